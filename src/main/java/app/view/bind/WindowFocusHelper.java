/*
 * Focuses a text view and then passes a window controller for it to
 * WindowInsetsUtil.hideImeInsets. focusThenRun builds a check action. If the view already has
 * focus, the check runs at once; otherwise a request action calls requestFocus and posts the check
 * to the view's queue, so it runs after the focus change. Below Android S_V2 the request itself is
 * also posted rather than run inline. Below Android R, the check waits for the window to gain
 * focus through a self-removing listener before it gets the controller.
 */
package app.view.bind;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementations supply a Window through WindowHolder plus the two methods below; FocusHelper
 * holds static code they can delegate to.
 */
public interface WindowFocusHelper extends WindowHolder {

    final class FocusHelper {
        public static void invokeAction(kotlin.jvm.functions.Function0 action) {
            runInstant(action);
        }

        @Nullable
        public static androidx.core.view.WindowInsetsControllerCompat createController(@NotNull WindowFocusHelper _this, @NotNull View $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Window window = _this.getWindow();
            // A new controller is built on each call, for the helper's window and the given view.
            return new androidx.core.view.WindowInsetsControllerCompat(window, $receiver);
        }

        public static void focusThenRun(@NotNull WindowFocusHelper _this, @NotNull final TextView $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            kotlin.jvm.functions.Function0 focusCheckAction = new FocusCheckAction($receiver, _this);
            // When the view already has focus, the request is skipped and the check runs straight
            // away at the end of the method.
            if (!$receiver.hasFocus()) {
                final kotlin.jvm.functions.Function0 focusRequest = new FocusRequestAction($receiver, focusCheckAction);
                // Below S_V2 the request waits for a later turn of the view's message queue; from
                // S_V2 on it runs inline.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
                    $receiver.post(() -> runInstant(focusRequest));
                    return;
                } else {
                    focusRequest.invoke();
                    return;
                }
            }
            focusCheckAction.invoke();
        }

        public static void runInstant(kotlin.jvm.functions.Function0 $tmp0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            $tmp0.invoke();
        }

        static final class FocusRequestAction extends Lambda implements kotlin.jvm.functions.Function0 {
            final TextView getView;
            final kotlin.jvm.functions.Function0 invokeFocusCheck;

            static void invokeCheck(kotlin.jvm.functions.Function0 action) {
                invokeOnce(action);
            }

            static void invokeOnce(kotlin.jvm.functions.Function0 $tmp0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                $tmp0.invoke();
            }

            public final void requestFocusThenCheck() {
                TextView textView = this.getView;
                textView.requestFocus();
                // Posting puts the check after the current message, so it runs after requestFocus
                // has returned.
                textView.post(() -> invokeOnce(this.invokeFocusCheck));
            }

            @Override
            public Object invoke() {
                requestFocusThenCheck();
                return Unit.INSTANCE;
            }

            FocusRequestAction(TextView textView, kotlin.jvm.functions.Function0 focusCheck) {
                super(0);
                this.getView = textView;
                this.invokeFocusCheck = focusCheck;
            }
        }

        static final class FocusCheckAction extends Lambda implements kotlin.jvm.functions.Function0 {
            final TextView getView;
            final WindowFocusHelper windowFocusHelper;

            public final void checkFocus() {
                final TextView textView = this.getView;
                final WindowFocusHelper helper = this.windowFocusHelper;
                // Below API 30 the controller is only used once the window has gained focus
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !textView.hasWindowFocus()) {
                    // The listener stays registered through focus losses and removes itself on the
                    // first gain, so it acts at most once.
                    textView.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
                        @Override
                        public void onWindowFocusChanged(boolean hasFocus) {
                            if (hasFocus) {
                                textView.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                                WindowInsetsUtil.hideImeInsets(helper.getWindowController(textView));
                            }
                        }
                    });
                } else {
                    // From API 30 on, or when the window already has focus, the controller is
                    // fetched and used at once.
                    WindowInsetsUtil.hideImeInsets(helper.getWindowController(textView));
                }
            }

            @Override
            public Object invoke() {
                checkFocus();
                return Unit.INSTANCE;
            }

            FocusCheckAction(TextView textView, WindowFocusHelper windowFocusHelper) {
                super(0);
                this.getView = textView;
                this.windowFocusHelper = windowFocusHelper;
            }
        }
    }

    /**
     * The implementation in WindowInsetsUtil routes this to FocusHelper.focusThenRun.
     */
    void onFocusView(@NotNull TextView textView);

    @Nullable
    androidx.core.view.WindowInsetsControllerCompat getWindowController(@NotNull View view);
}
