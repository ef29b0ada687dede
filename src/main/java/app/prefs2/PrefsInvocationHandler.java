/*
 * Serves calls on a proxy of a preferences interface: invoke answers Object's own methods itself
 * and passes every other call to a PrefsMethodHandler, built on first use from the method's
 * SaveValue annotation and then cached. All handlers share the one store; each uses the shared
 * converter unless its annotation names a serializer class. Because handlers are built lazily, an
 * unannotated method fails only when it is called.
 */
package app.prefs2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.preferences.Serializer;
import app.store.KeyValueStore;
import pl.kalisz.kamil.preffer.access.AccessTypeHolder;
import pl.kalisz.kamil.preffer.annotations.SaveValue;

/**
 * Backs a prefs interface: each method annotated with SaveValue reads its key (a method with a
 * return value) or writes it (a void method, the value being the first argument). A getter with an
 * argument returns that argument when nothing is stored.
 */
public class PrefsInvocationHandler implements InvocationHandler
{
    public final KeyValueStore storage;
    public final String prefsName;
    public final ValueConverter converter;
    public final Map<Method, PrefsMethodHandler> handlers = new HashMap<>();

    public PrefsInvocationHandler(KeyValueStore storage, String prefsName, ValueConverter converter)
    {
        this.storage = storage;
        this.prefsName = prefsName;
        this.converter = converter;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        // Methods declared by Object carry no SaveValue annotation, so createHandler would throw
        // for them; they are answered here instead.
        if (method.getDeclaringClass() == Object.class)
        {
            return invokeObjectMethod(proxy, method, args);
        }
        return getHandler(method).invoke(args);
    }

    /**
     * Synchronized so the lookup and the put happen under one lock, and two threads calling a
     * method for the first time cannot both build and store a handler.
     */
    public final synchronized PrefsMethodHandler getHandler(Method method)
    {
        PrefsMethodHandler handler = handlers.get(method);
        if (null == handler)
        {
            handler = createHandler(method);
            handlers.put(method, handler);
        }
        return handler;
    }

    public final PrefsMethodHandler createHandler(Method method)
    {
        SaveValue saveValue = method.getAnnotation(SaveValue.class);
        if (null == saveValue)
        {
            throw new IllegalStateException(String.format("Method %s is not annotated with SaveValue", method.getName()));
        }
        AccessTypeHolder accessHolder;
        Class<?>[] parameterTypes = method.getParameterTypes();
        if (method.getReturnType() != void.class)
        {
            // A non-void method is a getter; the flag is true when it takes parameters, for
            // example getName(String fallback) gives true and getName() false.
            accessHolder = new AccessTypeHolder(AccessTypeHolder.AccessType.GET, method.getReturnType(), parameterTypes.length > 0);
        }
        else if (parameterTypes.length == 1)
        {
            // A void method with exactly one parameter is a setter typed by that parameter; void
            // methods with none or several fall to the exception below.
            accessHolder = new AccessTypeHolder(AccessTypeHolder.AccessType.SET, parameterTypes[0], false);
        }
        else
        {
            throw new IllegalStateException(String.format("Method %s is neither a getter nor a setter", method.getName()));
        }
        ValueConverter methodConverter = converter;
        Class<?> serializerClass = saveValue.serializer();
        // Object.class counts as no serializer named; any other class replaces the shared
        // converter for this method only.
        if (serializerClass != Object.class)
        {
            methodConverter = new SerializerConverter(newSerializer(serializerClass));
        }
        return new PrefsMethodHandler(accessHolder, storage, methodConverter, null, saveValue);
    }

    public static Serializer newSerializer(Class<?> serializerClass)
    {
        try
        {
            // Needs an accessible no-argument constructor; any exception, including one the
            // constructor throws, becomes an IllegalStateException naming the class.
            return (Serializer) serializerClass.newInstance();
        }
        catch (Exception e)
        {
            throw new IllegalStateException(String.format("Unable to create serializer %s", serializerClass.getName()), e);
        }
    }

    public final Object invokeObjectMethod(Object proxy, Method method, Object[] args)
    {
        String name = method.getName();
        if ("equals".equals(name))
        {
            // Two proxies are equal only when they are the same instance, consistent with the
            // identity hash code below.
            return proxy == args[0];
        }
        if ("hashCode".equals(name))
        {
            return System.identityHashCode(proxy);
        }
        return "Prefs proxy " + (prefsName != null ? prefsName : "");
    }

    /**
     * Runs the conversion through a serializer named by SaveValue.serializer().
     */
    public static class SerializerConverter implements ValueConverter
    {
        public final Serializer serializer;

        public SerializerConverter(Serializer serializer)
        {
            this.serializer = serializer;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object deserialize(Class valueType, String value, Class<?> type)
        {
            return serializer.deserialize(valueType, value, type);
        }

        @Override
        @SuppressWarnings("unchecked")
        public String serialize(Class valueType, Object value)
        {
            return serializer.serialize(valueType, value);
        }
    }
}
