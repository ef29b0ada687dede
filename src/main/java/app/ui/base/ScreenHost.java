/*
 * ScreenHost is an interface that joins StateProvider, Gate, ContextHost, StateRestorerOwner and
 * LabelProvider. It adds accessors for a task launcher, a lifecycle source, an activity accessor,
 * a lifecycle owner, a launcher registry, dispatchers, an executor, a typed store, a
 * DestroyRegistry and a dialogs manager. The nested ScreenHostKt holds static helpers that take
 * the host as $this. Pixel conversion and text colouring forward to ContextHost.ContextHostExt,
 * and the dispatcher getters return shared kotlinx dispatchers whatever the host. ActivityScreenKt
 * repeats these helpers for ActivityScreen, and its comment requires the dispatcher choices in the
 * two classes to agree, so a change here must be made there too.
 */
package app.ui.base;

import app.codec.ContextHost;
import app.codec.NameGenerator;
import app.codec.TaskLauncher;
import app.activity.launch.LauncherRegistry;
import app.activity2.ActivityAccessor;
import app.dialog5.DialogsManager;
import androidx.lifecycle.LifecycleOwner;
import app.lifecycle3.Gate;
import app.lifecycle3.LifecycleSource;
import app.lifecycle3.OnLifecycleActions;
import app.lifecycle3.StateProvider;
import app.lifecycle3.StateRestorerOwner;
import app.lifecycle3.TypedStore;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.LifecycleAware;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import android.text.SpannableString;

import androidx.annotation.ColorRes;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public interface ScreenHost extends
        StateProvider,
        Gate,
        ContextHost,
        StateRestorerOwner,
        LabelProvider {
    @NotNull
    TaskLauncher getRouter();

    @NotNull
    LifecycleSource getParent();

    @NotNull
    ActivityAccessor getAnalytics();

    /**
     * ActivityScreenKt.DetailsCallback passes this owner to addMenuProvider, so its lifecycle
     * decides how long the menu registrations last.
     */
    @NotNull
    LifecycleOwner getViewModelStore();

    @NotNull
    LauncherRegistry getLauncherRegistry();

    @NotNull
    OnLifecycleActions getFeatureFlags();

    @NotNull
    CoroutineDispatcher getMainDispatcher();

    @NotNull
    CoroutineDispatcher getIoDispatcher();

    @NotNull
    Executor getExecutor();

    @NotNull
    NameGenerator getErrorHandler();

    @NotNull
    TypedStore getPreferences();

    /**
     * This accessor is separate from ActivityScreen.getMessageBus, even though both return a
     * DestroyRegistry.
     */
    @NotNull
    DestroyRegistry getEventBus();

    @NotNull
    LifecycleAware getScheduler();

    @NotNull
    DialogsManager getConfig();

    /**
     * Every helper here is static, takes the host explicitly as $this and keeps no state of its
     * own.
     */
    final class ScreenHostKt{
        public static float toPxFloat(@NotNull ScreenHost $this, @NotNull Number value) {
            // Gives a float result through dpToPx, and toPxInt below gives the int form through
            // dpToPxInt.
            return ContextHost.ContextHostExt.dpToPx($this, value);
        }

        public static int toPxInt(@NotNull ScreenHost $this, @NotNull Number value) {
            return ContextHost.ContextHostExt.dpToPxInt($this, value);
        }

        /**
         * $this is ignored. Every host gets the same Dispatchers.getDefault() value.
         */
        @NotNull
        public static CoroutineDispatcher getMainDispatcher(@NotNull ScreenHost $this) {
            return Dispatchers.getDefault();
        }

        /**
         * $this is ignored. Every host gets the same Dispatchers.getIO() value.
         */
        @NotNull
        public static CoroutineDispatcher getIoDispatcher(@NotNull ScreenHost $this) {
            return Dispatchers.getIO();
        }

        @NotNull
        public static SpannableString colorText(@NotNull ScreenHost $this, @NotNull CharSequence text, @ColorRes int colorRes) {
            // colorRes is a @ColorRes resource id, so callers pass a colour resource and not a
            // packed ARGB value.
            return ContextHost.ContextHostExt.colorText($this, text, colorRes);
        }

        @NotNull
        public static SpannableString colorTextRange(@NotNull ScreenHost $this, @NotNull CharSequence text, int start, int end,
                                              @ColorRes int colorRes) {
            // start and end go to colorRange unchanged, because this helper validates neither of
            // them.
            return ContextHost.ContextHostExt.colorRange($this, text, start, end, colorRes);
        }
    }
}
