/*
 * Starts screen logic for a fragment. launchLogic wraps the fragment and the saved-state bundle in
 * a FragmentViewDsl and gets a fragment LogicInitializer. It passes both, with the dependencies
 * and the logic, to ViewProvidersKt.bindLifecycle. launchLogicWithCallback adapts a plain
 * two-argument function to that path by wrapping it in an anonymous BaseViewLogic whose
 * onInitialized calls it.
 */
package app.fragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.base.ActivityScreen;
import app.ui.base.BaseViewLogic;
import app.ui.base.InitializableLogic;
import app.ui.base.LogicInitializer;
import app.ui.base.ViewProvidersKt;
import app.ui.base.UiExtensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentLogicKt {
    public static final <LOGIC extends InitializableLogic<FragmentViewDsl, DEPENDENCIES>, DEPENDENCIES extends ActivityScreen> void launchLogic(@NotNull Fragment fragment, @Nullable Bundle bundle, @NotNull DEPENDENCIES dependencies, @NotNull final LOGIC logic) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        Intrinsics.checkNotNullParameter(logic, "logic");
        ViewProvidersKt.bindLifecycle(dependencies, LogicInitializer.companion.forFragment(fragment), new FragmentViewDsl(fragment, null, bundle, 2, null), logic);
    }

    public static final void launchLogicWithCallback(@NotNull Fragment fragment, @Nullable Bundle bundle, @NotNull ActivityScreen activityScreen, @NotNull final kotlin.jvm.functions.Function2<? super UiExtensions, ? super FragmentViewDsl, Unit> logic) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(activityScreen, "dependencies");
        Intrinsics.checkNotNullParameter(logic, "logic");
        launchLogic(fragment, bundle, activityScreen, new BaseViewLogic<FragmentViewDsl, ActivityScreen>() {
            @Override // app.ui.base.InitializableLogic
            public void onInitialized(@NotNull FragmentViewDsl init) {
                Intrinsics.checkNotNullParameter(init, "init");
                // The BaseViewLogic itself is passed as the UiExtensions receiver. The callback
                // therefore works on that logic object together with the view DSL given at
                // initialization.
                logic.invoke(this, init);
            }
        });
    }
}
