/*
 * Collects static helpers that an Activity or ActivityHost calls to manage fragments, finish with
 * a result, and control the soft keyboard and window insets. The fragment methods fetch the
 * support FragmentManager and hand off to FragmentExtensions. Each *Defaults variant nulls the tag
 * or intent when the matching mask bit is set, then calls the full method. The result methods call
 * setResult before finish. The three setSoftInput* state methods pass through applySoftInputState,
 * which picks its behaviour by API level before calling setSoftInputMode on the host Activity's
 * window.
 */
package app.codec;

import app.fragment.FragmentExtensions;
import app.view.bind.ViewExtensionsKt;
import app.view.bind.WindowInsetsUtil;
import app.window.ImeController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityFragmentKt {

  /**
   * Mask bit 4 stands for the tag: with n2 = 4 the passed tag is dropped and null is used, while
   * with n2 = 0 the tag is kept.
   */
  public static void replaceFragmentDefaults(FragmentActivity fragmentActivity,
      @IdRes int n, Fragment fragment, String string, int n2, Object object) {
    if ((n2 & 4) != 0) {
      string = null;
    }
    replaceFragment(fragmentActivity, n, fragment, string);
  }

  /**
   * Fetches the support FragmentManager and delegates to FragmentExtensions.addFragment$default
   * with container id n, the fragment and the tag. Mask 8 marks the next argument, passed as null,
   * as defaulted, by the same bit scheme the *Defaults methods here use.
   */
  public static final void replaceFragment(@NotNull FragmentActivity fragmentActivity,
      @IdRes int n, @NotNull Fragment fragment, @Nullable String string) {
    Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
    FragmentExtensions.addFragment$default(fragmentManager, n,
        fragment, string, null, 8, null);
  }

  /**
   * Mask bit 2 stands for the tag, so n = 2 replaces it with null.
   */
  public static void addFragmentDefaults(FragmentActivity fragmentActivity,
      Fragment fragment, String string, int n, Object object) {
    if ((n & 2) != 0) {
      string = null;
    }
    ActivityFragmentKt.addFragment(fragmentActivity, fragment, string);
  }

  /**
   * Takes no container id; the fragment and tag go to
   * FragmentExtensions.replaceFragmentWithoutViewNoCommit on the support FragmentManager.
   */
  public static final void addFragment(@NotNull FragmentActivity fragmentActivity,
      @NotNull Fragment fragment, @Nullable String string) {
    Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
    FragmentExtensions.replaceFragmentWithoutViewNoCommit(
        fragmentManager, fragment, string);
  }

  /**
   * Mask bit 8 stands for the tag.
   */
  public static void showFragmentIfNewDefaults(FragmentActivity fragmentActivity, Bundle bundle,
      @IdRes int n, Function0 fragment, String string, int n2, Object object) {
    if ((n2 & 8) != 0) {
      string = null;
    }
    ActivityFragmentKt.showFragmentIfNew(fragmentActivity, bundle, n, fragment, string);
  }

  public static final void showFragmentIfNew(@NotNull FragmentActivity fragmentActivity,
      @Nullable Bundle bundle, @IdRes int n, @NotNull Function0<? extends Fragment> fragment,
      @Nullable String string) {
    Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    // The factory is invoked only when bundle is null. For a non-null bundle no Fragment is
    // created and this method makes no fragment call at all.
    if (bundle == null) {
      ActivityFragmentKt.replaceFragment(fragmentActivity, n, fragment.invoke(), string);
    }
  }

  /**
   * Mask bit 1 stands for the intent, so n = 1 finishes with RESULT_OK and no data.
   */
  public static void finishWithOkDefaults(Activity activity, Intent intent, int n,
      Object object) {
    if ((n & 1) != 0) {
      intent = null;
    }
    ActivityFragmentKt.finishWithOk(activity, intent);
  }

  public static final void finishWithOk(@NotNull Activity activity, @Nullable Intent intent) {
    Intrinsics.checkNotNullParameter(activity, "<this>");
    // The result is set before finish so it is already in place when the Activity finishes.
    ActivityFragmentKt.setResultOk(activity, intent);
    activity.finish();
  }

  /**
   * Mask bit 2 stands for the intent; the result code n is always kept.
   */
  public static void finishWithResultDefaults(Activity activity, int n, Intent intent,
      int n2, Object object) {
    if ((n2 & 2) != 0) {
      intent = null;
    }
    ActivityFragmentKt.finishWithResult(activity, n, intent);
  }

  /**
   * Sets result code n, which may be any int, with optional data, then finishes, in the same order
   * as finishWithOk.
   */
  public static final void finishWithResult(@NotNull Activity activity, int n,
      @Nullable Intent intent) {
    Intrinsics.checkNotNullParameter(activity, "<this>");
    activity.setResult(n, intent);
    activity.finish();
  }

  @NotNull
  public static final View getContentView(@NotNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "<this>");
    // Looks up the framework content view; the result passes a not-null check before it is
    // returned.
    View view = activity.findViewById(android.R.id.content);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
    return view;
  }

  /**
   * Hides the keyboard for the host's Activity through hideSoftKeyboard.
   */
  public static final void hideKeyboard(@NotNull ActivityHost activityHost) {
    Intrinsics.checkNotNullParameter(activityHost, "<this>");
    ActivityFragmentKt.hideSoftKeyboard(activityHost.getContext());
  }

  public static final void hideSoftKeyboard(@NotNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "<this>");
    // With no focused view nothing is hidden and the call does nothing.
    View view = activity.getCurrentFocus();
    if (view != null) {
      ViewExtensionsKt.hideKeyboard(view);
    }
  }

  public static final void setImeVisible(@NotNull ActivityHost activityHost, boolean bl) {
    Intrinsics.checkNotNullParameter(activityHost, "<this>");
    ActivityFragmentKt.setImeVisibleOn(activityHost.getContext(), bl);
  }

  public static final void setImeVisibleOn(@NotNull Activity activity, boolean bl) {
    Intrinsics.checkNotNullParameter(activity, "<this>");
    // Hands the Activity's window and the flag to ImeController; unlike the setSoftInput* methods,
    // this does not go through setSoftInputMode.
    ImeController.applyVisibility(activity.getWindow(), bl);
  }

  public static final void setResultOk(@NotNull Activity activity, @Nullable Intent intent) {
    Intrinsics.checkNotNullParameter(activity, "<this>");
    // A null intent sends no data back.
    activity.setResult(Activity.RESULT_OK, intent);
  }

  public static final void setSoftInputMode(@NotNull ActivityHost activityHost, int n) {
    Intrinsics.checkNotNullParameter(activityHost, "<this>");
    Window window = activityHost.getContext().getWindow();
    // A null window skips the call silently.
    if (window != null) {
      window.setSoftInputMode(n);
    }
  }

  /**
   * Below API 30 the mode applied is SOFT_INPUT_STATE_ALWAYS_HIDDEN | SOFT_INPUT_ADJUST_RESIZE.
   */
  public static final void setSoftInputAlwaysHidden(@NotNull ActivityHost activityHost) {
    Intrinsics.checkNotNullParameter(activityHost, "<this>");
    ActivityFragmentKt.applySoftInputState(activityHost, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
  }

  /**
   * Also called by focusFirstEditTextOnLayout's action before it focuses an EditText.
   */
  public static final void setSoftInputVisible(@NotNull ActivityHost activityHost) {
    Intrinsics.checkNotNullParameter(activityHost, "<this>");
    ActivityFragmentKt.applySoftInputState(activityHost, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
  }

  /**
   * SOFT_INPUT_STATE_UNSPECIFIED is 0, so below API 30 only SOFT_INPUT_ADJUST_RESIZE ends up set.
   */
  public static final void setSoftInputUnspecified(@NotNull ActivityHost activityHost) {
    Intrinsics.checkNotNullParameter(activityHost, "<this>");
    ActivityFragmentKt.applySoftInputState(activityHost, WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
  }

  public static final void applySoftInputState(
      @NotNull ActivityHost activityHost, int n) {
    Intrinsics.checkNotNullParameter(activityHost, "<this>");
    // From API 30 on, a no-op keyboard-visibility listener is attached to the content view first,
    // and the state is passed unchanged. Below 30, SOFT_INPUT_ADJUST_RESIZE (0x10) is OR-ed into
    // the given state. For example, 5 becomes 0x15.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      // The action passed is BooleanNoOpAction, which discards every value it receives.
      activityHost.setOnKeyboardVisibilityChange(
          getContentView(activityHost.getContext()),
          BooleanNoOpAction.INSTANCE);
      ActivityFragmentKt.setSoftInputMode(activityHost, n);
    } else {
      ActivityFragmentKt.setSoftInputMode(activityHost,
          n | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
  }

  public static final void applyWindowInsets(@NotNull View view, @NotNull WindowInsetsCompat windowInsetsCompat) {
    Intrinsics.checkNotNullParameter(view, "<this>");
    Intrinsics.checkNotNullParameter(windowInsetsCompat, "insets");
    // Turns the bar insets from WindowInsetsUtil.getBarInsets into view margins via
    // setMarginsFromInsets.
    ViewExtensionsKt.setMarginsFromInsets(view, WindowInsetsUtil.getBarInsets(windowInsetsCompat));
  }
}
