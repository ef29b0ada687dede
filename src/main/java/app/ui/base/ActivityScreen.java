/*
 * ActivityScreen is an interface that joins ScreenHost and ActivityHost and adds accessors for a
 * menu result callback, window and view providers, a lifecycle coroutine scope, the
 * FragmentActivity and a DestroyRegistry. The nested ActivityScreenKt holds static helpers that
 * take the screen as $this. Pixel conversion and text colouring forward to
 * ContextHost.ContextHostExt, while focus and keyboard helpers forward to
 * ActivityHost.ActivityHostExt. The dispatcher getters return the shared kotlinx dispatchers.
 * createResultCallback builds a DetailsCallback: when it is invoked with a MenuScope, it registers
 * a menu provider on the activity, tied to the lifecycle owner from getViewModelStore.
 */
package app.ui.base;

import app.codec.ActivityHost;
import app.codec.ContextHost;
import app.fragment.FragmentViewDsl;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.lifecycle4.DestroyRegistry;
import app.menu4.MenuProviderKt;
import app.menu4.MenuScope;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.text.SpannableString;
import android.view.View;
import android.view.Window;

import androidx.annotation.ColorRes;
import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

public interface ActivityScreen extends
        ScreenHost,
        ActivityHost {

    /**
     * The value has the same Function1<MenuScope, Unit> shape that createResultCallback below
     * builds.
     */
    @NotNull
    Function1<MenuScope, Unit> getResultCallback();

    @NotNull
    Function0<Window> getWindowProvider();

    @NotNull
    Function0<View> getViewProvider();

    @NotNull
    LifecycleCoroutineScope getFragmentFactory();

    @NotNull
    FragmentActivity getFragmentActivity();

    @NotNull
    DestroyRegistry getMessageBus();

    final class ActivityScreenKt {
        /**
         * Gives a float result through dpToPx, with the screen as the context host. Use toPxInt
         * below when an int is wanted.
         */
        public static float toPxFloat(@NotNull ActivityScreen $this, @NotNull Number value) {
            return ContextHost.ContextHostExt.dpToPx($this, value);
        }

        public static int toPxInt(@NotNull ActivityScreen $this, @NotNull Number value) {
            return ContextHost.ContextHostExt.dpToPxInt($this, value);
        }

        @NotNull
        public static Function1<MenuScope, Unit> createResultCallback(@NotNull ActivityScreen $this) {
            // Each call makes a new DetailsCallback that holds $this, so two calls give two
            // distinct callbacks. Both of them register providers on the same activity.
            return new DetailsCallback($this);
        }

        /**
         * $this is ignored. This must return the same Dispatchers.getDefault() as ScreenHostKt so both interfaces
         * agree.
         */
        @NotNull
        public static CoroutineDispatcher getMainDispatcher(@NotNull ActivityScreen $this) {
            return Dispatchers.getDefault();
        }

        @NotNull
        public static CoroutineDispatcher getIoDispatcher(@NotNull ActivityScreen $this) {
            // Returns the shared Dispatchers.getIO() for any screen, the same value
            // ScreenHostKt.getIoDispatcher gives.
            return Dispatchers.getIO();
        }

        public static void bindWith(@NotNull ActivityScreen $this, @NotNull FragmentViewDsl dsl) {
            // Only forwards dsl to focusFirstEditTextOnLayout and does no other binding here.
            ActivityHost.ActivityHostExt.focusFirstEditTextOnLayout($this, dsl);
        }

        public static void observeVisibility(@NotNull ActivityScreen $this, @NotNull View view, @NotNull Function1<? super Boolean, Unit> action) {
            // view and action are passed unchanged to observeKeyboardVisibility, and that call
            // decides when action receives its Boolean.
            ActivityHost.ActivityHostExt.observeKeyboardVisibility($this, view, action);
        }

        @NotNull
        public static SpannableString colorText(@NotNull ActivityScreen $this, @NotNull CharSequence text, @ColorRes int colorRes) {
            return ContextHost.ContextHostExt.colorText($this, text, colorRes);
        }

        @NotNull
        public static SpannableString colorTextRange(@NotNull ActivityScreen $this, @NotNull CharSequence text, int start, int end,
                                              @ColorRes int colorRes) {
            // start and end reach colorRange unchanged, because this helper checks neither of them
            // itself.
            return ContextHost.ContextHostExt.colorRange($this, text, start, end, colorRes);
        }


        /** Registers a menu provider built from the received menu scope on the screen's activity. */
        public static final class DetailsCallback extends Lambda<Unit> implements Function1<MenuScope, Unit> {
            public DetailsCallback(ActivityScreen screen) {
                // super(1) sets the Lambda arity to 1, which matches Function1.
                super(1);
                this.screen = screen;
            }

            /**
             * The activity and the lifecycle owner are read from this screen on each call, not
             * when the callback is constructed.
             */
            public final ActivityScreen screen;

            /**
             * Casts the argument to MenuScope, so any other type throws ClassCastException. It
             * always returns Unit.INSTANCE.
             */
            @Override
            public Unit invoke(MenuScope menuScope) {
                onDetailsReceived(menuScope);
                return Unit.INSTANCE;
            }

            /**
             * Each call registers a new provider on getFragmentActivity(), passing getViewModelStore() as
             * the second argument. Repeated calls do not replace earlier ones.
             */
            public final void onDetailsReceived(@NotNull MenuScope it) {
                // androidx removes a provider that was added with an owner once that owner's
                // lifecycle is destroyed, so each registration lasts only while the
                // getViewModelStore() owner is alive.
                screen.getFragmentActivity().addMenuProvider(MenuProviderKt.createMenuProvider(it), screen.getViewModelStore());
            }
        }
    }
}
