/*
 * Starts a screen's logic on a FragmentActivity. It builds a FragmentViewDsl from the activity's
 * content view, its support FragmentManager and a flag for whether this is a first creation, then
 * hands that DSL, the dependencies and a dispatcher to ViewProvidersKt.bindLifecycle. startLogic
 * lets callers pass a plain two-argument function instead of a logic class, by wrapping it in an
 * anonymous BaseLogicHost that initLogic then binds.
 */
package app.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.fragment.FragmentViewDsl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityLogicHelper {

    public static final void startLogic(@NotNull FragmentActivity activity, @Nullable Bundle bundle, @NotNull ScreenDependencies dependencies, @NotNull Function2<? super ViewExtensions, ? super FragmentViewDsl, Unit> logic) {
        // The activity is checked under the name <this> because it acts as the receiver of these
        // helpers.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        Intrinsics.checkNotNullParameter(logic, "logic");
        initLogic(activity, bundle, dependencies, new BaseLogicHost<FragmentViewDsl>() {
            @Override
            public void onInitialized(@NotNull FragmentViewDsl init) {
                Intrinsics.checkNotNullParameter(init, "init");
                // The anonymous host itself is passed as the ViewExtensions argument, so the
                // caller's function gets the host's helpers together with the DSL built in
                // initLogic.
                logic.invoke(this, init);
            }
        });
    }


    public static final <LOGIC extends InitializableLogic<FragmentViewDsl, DEPENDENCIES>, DEPENDENCIES extends ActivityScreen> void initLogic(@NotNull FragmentActivity activity, @Nullable Bundle bundle, @NotNull DEPENDENCIES dependencies, @NotNull LOGIC logic) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        Intrinsics.checkNotNullParameter(logic, "logic");

        // A dispatcher is obtained for this activity on every call and only passed on to
        // bindLifecycle.
        Function1<Function0<Unit>, Unit> dispatcher = LogicInitializer.companion.forActivity(activity);

        Function0<View> viewProvider = ViewProvidersKt.contentView(activity);
        // A null saved-state bundle means the activity is created fresh and the DSL gets true; a
        // non-null bundle means it is being recreated from saved state and the DSL gets false.
        boolean firstCreation = bundle == null;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // This fails at once if no FragmentManager is returned, rather than building a DSL without
        // one.
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");

        ViewProvidersKt.bindLifecycle(dependencies, dispatcher, new FragmentViewDsl(viewProvider, firstCreation, supportFragmentManager, activity), logic);
    }
}
