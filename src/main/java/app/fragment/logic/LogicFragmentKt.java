/*
 * Offers entry points that give a SimpleWindow a lazily created LogicFragmentProvider, with
 * ViewModelProvider.NewInstanceFactory as the fallback view-model factory.
 */
package app.fragment.logic;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ActionSink;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle3.LifecycleProvider;
import app.ui.base.LogicFactory;
import androidx.lifecycle.ViewModel;
import app.window.SimpleWindow;

import org.jetbrains.annotations.NotNull;

public final class LogicFragmentKt {

    /**
     * Both factory helpers return a new NewInstanceFactory on each call, so no factory instance is
     * shared between windows.
     */
    public static final ViewModelProvider.NewInstanceFactory
                                           createActionsConfig() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    public static final ViewModelProvider.NewInstanceFactory
                                           createActionsConfigDefault() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @NotNull
    public static final <BASE_VM extends ViewModel & LifecycleProvider>
    Lazy<LogicFragmentProvider<BASE_VM>> createLogicFragment(
            @NotNull SimpleWindow simpleFragment,
            @NotNull LogicFactory<? super BASE_VM, ? super ActionHost,
                                         ActionSink>
                    logicFactory,
            @NotNull ViewModelProvider.Factory viewModelFactory) {
        Intrinsics.checkNotNullParameter(
                simpleFragment, "<this>");
        Intrinsics.checkNotNullParameter(
                logicFactory, "logicFactory");
        Intrinsics.checkNotNullParameter(
                viewModelFactory, "viewModelFactory");
        // kotlin.LazyKt.lazy without a mode is synchronized, so the provider is constructed once,
        // on the first getValue, even when several threads ask for it.
        return LazyKt.lazy(() ->
                new LogicFragmentProvider<BASE_VM>(
                        simpleFragment,
                        logicFactory,
                        viewModelFactory));
    }

    public static Lazy createLogicFragmentDefault
            (SimpleWindow simpleWindow, LogicFactory logicFactory,
             ViewModelProvider.Factory viewModelFactory, int i, Object obj) {
        // Flag bit 2 replaces viewModelFactory with createActionsConfig(), and no other bit is
        // read. Example: i = 2 uses a new NewInstanceFactory, while i = 0 keeps the factory passed
        // in.
        if ((i & 2) != 0) {
            viewModelFactory = LogicFragmentKt.createActionsConfig();
        }
        return LogicFragmentKt.createLogicFragment(simpleWindow, logicFactory, viewModelFactory);
    }
}
