/*
 * Shows a non-cancelable progress dialog while waits are outstanding, driven by an embedded
 * BaseProgressManager whose show callbacks show or dismiss this fragment. Callers obtain it
 * through getOrCreate, which reuses the fragment registered under PROGRESS_TAG and records the
 * fragment manager to use while it is not added. acquire, release and the listener calls are
 * delegated to that manager. The wait count is saved with the instance state and restored in
 * onCreate, and onResume and onStop dismiss the dialog or drop queued messages when nothing is
 * waiting.
 */
package app.progress3;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.concurrent.TaskRunner;
import app.fragment.FragmentExtensions;
import app.fragment.FragmentExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import eu.pelravex.android.finance.banking_core_lib.R;

/**
 * Диалог-фрагмент, отображающий прогресс.
 */
public class ProgressDialogFragment extends DialogFragment implements ProgressHandle {
  /** Тэг фрагмента прогресса. */
  public static final String PROGRESS_TAG = "DialogProgressManager.PROGRESS_TAG";
  /**
   * Bundle keys for the saved wait count and for the layout resource in the arguments.
   */
  public static final String COUNT_KEY = "PROGRESS_COUNT";
  public static final String LAYOUT_KEY = "PROGRESS_LAYOUT";

  /** Ссылка на фрагмент-менеджер, если фрагмент не добавлен. */
  public FragmentManager fragmentManager;
  /** Менеджер прогресса диалога. */
  public BaseProgressManager progressManager = new BaseProgressManager() {
    @Override
    public void showContent() {
      // While attached, the dialog is dismissed even after state is saved. Otherwise it is only
      // removed through the stored manager, also allowing state loss.
      if (ProgressDialogFragment.this.isAdded()) {
        ProgressDialogFragment.this.dismissAllowingStateLoss();
      } else {
        FragmentExtensions.removeFragmentAllowingStateLoss(getManager(), ProgressDialogFragment.this);
      }
    }

    @Override
    public void showFirstProgress() {
      // First and later progress both show the same dialog through showIfNeeded.
      showIfNeeded();
    }

    @Override
    public void showProgress() {
      showIfNeeded();
    }

    @Override
    public boolean isProgressVisible() {
      // Reflects the dialog window, not the count; false before the dialog exists.
      return getDialog() != null && getDialog().isShowing();
    }
  };

  public ProgressDialogFragment() {
  }

  public static ProgressDialogFragment newInstance(FragmentActivity activity) {
    // Reuses the fragment under PROGRESS_TAG in the activity's support fragment manager, otherwise
    // constructs a new one.
    return getOrCreateFor(activity, ProgressDialogFragment::new);
  }

  public static ProgressDialogFragment newInstanceWithLayout(FragmentActivity activity, @LayoutRes int layoutRes) {
    ProgressDialogFragment progressDialogFragment = newInstance(activity);
    // The layout id is put into the fragment arguments and read back in onCreateView.
    FragmentExtensionsKt.withArguments(progressDialogFragment, args -> {
      args.putInt(LAYOUT_KEY, layoutRes);
      return Unit.INSTANCE;
    });
    return progressDialogFragment;
  }

  public static <D extends ProgressDialogFragment> D getOrCreateFor(FragmentActivity activity, Function0<? extends D> manager) {
    return getOrCreate(activity.getSupportFragmentManager(), manager);
  }

  @SuppressWarnings("unchecked")
  public static <D extends ProgressDialogFragment> D getOrCreate(FragmentManager manager, Function0<? extends D> newManager) {
    // A fragment found under the tag is cast to the requested subtype without a check; the factory
    // runs only when none is found.
    ProgressDialogFragment dialogProgressFragment = (ProgressDialogFragment)manager.findFragmentByTag(PROGRESS_TAG);
    if (dialogProgressFragment == null) {
      dialogProgressFragment = newManager.invoke();
    }
    // Stored even for a found fragment, so getManager has a manager before the fragment is added.
    dialogProgressFragment.setManager(manager);
    return (D)dialogProgressFragment;
  }

  /**
   * Восстанавливает состояние фрагмента.
   *
   * @param savedInstanceState сохраненное состояние из {@link #onCreate(Bundle)}.
   */
  private void restoreState(Bundle savedInstanceState) {
    // A restored count of 0 calls refresh, which queues a content message and so dismisses the
    // restored dialog after contentDelay; a nonzero count is kept without queuing anything.
    progressManager.count = savedInstanceState.getInt(COUNT_KEY);
    if (progressManager.count == 0) {
      progressManager.refresh();
    }
  }

  @Override
  public boolean addListener(@NonNull Listener listener) {
    return progressManager.addListener(listener);
  }

  /** Возвращает менеджер для текущего фрагмента. */
  public FragmentManager getManager() {
    // Once added, the fragment's parent manager takes precedence over the stored one.
    return isAdded() ? getParentFragmentManager() : fragmentManager;
  }

  /**
   * Устанавливает задержки менеджера прогресса.
   *
   * @param contentDelay задержка показа контента.
   * @param minShowTime минимальное время видимости.
   */
  public void setDelays(long contentDelay, long minShowTime) {
    // Replaces the values the manager read in its constructor; only later scheduling uses them.
    progressManager.setContentDelay(contentDelay);
    progressManager.setMinShowTime(minShowTime);
  }

  /** Устанавливает менеджер-фрагментов. */
  public void setManager(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  /**
   * Показывает диалог, если это возможно.
   */
  public final void showIfNeeded() {
    FragmentManager manager = getManager();
    // Committing a show after state is saved would throw, so the request is dropped; it is also
    // dropped without a manager.
    if (manager == null || manager.isStateSaved()) return;
    if (isAdded()) {
      // Повторная проверка состояния при отложенном выполнении.
      TaskRunner.execute(() -> {
        // Shows again only if the fragment has been removed in the meantime and a wait is still
        // outstanding.
        if (!isAdded() && progressManager.count > 0) {
          show(manager, PROGRESS_TAG);
        }
      });
    } else {
      // Added under PROGRESS_TAG, so getOrCreate finds this fragment later.
      show(manager, PROGRESS_TAG);
    }
  }

  /**
   * @see BusyToken#acquire
   */
  @Override
  public void acquire() {
    progressManager.acquire();
  }

  @Override
  public boolean removeListener(@NonNull Listener listener) {
    return progressManager.removeListener(listener);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // Restoring may already queue the content message.
      restoreState(savedInstanceState);
    }
    // No title; theme 0 keeps the default theme for that style.
    setStyle(STYLE_NO_TITLE, 0);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // A fully transparent window background, so only the inflated layout is visible, with a fade
    // animation.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    dialog.getWindow().setWindowAnimations(R.style.dialog_animation_fade);
    // Neither the back key nor a touch outside closes the dialog; only the manager dismisses it.
    setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Falls back to the default progress layout when there are no arguments or no LAYOUT_KEY.
    int layout = getArguments() != null ? getArguments().getInt(LAYOUT_KEY, R.layout.progress_view_layout) : R.layout.progress_view_layout;
    // Inflated with no parent, so the layout parameters declared on the root view are not applied.
    return inflater.inflate(layout, null);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Ожиданий нет и показ контента не запланирован - показываем контент.
    if (progressManager.count == 0 && !progressManager.isContentPending()) {
      // Dismisses at once instead of waiting contentDelay, for example after onStop dropped all
      // queued messages.
      progressManager.showContent();
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Read back by restoreState in onCreate.
    outState.putInt(COUNT_KEY, progressManager.count);
  }

  @Override
  public void onStop() {
    super.onStop();
    // With nothing waiting, every queued message is dropped while stopped; onResume then dismisses
    // directly.
    if (progressManager.count == 0) {
      progressManager.cancelAll();
    }
  }

  @Override
  public boolean isProgressVisible() {
    return progressManager.isProgressVisible();
  }

  /**
   * @see BusyToken#release()
   */
  @Override
  public void release() {
    progressManager.release();
  }
}
