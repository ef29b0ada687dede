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
import app.reactive.Observable;
import app.restore.StateRestorer;
import app.screen.Screens;
import app.lifecycle4.LifecycleAware;
import app.state.StateParent;
import app.state.Store;
import app.state.StoreResolver;
import app.view.ImageLoader;
import app.view.ResultReceiver;
import app.view.Views;
import app.window.LogicWindow;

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
 * Builds the LogicEnvironment that logic code sees for a given LogicWindow and StoreResolver.
 */
public final class ContextProvider {
    @NotNull
    public static final LogicEnvironment createLogicEnvironment(@NotNull LogicWindow logicWindow,
                                                                @NotNull StoreResolver resolver) {
        Intrinsics.checkNotNullParameter(logicWindow, "<this>");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        // Most getters read from the window on each call, so they return its current busy token,
        // parent, restorer and dialogs rather than copies made here.
        return new LogicEnvironment() {
            @NotNull
            public final LogicWindow window = logicWindow;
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
            public StateParent getParent() {
                return this.window.getParent();
            }

            @Override
            @NotNull
            public Analytics getAnalytics() {
                // Reads from the captured logicWindow, the same object held in window.
                return logicWindow.getWindowDependencies().getAnalytics();
            }

            @Override
            @NotNull
            public ResultReceiver getResultReceiver() {
                // The window itself is the result receiver.
                return this.window;
            }

            @Override
            public int toPxInt(@NotNull Number number) {
                // Pixel conversion and text colouring use the interface defaults, with this
                // environment as the receiver.
                return LogicEnvironment.Defaults.toPxInt(this, number);
            }

            @Override
            @NotNull
            public ImageLoader getImageLoader() {
                return Views.imageLoaderOf(this.window);
            }

            @NotNull
            public final LogicWindow getSimpleWindow() {
                return this.window;
            }

            @Override
            public boolean isRemovingOrFinishing() {
                return Screens.isRemovingOrFinishing(this.window);
            }

            @Override
            public float toPx(@NotNull Number number) {
                return LogicEnvironment.Defaults.toPx(this, number);
            }

            @Override
            @NotNull
            public StateRestorer getStateRestorer() {
                return this.window.getStateRestorer();
            }

            @Override
            @NotNull
            public Context getContext() {
                // Returns the application-wide AppContext, not a window context. A null instance
                // fails the check below.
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
            public Function1<String, Store> getProviderLookup() {
                // A new StringResolver is made on every call, always bound to the resolver passed
                // in.
                return new StringResolver(resolver);
            }

            @Override
            @NotNull
            public SpannableString colorText(@NotNull CharSequence cs, @ColorRes int colorRes) {
                return LogicEnvironment.Defaults.colorText(this, cs, colorRes);
            }

            @Override
            @NotNull
            public Observable<LifecycleEvent> getLifecycleEvents() {
                return LifecycleAware.Defaults.getLifecycleEvents(this);
            }

            @Override
            @NotNull
            public DialogsManager getConfig() {
                // getConfig returns the window's DialogsManager.
                return this.window.getDialogsManager();
            }
        };
    }
}
