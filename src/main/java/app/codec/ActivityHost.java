/*
 * Declares an ActivityHost as a ContextHost whose getContext returns an Activity, plus hooks for
 * keyboard-visibility and FragmentViewDsl registration. ActivityHostExt holds static helpers that
 * take the host as their first argument. focusFirstEditTextOnLayout hands a
 * FocusFirstEditTextAction to the DSL's setupParentView. That action later makes the soft input
 * visible and focuses the first EditText it finds. The color and dp helpers pass straight to
 * ContextHostExt, which works because an ActivityHost is a ContextHost.
 */
package app.codec;

import app.fragment.FragmentViewDsl;
import app.view.bind.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.ColorRes;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for Activity-specific functionality.
 * Combines ContextHost with Activity-specific capabilities.
 */
public interface ActivityHost extends ContextHost {
  /**
   * Narrows the return type to Activity so the window and fragment helpers in ActivityFragmentKt
   * can use it.
   */
  @Override
  @NotNull Activity getContext();
  
  void setOnKeyboardVisibilityChange(@NotNull View view, @NotNull Function1<? super Boolean, Unit> action);
  
  void registerCallback(@NotNull FragmentViewDsl vdsl);

  /**
   * Interface extension functions for Activity contexts.
   */
  final class ActivityHostExt {
    /**
     * Shows the soft input and focuses the first EditText inside the view handed to the callback.
     */
    public static void focusFirstEditTextOnLayout(
      @NotNull ActivityHost host,
      @NotNull FragmentViewDsl vdsl) {
      Intrinsics.checkNotNullParameter(vdsl, "$receiver");
      vdsl.setupParentView(new FocusFirstEditTextAction(host));
    }
    
    /**
     * Holds the host so that the callback, run later by the DSL with a view, can change that
     * host's soft-input state.
     */
    static final class FocusFirstEditTextAction extends Lambda<Unit> implements Function1<View, Unit> {
      private final ActivityHost host;
      
      FocusFirstEditTextAction(ActivityHost host) {
        super(1);
        this.host = host;
      }
      
      public final void focusEditText(@NotNull View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        
        // Runs before the search, so the soft input mode is set even when no EditText is found;
        // below API 30 it also adds SOFT_INPUT_ADJUST_RESIZE.
        ActivityFragmentKt.setSoftInputVisible(host);
        
        // A view that is not a ViewGroup is not searched, so only the soft input mode changes.
        ViewGroup vg = (it instanceof ViewGroup) ? (ViewGroup) it : null;
        if(vg!= null){
          // EditTextPredicate matches EditText and its subclasses. If the result is not an
          // EditText, including null, nothing is focused.
          View oneEditNode=ViewExtensionsKt.findFirstDescendant(vg,true, new EditTextPredicate());
          EditText et=null;
          if (oneEditNode instanceof EditText)
            et=(EditText) oneEditNode;
          if (et != null)
            et.requestFocus();
        }
        
      }
      
      @Override
      public Unit invoke(View view) {
        focusEditText(view);
        return Unit.INSTANCE;
      }
    }
    
    public static void observeKeyboardVisibility(
      @NotNull ActivityHost host,
      @NotNull View view,
      @NotNull Function1<? super Boolean, Unit> action) {
      Intrinsics.checkNotNullParameter(view, "$receiver");
      Intrinsics.checkNotNullParameter(action, "action");
      // Routes to ViewExtensionsKt.setWindowInsetsListener with the host's Activity, not through
      // the host's own setOnKeyboardVisibilityChange.
      ViewExtensionsKt.setWindowInsetsListener(view, host.getContext(), action);
    }
    
    
    /**
     * Colorize text
     */
    @org.jetbrains.annotations.NotNull
    public static SpannableString colorText(
      @NotNull ActivityHost host,
      @NotNull CharSequence receiver,
      @ColorRes int res
    ) {
      Intrinsics.checkNotNullParameter(receiver, "$receiver");
      return ContextHostExt.colorText(host, receiver, res);
    }
    
    @org.jetbrains.annotations.NotNull
    public static SpannableString colorRange(
      @NotNull ActivityHost host,
      @NotNull CharSequence receiver, int st, int et,
      @ColorRes int res
    ) {
      Intrinsics.checkNotNullParameter(receiver, "$receiver");
      return ContextHostExt.colorRange(host, receiver, st, et, res);
    }
    
    
    /**
     * Dimension conversion
     */
    public static float dpToPx(@NotNull ActivityHost host,
      @NotNull Number receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$receiver");
      return ContextHostExt.dpToPx(host, receiver);
    }
    
    public static int dpToPxInt(@NotNull ActivityHost host,
     @NotNull Number receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$receiver");
      // The int result comes from a cast in ContextHostExt, so it is truncated, not rounded.
      return ContextHostExt.dpToPxInt(host, receiver);
    }
  }
}
