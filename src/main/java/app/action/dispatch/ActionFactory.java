package app.action.dispatch;

import app.action.Action2;
import app.action.ActionDescriptor;
import app.action.ActionResolver;
import app.action.ResultCallback;
import app.util2.ReflectionUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.Constructor;

/**
 * Creates instances of one fixed descriptor class. create uses only helper and ignores
 * actionType, key and resultCallback.
 */
public class ActionFactory<CALLER extends Action2<RESULT>, RESULT> implements ActionResolver<CALLER, RESULT> {

    public Class<? extends ActionDescriptor<CALLER, RESULT, ?>> factoryClass;

    public <HELPER> ActionFactory(Class<? extends ActionDescriptor<CALLER, RESULT, HELPER>> factoryClass) {
        this.factoryClass = factoryClass;
    }

    @Override
    public <HELPER> ActionDescriptor<CALLER, RESULT, HELPER> create(
            @NonNull Class<CALLER> actionType,
            @NonNull String key,
            @NonNull HELPER helper,
            @NonNull ResultCallback<RESULT> resultCallback) throws Exception {
        // This is an unchecked cast to the caller's HELPER. A helper of the wrong type is caught
        // only for inner classes, by the enclosing-class check.
        return create(helper, (Class<? extends ActionDescriptor<CALLER, RESULT, HELPER>>) factoryClass);
    }

    /**
     * Creates new instance of ActionDescriptor.
     *
     * An inner descriptor class is created through its single-argument constructor with the helper as its
     * enclosing instance; the helper must be exactly of the enclosing class type.
     * Any other descriptor class must have a zero-argument constructor.
     * @param helper enclosing instance used for inner descriptor classes
     * @param descriptorClass descriptor class to instantiate
     * @return new descriptor instance
     */
    public static <CALLER extends Action2<RESULT>, RESULT, HELPER> ActionDescriptor<CALLER, RESULT, HELPER> create(
            HELPER helper,
            Class<? extends ActionDescriptor<CALLER, RESULT, HELPER>> descriptorClass) {
        if (ReflectionUtils.isInnerClass(descriptorClass)) {
            // The helper serves both as the enclosing instance and as the name used in the error
            // message.
            return createWithParent(helper, (Object)helper, descriptorClass) ;
        } else {
            return createNoArg(descriptorClass);
        }
    }

    public static <CALLER extends Action2<RESULT>, RESULT, HELPER> ActionDescriptor<CALLER, RESULT, HELPER> createWithParent(
            HELPER helper,
            Object parent,
            Class<? extends ActionDescriptor<CALLER, RESULT, HELPER>> descriptorClass) {
        Class<?> enclosingClass = descriptorClass.getEnclosingClass();
        // The class must match exactly. An instance of a subclass of the enclosing class is
        // rejected, even though Java would accept it as the outer instance.
        if (!parent.getClass().equals(enclosingClass)) {
            throw new IllegalStateException("Helper " + helper.getClass().getName() + " must by parent of class " + descriptorClass.getName());
        }

        try {
            // getConstructor finds only public constructors. An inner class constructor takes the
            // outer instance as its single parameter.
            Constructor<? extends ActionDescriptor<CALLER, RESULT, HELPER>> constructor = descriptorClass.getConstructor(parent.getClass());
            return constructor.newInstance(parent);
        } catch (Exception e) {
            // Any reflective failure, including an exception thrown by the constructor, is
            // rethrown as IllegalStateException with the cause kept.
            throw new IllegalStateException("Can't create instance of " + descriptorClass.getName(), e);
        }
    }

    public static <CALLER extends Action2<RESULT>, RESULT, HELPER> ActionDescriptor<CALLER, RESULT, HELPER> createNoArg(
            Class<? extends ActionDescriptor<CALLER, RESULT, HELPER>> descriptorClass) {
        try {
            // Needs an accessible zero-argument constructor. Any failure, including one thrown by
            // the constructor itself, becomes IllegalStateException.
            return descriptorClass.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Can't create instance of " + descriptorClass.getName() + ". Class " +
                    "must have zero-argument constructor", e);
        }
    }
}
