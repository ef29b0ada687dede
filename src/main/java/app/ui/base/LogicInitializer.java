package app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Utility class that permits attaching logic to a parent ui component in the right time in parent lifecycle.
 */
public class LogicInitializer<INIT extends Action, LOGIC extends InitializableLogic<? super INIT, LOGIC_DEPENDENCIES>, LOGIC_DEPENDENCIES> {

    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    public final Function1<Function0<Unit>, Unit> registerInParent;

    public INIT initializer;

    public final LOGIC_DEPENDENCIES logicDependencies;

    @Nullable
    public LOGIC mainLogic;

    /**
     * Primary constructor handling capabilities of a specific ui component.
     *
     * @param registerInParentLifecycleHierarchy a callback to run initializers at the right time in a ui component lifecycle.
     * @param logicDependencies                  dependencies that every logic in a page has.
     */
    public LogicInitializer(@NotNull Function1<? super Function0<Unit>, Unit> registerInParentLifecycleHierarchy, LOGIC_DEPENDENCIES logicDependencies) {
        Intrinsics.checkNotNullParameter(registerInParentLifecycleHierarchy, "registerInParentLifecycleHierarchy");
        // The cast only changes the generic type; the same registrar object is stored.
        registerInParent = (Function1<Function0<Unit>, Unit>) (Function1) registerInParentLifecycleHierarchy;
        this.logicDependencies = logicDependencies;
    }

    /**
     * Static bridge so the registered action can call setupMainLogic on its owner.
     */
    public static final void callSetupMainLogic(LogicInitializer owner) {
        owner.setupMainLogic();
    }

    /**
     * Bridge for default arguments. Bit 2 in mask means init was omitted, so the stored
     * initializer is used, and it throws if initialize has not set one. A non-null marker is
     * rejected.
     */
    public static void setupLogic$default(LogicInitializer owner, InitializableLogic logic, Action init, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupLogic");
        }
        if ((mask & 2) != 0) {
            init = owner.initializer;
            if (init == null) {
                Intrinsics.throwUninitializedPropertyAccessException("initializer");
                throw null;
            }
        }
        owner.attachLogic(logic, init);
    }

    /**
     * Runs the stored initializer.
     */
    public final void runInitializer() {
        // Throws UninitializedPropertyAccessException if initialize has not run yet.
        INIT current = initializer;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("initializer");
            throw null;
        }

        current.run();
    }

    @Nullable
    public final LOGIC getMainLogic() {
        return mainLogic;
    }

    @NotNull
    public final Function1<Function0<Unit>, Unit> getRegisterInParent() {
        return registerInParent;
    }

    /**
     * Stores the initializer and main logic now, but nothing is set up until the parent runs the
     * registered action. Then the main logic comes first, followed by the additional logics in
     * array order, all with the same initializer.
     */
    public final void initialize(@NotNull INIT initializer, @NotNull LOGIC mainLogic, @NotNull LOGIC... additionalLogics) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        Intrinsics.checkNotNullParameter(mainLogic, "mainLogic");
        Intrinsics.checkNotNullParameter(additionalLogics, "additionalLogics");
        // save initializer and main logic to initialize them later
        this.initializer = initializer;
        this.mainLogic = mainLogic;
        // all logic uses the same initializer
        registerInParent.invoke(() -> {
            callSetupMainLogic(this);
            // The varargs array is captured by reference, so changes made to it before the action
            // runs are seen.
            LOGIC[] logics = additionalLogics;
            LogicInitializer<INIT, LOGIC, LOGIC_DEPENDENCIES> owner = this;
            for (LOGIC logic : logics) {
                setupLogic$default(owner, logic, null, 2, null);
            }
            return Unit.INSTANCE;
        });
    }

    public final void initLogic(@NotNull LOGIC logic) {
        Intrinsics.checkNotNullParameter(logic, "logic");
        logic.bindDependencies(logicDependencies);
    }

    /**
     * Replacing mainLogic before the registered action runs changes what gets set up; null skips
     * it.
     */
    public final void setMainLogic(@Nullable LOGIC mainLogic) {
        this.mainLogic = mainLogic;
    }

    /**
     * Order: dependencies are set first, so the logic already has them when initialize runs.
     */
    public final void attachLogic(@NotNull LOGIC logic, @NotNull INIT init) {
        Intrinsics.checkNotNullParameter(logic, "logic");
        Intrinsics.checkNotNullParameter(init, "init");
        initLogic(logic);
        logic.initialize(init);
    }

    /**
     * Does nothing when mainLogic is null.
     */
    public final void setupMainLogic() {
        LOGIC current = mainLogic;
        if (current != null) {
            setupLogic$default(this, current, null, 2, null);
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Gets a registrar for an Activity.
         * In case of fragments use [Companion.forFragment]
         *
         * @param activity Activity in which the page is present.
         */
        @NotNull
        public final Function1<Function0<Unit>, Unit> forActivity(@NotNull FragmentActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return (Function1<Function0<Unit>, Unit>) (Function1) new ActivityCreatedRegistrar(activity);
        }

        /**
         * Gets a registrar for a Fragment.
         *
         * @param fragment the Fragment invoking the initializer.
         */
        @NotNull
        public final Function1<Function0<Unit>, Unit> forFragment(@NotNull Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return (Function1<Function0<Unit>, Unit>) (Function1) new FragmentCreatedRegistrar(fragment);
        }

    }

}
