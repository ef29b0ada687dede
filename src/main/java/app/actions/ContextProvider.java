/*
 * Wraps a SimpleWindow and a StateProvider in an anonymous LogicEnvironment, so logic code reaches
 * window services through one interface. Most getters read through to the window on every call, so
 * the environment keeps no copies of the busy token, parent, dialogs or state restorer. The router
 * is the only lazily held value: ResolverContext resolves it on first use, and the lazy keeps it
 * after that. Several members delegate to LogicEnvironment.Defaults or LifecycleAware.Defaults,
 * passing this environment. The context and the state keys come from process-wide singletons, not
 * from the window.
 */
package app.actions;

import app.analytics.Analytics;
import app.progress2.BusyToken;
import app.operation3.KeyedStore;
import app.util2.AppContext;
import app.di.ServiceLocator;
import app.dialog5.DialogsManager;
import app.keys.StateKeysProvider;
import app.logic.LogicEnvironment;
import kotlin.LazyKt;
import app.codec.TaskLauncher;
import app.events4.Observable2;
import app.lifecycle4.StateRegistry;
import app.fragment.FragmentExtensionsKt;
import app.lifecycle4.LifecycleAware;
import app.lifecycle3.LifecycleSource;
import app.lifecycle3.TypedStore;
import app.lifecycle3.StateProvider;
import app.activity.launch.LauncherRegistry;
import app.activity.launch.ActivityResultReceiver;
import app.activity.launch.ActivityResultKt;
import app.window.SimpleWindow;

import android.content.Context;
import android.text.SpannableString;

import androidx.annotation.ColorRes;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds the LogicEnvironment that logic code sees for a given LogicWindow and StateProvider.
 */
public final class ContextProvider {
    @NotNull
    public static final LogicEnvironment createLogicEnvironment(@NotNull SimpleWindow logicWindow,
                                                                @NotNull StateProvider resolver) {
        Intrinsics.checkNotNullParameter(logicWindow, "<this>");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        return new LogicEnvironment() {
            @NotNull
            public final SimpleWindow window = logicWindow;
            @NotNull
            public final Lazy launcher = LazyKt.lazy(new ResolverContext(logicWindow));

            @Override
            @NotNull
            public TaskLauncher getRouter() {
                return (TaskLauncher) this.launcher.getValue();
            }

            @Override
            @Nullable
            public LifecycleEvent getCurrentEvent() {
                // The interface default receives this environment, so it works from the members
                // defined here.
                return LifecycleAware.Defaults.getCurrentEvent(this);
            }

            @Override
            @NotNull
            public KeyedStore<String> getStateKeys() {
                // State keys are fetched from ServiceLocator on every call; nothing is cached in this
                // environment.
                return ((StateKeysProvider) ServiceLocator.get(Reflection.getOrCreateKotlinClass(StateKeysProvider.class)))
                        .getStateKeys();
            }

            @Override
            @NotNull
            public BusyToken getBusyToken() {
                return this.window.getBusyToken();
            }

            @Override
            @NotNull
            public LifecycleSource getParent() {
                return this.window.getParent();
            }

            @Override
            @NotNull
            public Analytics getAnalytics() {
                // Goes through the window's logic dependencies rather than the window itself.
                // logicWindow is the captured parameter, the same object the window field holds.
                return logicWindow.getLogicDependencies().getAnalytics();
            }

            @Override
            @NotNull
            public ActivityResultReceiver getResultReceiver() {
                // The window itself acts as the ActivityResultReceiver.
                return this.window;
            }

            @Override
            public int toPxInt(@NotNull Number number) {
                return LogicEnvironment.Defaults.toPxInt(this, number);
            }

            @Override
            @NotNull
            public LauncherRegistry getImageLoader() {
                // Calls registerLauncher on the window each time the getter is used, and keeps no
                // result.
                return ActivityResultKt.registerLauncher(this.window);
            }

            @NotNull
            public final SimpleWindow getSimpleWindow() {
                return this.window;
            }

            @Override
            public boolean isRemovingOrFinishing() {
                return FragmentExtensionsKt.isRemovingOrFinishing(this.window);
            }

            @Override
            public float toPx(@NotNull Number number) {
                return LogicEnvironment.Defaults.toPx(this, number);
            }

            @Override
            @NotNull
            public StateRegistry getStateRestorer() {
                return this.window.getStateRestorer();
            }

            @Override
            @NotNull
            public Context getContext() {
                // Uses the application-wide AppContext singleton, not a context from the window.
                // The check throws if getInstance returns null.
                AppContext context = AppContext.getInstance();
                Intrinsics.checkNotNullExpressionValue(context, "getInstance(...)");
                return context;
            }

            @Override
            @NotNull
            public SpannableString colorRange(@NotNull CharSequence text, int start, int end,
                                              @ColorRes int colorRes) {
                return LogicEnvironment.Defaults.colorRange(this, text, start, end, colorRes);
            }

            @Override
            @NotNull
            public Function1<String, TypedStore> getProviderLookup() {
                // Builds a new StringResolver on every call. Each one captures the resolver passed
                // to createLogicEnvironment.
                return new StringResolver(resolver);
            }

            @Override
            @NotNull
            public SpannableString colorText(@NotNull CharSequence cs, @ColorRes int colorRes) {
                return LogicEnvironment.Defaults.colorText(this, cs, colorRes);
            }

            @Override
            @NotNull
            public Observable2<LifecycleEvent> getLifecycleEvents() {
                return LifecycleAware.Defaults.getLifecycleEvents(this);
            }

            @Override
            @NotNull
            public DialogsManager getConfig() {
                return this.window.getDialogsManager();
            }
        };
    }
}
