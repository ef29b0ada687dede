/*
 * Describes the screen-side host a BaseNonViewLogic draws on: a dialog manager, a per-name store
 * lookup, state keys, a busy token, a result receiver, a launcher registry and a router. These sit
 * on top of the state-restorer, lifecycle, gate, activity-accessor and context contracts it
 * extends. LogicEnvironmentDefaults holds static forwarders that take the environment explicitly
 * and delegate to ContextHost and DelegatingLifecycleSource helpers.
 */
package app.logic;

import app.activity.launch.ActivityResultReceiver;
import app.activity.launch.LauncherRegistry;
import app.activity2.ActivityAccessorProvider;
import app.codec.ContextHost;
import app.codec.TaskLauncher;
import app.dialog5.DialogsManager;
import app.events4.Observable2;
import app.lifecycle3.DelegatingLifecycleSource;
import app.lifecycle3.Gate;
import app.lifecycle3.StateRestorerOwner;
import app.lifecycle3.TypedStore;
import app.operation3.KeyedStore;
import app.progress2.BusyToken;

import android.text.SpannableString;

import androidx.annotation.ColorRes;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Host environment used by {@link BaseNonViewLogic}.
 */
public interface LogicEnvironment extends StateRestorerOwner, DelegatingLifecycleSource, Gate, ActivityAccessorProvider, ContextHost {

    @NotNull
    DialogsManager getConfig();

    /**
     * BaseNonViewLogic calls this with its instance tag, at most once per Environment2, to get
     * that logic's TypedStore.
     */
    @NotNull
    Function1<String, TypedStore> getProviderLookup();

    /**
     * Passed into each logic's operation cache along with its group state holder.
     */
    @NotNull
    KeyedStore<String> getStateKeys();

    @NotNull
    BusyToken getBusyToken();

    @NotNull
    ActivityResultReceiver getResultReceiver();

    /**
     * Serves as the parent registry for each logic's LifecycleBoundRegistry.
     */
    @NotNull
    LauncherRegistry getImageLoader();

    /**
     * Each logic wraps this router with its own back handling.
     */
    @NotNull
    TaskLauncher getRouter();

    /**
     * Each helper rejects a null receiver through checkNotNullParameter before delegating; for
     * example, toInt(env, 16) returns dpToPxInt(env, 16).
     */
    public static final class LogicEnvironmentDefaults {

        public static float toFloat(@NotNull LogicEnvironment environment, @NotNull Number $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");

            return ContextHost.ContextHostExt.dpToPx(environment, $receiver);
        }

        public static int toInt(@NotNull LogicEnvironment environment, @NotNull Number $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");

            return ContextHost.ContextHostExt.dpToPxInt(environment, $receiver);
        }

        @Nullable
        public static LifecycleEvent getLifecycleEvent(@NotNull LogicEnvironment environment) {
            return DelegatingLifecycleSource.LifecycleDelegates.currentEvent(environment);
        }

        @NotNull
        public static Observable2<LifecycleEvent> getLifecycleEvents(@NotNull LogicEnvironment environment) {
            return DelegatingLifecycleSource.LifecycleDelegates.lifecycleBus(environment);
        }

        @NotNull
        public static SpannableString styleText(@NotNull LogicEnvironment environment
                , @NotNull CharSequence $receiver
                , @ColorRes int colorResId) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");

            return ContextHost.ContextHostExt.colorText(environment, $receiver, colorResId);
        }

        @NotNull
        public static SpannableString styleSpan(@NotNull LogicEnvironment environment
                , @NotNull CharSequence $receiver
                , int start
                , int end
                , @ColorRes int colorResId) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");

            return ContextHost.ContextHostExt.colorRange(environment, $receiver, start, end, colorResId);
        }
    }
}
