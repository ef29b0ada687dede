package app.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.fragment.FragmentViewDsl;
import app.lifecycle3.LifecycleExtensionsKt;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewProvidersKt {

    /**
     * Build a View supplier that returns the content view of a given [Activity], looked up once when the supplier
     * is built.
     */
    @NotNull
    public static final Function0<View> contentView(@NotNull final Activity activity) {
        // The lookup runs once, when the supplier is built. If the content view is not set yet or
        // is replaced later, every call still returns the view found here, which may be null.
        final View view = activity.findViewById(android.R.id.content);
        return new Function0<View>() {
            @Override
            public final View invoke() {
                return view;
            }
        };
    }

    /**
     * Build a View supplier that returns the current view of a [Fragment] each time it is called.
     */
    @NotNull
    public static final Function0<View> fragmentView(@NotNull final Fragment fragment) {
        return new Function0<View>() {
            @Override
            @Nullable
            public final View invoke() {
                // The view is read on every call, so a recreated view is picked up. The result is
                // null before the fragment's view exists or after it is destroyed.
                return fragment.getView();
            }
        };
    }

    /**
     * Initializes the given logic with its dependencies through a [LogicInitializer] and runs that initializer
     * once the dependencies' lifecycle reports that it has been created.
     *
     * @param registerOnCreated callback used to register an on-create callback
     * @param init the value the logic is initialized with
     * @param logic the logic to initialize
     */
    public static final <LOGIC extends InitializableLogic<FragmentViewDsl, DEPENDENCIES>, DEPENDENCIES extends ActivityScreen> void bindLifecycle(@NotNull final DEPENDENCIES dependencies, @NotNull Function1<? super Function0<Unit>, Unit> registerOnCreated, @NotNull FragmentViewDsl init, @NotNull LOGIC logic) {
        final LogicInitializer logicInitializer = new LogicInitializer(registerOnCreated, dependencies);
        // Initialization runs before the clear is registered, so the initializer stays available
        // until the lifecycle reports created.
        logicInitializer.initialize(init, logic);
        LifecycleExtensionsKt.runWhenCreated(dependencies.getParent(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                logicInitializer.runInitializer();
                return Unit.INSTANCE;
            }
        });
    }
}
