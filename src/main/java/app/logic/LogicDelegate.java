/*
 * Holds the dependencies, validator and state-saver registry injected through init. From them it
 * builds action result bindings, action binders and a lazily created operation factory. Every
 * object it creates is passed through Validator.ValidatorHelper.verify with this delegate before
 * being returned, and checkValue applies the same check to arbitrary values. Most getters depend
 * on init having run; getAnalytics, getManager and resolve do not. resolve looks types up in
 * ComponentRegistry by their Java class.
 */
package app.logic;

import app.action.Action;
import app.action.Action2;
import app.action.ActionProvider2;
import app.actions.ActionBinder2;
import app.actions.ActionResultBinding;
import app.actions.MoneyActionFactory;
import app.codec.LazyKt;
import app.codec.NameGenerator;
import app.codec.Resolver;
import app.codec.Validator;
import app.dialog5.FragmentDialogFactory;
import app.format.NumberFormatter;
import app.lifecycle3.StateSaverRegistry;
import retrofit2.Call;
import app.operation3.KeyedServiceOperationFactory;
import app.operation3.OperationFactory;
import app.operation3.ServiceOperationFactory;
import app.di.ComponentRegistry;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Делегат логики: действия, операции и проверка созданных значений
 */
public  final class LogicDelegate implements Resolver, Validator {
    /**
     * These three stay null until init; their getters pass the field name to Intrinsics.S when still
     * unset.
     */
    public  Function1<Object, Unit> creationTimeValidator;
    /**
     * Source of the action provider, name generator, operation factory and result receiver used by
     * the methods below.
     */
    public  LogicDependencies logicDependencies;
    /**
     * Used only by createActionState, which hands it to each new ActionResultBinding.
     */
    public  StateSaverRegistry savedValueHolderFactory;
    /**
     * The first getManager call runs ManagerHolder, which supplies the default action API's
     * session store; later calls reuse that value.
     */
    @NotNull
    public final  Lazy lazyManager = LazyKt.lazyNone(ManagerHolder.INSTANCE);

    /**
     * Доступ к генератору имён для вложенных лямбд
     */
    public static final NameGenerator logicStoreOf(LogicDelegate delegate) {
        // Static bridge that lets TypeNameResolver reach the private name-generator getter; it
        // throws if logicDependencies is still unset.
        return delegate.getLogicStore();
    }

    /**
     * Ленивое создание фабрики операций
     */
    @NotNull
    public final Lazy lazyRegistry = LazyKt.lazyNone(new kotlin.jvm.functions.Function0<KeyedServiceOperationFactory<Call<?>>>() {
        @Override
        @NotNull
        public final KeyedServiceOperationFactory<Call<?>> invoke() {
            // Built on the first getLazyRegistry call, so logicDependencies must be set by then.
            // The operation factory read at that moment stays in the registry even if init later
            // supplies new dependencies.
            KeyedServiceOperationFactory registry = new KeyedServiceOperationFactory(LogicDelegate.this.getLogicStreams(), new TypeNameResolver(LogicDelegate.this));
            Validator.ValidatorHelper.verify(LogicDelegate.this, registry);
            return registry;
        }
    });

    /**
     * Получение компонента по типу
     */
    @Override
    @Nullable
    public <T> T resolve(@NotNull kotlin.reflect.KClass<T> type) {
        // Maps the Kotlin class to its Java class for the lookup; the result is annotated as
        // possibly null.
        return ComponentRegistry.get(kotlin.jvm.JvmClassMappingKt.getJavaClass(type));
    }

    /**
     * Создание привязки результата действия
     */
    @NotNull
    public final <A extends Action2<Res>, Res extends Object, P extends Object> ActionResultBinding<A, Res, P> createActionState(@NotNull kotlin.reflect.KClass<A> actionType, @NotNull Function1<? super P, ? extends A> extractor) {
        // The tag is drawn once, when the binding is created, and captured by the supplier below,
        // so every later action lookup for this binding reuses it.
        String actionTag = getLogicStore().nextKey("action_tag");
        kotlin.jvm.functions.Function0<Action<A, Res>> actionSource = new kotlin.jvm.functions.Function0<Action<A, Res>>() {
            @Override
            @NotNull
            public final Action<A, Res> invoke() {
                // The provider is read each time the supplier runs, not at creation, so
                // logicDependencies must still be set then.
                Action action = getActionProvider().forAction(kotlin.jvm.JvmClassMappingKt.getJavaClass(actionType), actionTag);
                return action;
            }
        };
        StateSaverRegistry factory = savedValueHolderFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("savedValueHolderFactory");
        }
        ActionResultBinding binding = new ActionResultBinding(actionSource, extractor, factory);
        Validator.ValidatorHelper.verify(this, binding);
        return binding;
    }

    /**
     * Создание привязки действия
     */
    @NotNull
    public final <P extends Object> ActionBinder2<P> createFieldState(@NotNull Function1<? super P, ? extends Action2<?>> extractor) {
        // Unlike createActionState, the action provider is read immediately, so this throws at
        // once when init has not run.
        ActionBinder2 binder = new ActionBinder2(getActionProvider(), extractor);
        Validator.ValidatorHelper.verify(this, binder);
        return binder;
    }

    @Override
    @NotNull
    public Function1<Object, Unit> getCheck() {
        Function1<Object, Unit> validator = creationTimeValidator;
        if (validator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("creationTimeValidator");
        }
        return validator;
    }

    @NotNull
    public final ActionProvider2 getActionProvider() {
        LogicDependencies dependencies = logicDependencies;
        if (dependencies == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logicDependencies");
        }
        return dependencies.getActionProvider();
    }

    @NotNull
    public final FragmentDialogFactory getAnalytics() {
        // Comes from the default action API, independent of the injected dependencies.
        return MoneyActionFactory.getDefaultActionApi().getFragmentFactory();
    }

    private final NameGenerator getLogicStore() {
        LogicDependencies dependencies = logicDependencies;
        if (dependencies == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logicDependencies");
        }
        // The name generator is the object the dependencies return from getErrorHandler.
        return dependencies.getErrorHandler();
    }

    @NotNull
    public final NumberFormatter getManager() {
        return (NumberFormatter) lazyManager.getValue();
    }

    @NotNull
    public final ServiceOperationFactory<Call<?>> getLazyRegistry() {
        return (ServiceOperationFactory) this.lazyRegistry.getValue();
    }

    @NotNull
    public final OperationFactory<Call<? extends Object>> getLogicStreams() {
        LogicDependencies dependencies = logicDependencies;
        if (dependencies == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logicDependencies");
        }
        return dependencies.getOperationFactory();
    }

    public final void forwardActivityResult(int resultCode, @Nullable Intent data) {
        LogicDependencies dependencies = logicDependencies;
        if (dependencies == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logicDependencies");
        }
        // The result code and nullable data go unchanged to the dependencies' result receiver.
        dependencies.getResultReceiver().returnResult(resultCode, data);
    }

    public void setCreationTimeValidator(@NotNull Function1<Object, Unit> validator) {
        creationTimeValidator = validator;
    }

    /**
     * Calling init again replaces all three fields, but values already built by the lazy fields
     * are kept.
     */
    public final void init(@NotNull LogicDependencies logicDependencies, @NotNull Function1<Object, Unit> creationTimeValidator, @NotNull StateSaverRegistry savedValueHolderFactory) {
        this.logicDependencies = logicDependencies;
        this.creationTimeValidator = creationTimeValidator;
        this.savedValueHolderFactory = savedValueHolderFactory;
    }

    @Override
    @NotNull
    public <T extends Object> T checkValue(@NotNull T value) {
        // Returns the same reference it was given, after the check has run.
        Validator.ValidatorHelper.verify(this, value);
        return value;
    }
}
