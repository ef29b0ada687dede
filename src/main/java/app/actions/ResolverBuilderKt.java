/*
 * Builds ResolverScope objects for windows and activities. createResolver supplies window-backed
 * dependencies and hands off to createResolverWithDependencies, which builds a FragmentViewDsl
 * from the saved state and passes it to bindResolver. bindResolver creates the scope, initializes
 * it with the main logic and any extra logics, and clears the scope's initializer once the
 * window's parent is created. newResolverHost, createDefaultResolver and
 * createSimpleActivityResolver only construct a scope tied to a registration function and never
 * initialize it.
 */
package app.actions;

import app.fragment.FragmentViewDsl;
import app.lifecycle3.LifecycleExtensionsKt;
import app.ui.base.LogicInitializer;
import app.window.SimpleWindow;

import android.os.Bundle;

import eu.pelravex.android.finance.base.window.SimpleActivity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResolverBuilderKt {

    @NotNull
    public static final <F extends SimpleWindow> ResolverScope<ResolverDependencies> createResolver(
            @NotNull F f,  // always a SimpleWindow instance
            @Nullable Bundle bundleSavedState,
            @NotNull Screen2<ResolverDependencies> logic,
            @NotNull Screen2<ResolverDependencies>... additionalLogics) {
        Intrinsics.checkNotNullParameter(f, "<this>");
        Intrinsics.checkNotNullParameter(logic, "logic");
        Intrinsics.checkNotNullParameter(additionalLogics, "additionalLogics");
        ResolverDependencies dependencies = new WindowLogicDependencies(f);
        // The varargs array is copied before it is passed on, so the callee gets its own array. An
        // empty list of extra logics is allowed.
        return createResolverWithDependencies(f, bundleSavedState, dependencies, logic, Arrays.copyOf(additionalLogics, additionalLogics.length));
    }

    @NotNull
    public static final <F extends SimpleWindow, LogicDependencies> ResolverScope<LogicDependencies> createResolverWithDependencies(
            @NotNull F f,  // always a SimpleWindow instance
            @Nullable Bundle bundleSavedState,
            LogicDependencies logicDependencies,
            @NotNull Screen2<LogicDependencies> logic,
            @NotNull Screen2<LogicDependencies>... additionalLogics) {
        Intrinsics.checkNotNullParameter(f, "<this>");
        Intrinsics.checkNotNullParameter(logic, "logic");
        Intrinsics.checkNotNullParameter(additionalLogics, "additionalLogics");
        // A null saved state, as on a first launch, is passed through unchanged.
        FragmentViewDsl init = new FragmentViewDsl(f, null, bundleSavedState, 2, null);
        return bindResolver(f, logicDependencies, init, logic, Arrays.copyOf(additionalLogics, additionalLogics.length));
    }

    @NotNull
    public static final <F extends SimpleWindow, LogicDependencies> ResolverScope<LogicDependencies> bindResolver(
            @NotNull F f,  // always a SimpleWindow instance
            LogicDependencies logicDependencies,
            @NotNull FragmentViewDsl init,
            @NotNull Screen2<LogicDependencies> logic,
            @NotNull Screen2<LogicDependencies>... additionalLogics) {
        Intrinsics.checkNotNullParameter(f, "<this>");
        Intrinsics.checkNotNullParameter(init, "initializerHelper");
        Intrinsics.checkNotNullParameter(logic, "logic");
        Intrinsics.checkNotNullParameter(additionalLogics, "additionalLogics");
        // The scope gets its parent registration from newResolverHost before any logic is
        // attached.
        ResolverScope resolver = newResolverHost(f, logicDependencies);
        // The created hook below clears the scope's initializer, so initialize has to run first.
        resolver.initialize(init, logic, Arrays.copyOf(additionalLogics, additionalLogics.length));
        // Defers clearInitializer until the window's parent reaches the created state.
        LifecycleExtensionsKt.runWhenCreated(f.getParent(), new Function0<Unit>() {
            private void clearInitializerOnCreated() {
                resolver.clearInitializer();
            }

            @Override
            public Unit invoke() {
                clearInitializerOnCreated();
                return Unit.INSTANCE;
            }
        });
        return resolver;
    }

    @NotNull
    public static final ResolverScope<ResolverDependencies> createDefaultResolver(@NotNull SimpleWindow simpleWindow) {
        Intrinsics.checkNotNullParameter(simpleWindow, "<this>");
        ResolverDependencies dependencies = new WindowLogicDependencies(simpleWindow);
        return newResolverHost(simpleWindow, dependencies);
    }

    @NotNull
    public static final <LogicDependencies> ResolverScope<LogicDependencies> newResolverHost(@NotNull SimpleWindow simpleWindow, LogicDependencies logicDependencies) {
        Intrinsics.checkNotNullParameter(simpleWindow, "<this>");
        LogicInitializer.Companion companion = LogicInitializer.companion;
        Function1<Function0<Unit>, Unit> registerInParent = companion.registerInParent(simpleWindow);
        return new ResolverScope(registerInParent, logicDependencies);
    }

    @NotNull
    public static final ResolverScope<ResolverDependencies> createSimpleActivityResolver(@NotNull SimpleActivity simpleActivity) {
        Intrinsics.checkNotNullParameter(simpleActivity, "<this>");
        LogicInitializer.Companion companion = LogicInitializer.companion;
        Function1<Function0<Unit>, Unit> registerInParent = companion.registerInActivity(simpleActivity);
        return new ResolverScope(registerInParent, new ActionWindowDelegate(simpleActivity));
    }
}
