/*
 * Holds a screen's ActivityScreen dependencies and creation-time validator, and exposes the
 * context, window, view provider and registries read from those dependencies. initDependencies
 * must run first, because every getter that reads logicDependencies throws
 * UninitializedPropertyAccessException while it is unset. The MenuScope flow is built lazily on
 * the first getLogicFlow call. That flow registers a listener that verifies the container and is
 * handed once to the dependencies' result callback.
 */
package app.ui.base;

import kotlin.LazyKt;
import app.codec.Validator;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.lifecycle4.DestroyRegistry;
import app.menu4.MenuScope;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.View;
import android.view.Window;

import org.jetbrains.annotations.NotNull;

public final class LogicContainer implements Validator {
    /**
     * Set by initDependencies and null until then; each getter that reads it turns null into an
     * UninitializedPropertyAccessException.
     */
    public ActivityScreen logicDependencies;
    /**
     * Set by initDependencies or setCreationValidator; getCheck throws while it is still null.
     */
    public Function1<Object, Unit> creationValidator;
    @NotNull
    public final Lazy<MenuScope> logicLazy;

    public LogicContainer() {
        final class LogicFlowFactory extends Lambda<MenuScope> implements Function0<MenuScope> {
            public LogicFlowFactory() {
                super(0);
            }

            @Override
            @NotNull
            public final MenuScope invoke() {
                final MenuScope flow = new MenuScope();
                final LogicContainer orientation = LogicContainer.this;
                // The listener is attached before the dependency check, so any flow that reaches
                // the result callback already carries it.
                flow.changeListeners.add(new InitDependenciesAction(orientation));
                // Requires initDependencies to have run first; otherwise the initializer throws
                // and no flow is produced.
                ActivityScreen dependencies = LogicContainer.getDependencies(orientation);
                if (dependencies == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logicDependencies");
                    throw null;
                }
                // The result callback sees the flow once, because the lazy runs this body only
                // until it first returns a value.
                dependencies.getResultCallback().invoke(flow);
                return flow;
            }
        }
        // kotlin.lazy defaults to synchronized initialization, so concurrent first calls to
        // getLogicFlow share a single MenuScope.
        this.logicLazy = LazyKt.lazy(new LogicFlowFactory());
    }

    /**
     * Static accessor used by the lazy initializer; it returns the field as is, possibly null.
     */
    public static final ActivityScreen getDependencies(LogicContainer original)
    {
        return original.logicDependencies;
    }

    @NotNull
    public final MenuScope getLogicFlow() {
        return logicLazy.getValue();
    }

    @NotNull
    public final Context getContext() {
        // getViewProvider already throws if the dependencies are unset, so this call is the first
        // place a missing initDependencies shows up.
        Function0<View> viewProvider = getViewProvider();

        View view = viewProvider.invoke();
        Context ctx = null;
        if(view != null) {
            ctx = view.getContext();
        }
        // When the provider yields no view, or the view has no context, this falls back to the
        // FragmentActivity held by the dependencies.
        if(ctx == null) {
            ActivityScreen dependencies = this.logicDependencies;
            if(dependencies != null) {
                return dependencies.getFragmentActivity();
            }
            Intrinsics.throwUninitializedPropertyAccessException("logicDependencies");
            throw null;
        }
        return ctx;
    }

    @Override
    @NotNull
    public Function1<Object, Unit> getCheck() {
        // Returns the validator rather than null; the exception reports the property as
        // creationTimeValidator.
        Function1<Object, Unit> validator = this.creationValidator;
        if(validator != null) {
            return validator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("creationTimeValidator");
        throw null;
    }

    @NotNull
    public final DestroyRegistry getStateRegistry() {
        ActivityScreen dependencies = this.logicDependencies;
        if(dependencies != null) {
            // The DestroyRegistry returned here is whatever the dependencies expose through
            // getMessageBus.
            return dependencies.getMessageBus();
        }
        Intrinsics.throwUninitializedPropertyAccessException("logicDependencies");
        throw null;
    }

    @NotNull
    public final LifecycleCoroutineScope getSavedStateStore() {
        ActivityScreen dependencies = this.logicDependencies;
        if(dependencies != null) {
            // The coroutine scope returned here is whatever the dependencies expose through
            // getFragmentFactory.
            return dependencies.getFragmentFactory();
        }
        Intrinsics.throwUninitializedPropertyAccessException("logicDependencies");
        throw null;
    }

    @NotNull
    public final Function0<View> getViewProvider() {
        ActivityScreen dependencies = this.logicDependencies;
        if(dependencies != null) {
            return dependencies.getViewProvider();
        }
        Intrinsics.throwUninitializedPropertyAccessException("logicDependencies");
        throw null;
    }

    @NotNull
    public final Window getWindow() {
        ActivityScreen dependencies = this.logicDependencies;
        if(dependencies != null) {
            // The window provider is invoked on every call, and the Window is not cached here.
            return dependencies.getWindowProvider().invoke();
        }
        Intrinsics.throwUninitializedPropertyAccessException("logicDependencies");
        throw null;
    }

    public void setCreationValidator(@NotNull Function1<Object, Unit> validator) {
        Intrinsics.checkNotNullParameter(validator, "<set-?>");
        this.creationValidator = validator;
    }

    public final void initDependencies(@NotNull ActivityScreen logicDependencies, @NotNull Function0<? extends Function1<Object, Unit>> creationValidator) {
        Intrinsics.checkNotNullParameter(logicDependencies, "logicDependencies");
        Intrinsics.checkNotNullParameter(creationValidator, "creationValidator");
        this.logicDependencies = logicDependencies;
        // The supplier is wrapped rather than called now, so the real validator function is
        // fetched again on each check; a supplier that returns a different function later changes
        // what is checked.
        this.creationValidator = new CreationValidatorWrapper(creationValidator);
    }

    @Override
    @NotNull
    public <T> T checkValue(@NotNull T value) {
        Validator.ValidatorHelper.verify(this, value);
        return value;
    }


    /**
     * Change listener added to the lazily built MenuScope; each time it runs, it verifies the
     * container against itself through Validator.ValidatorHelper.
     */
    public static final class InitDependenciesAction extends Lambda implements Function0 {
        public final LogicContainer container;

        public InitDependenciesAction(LogicContainer logicContainer) {
            super(0);
            this.container = logicContainer;
        }

        public final void invokeInit() {
            Validator.ValidatorHelper.verify(this.container, container);
        }

        @Override
        public Object invoke() {
            invokeInit();
            return Unit.INSTANCE;
        }
    }

    /**
     * One-argument function that looks up the validator from its supplier on every call and
     * applies it to the value.
     */
    public static final class CreationValidatorWrapper extends Lambda implements Function1 {
        public final Function0<Function1<Object, Unit>> validatorSource;

        public CreationValidatorWrapper(Function0<? extends Function1<Object, Unit>> src)
        {
            super(1);
            // The cast only narrows the generic type; generics are erased, so nothing is checked
            // at run time here.
            this.validatorSource = (Function0<Function1<Object, Unit>>) (Function0) src;
        }

        @Override
        public Object invoke(Object object) {
            validate(object);
            return Unit.INSTANCE;
        }

        public final void validate(@NotNull Object value) {
            // Null is rejected before the supplier is called, so the underlying validator never
            // receives null through this wrapper.
            Intrinsics.checkNotNullParameter(value, "it");
            this.validatorSource.invoke().invoke(value);
        }
    }

}
