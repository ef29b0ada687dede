package app.di;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.mapping.KeyExtractor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Process-wide access to the dependency components. The application registers its
 * {@link ComponentManager} (PlusComponentManager) once in onCreate; from then on any object can
 * have its {@code @Inject} members filled with {@link #inject(Object)} and any component can be
 * looked up by one of its types with {@link #get(Class)}.
 *
 * <p>Injection goes through the components' one-argument {@code void} methods (PlusComponent's
 * injectInto overloads). The overload is chosen from the target's runtime class: the class itself
 * first, then its interfaces, then the same for each superclass. A target with no matching
 * overload is left as it is.
 */
public final class ComponentRegistry {

    private static final List<ComponentManager> managers = new CopyOnWriteArrayList<>();

    /**
     * Injection method per component class and target class. A target class without an overload
     * maps to NO_METHOD.
     */
    private static final Map<Class<?>, Map<Class<?>, Method>> injectors = new ConcurrentHashMap<>();

    private static final Method NO_METHOD;

    static {
        try {
            NO_METHOD = Object.class.getMethod("toString");
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private ComponentRegistry() {
    }

    /**
     * Adds a component manager. Its components are looked up after those of managers registered
     * before it.
     */
    public static void register(ComponentManager manager) {
        if (!managers.contains(manager)) {
            managers.add(manager);
        }
    }

    /**
     * Same as {@link #inject(Object)}.
     */
    public static void register(Object target) {
        inject(target);
    }

    /**
     * Fills the {@code @Inject} fields and methods of the target from the first component that has
     * an injection method for it.
     */
    public static void inject(Object target) {
        for (Object component : getComponents()) {
            Method method = findInjector(component.getClass(), target.getClass());
            if (method != NO_METHOD) {
                try {
                    method.invoke(component, target);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot inject " + target.getClass().getName(), e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException("Cannot inject " + target.getClass().getName(), cause);
                }
                return;
            }
        }
    }

    /**
     * The first registered component that is an instance of the type, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        for (Object component : getComponents()) {
            if (type.isInstance(component)) {
                return (T) component;
            }
        }
        return null;
    }

    /**
     * Same as {@link #get(Class)}: null when no component has the type.
     */
    public static <T> T getComponent(Class<T> type) {
        return get(type);
    }

    /**
     * Maps the component of the given type, or returns the fallback's value when there is none.
     */
    public static <T, R> R getFromComponent(Class<T> type, Function1<? super T, ? extends R> mapper,
            Function0<? extends R> fallback) {
        T component = get(type);
        if (component != null) {
            return mapper.invoke(component);
        }
        return fallback.invoke();
    }

    /**
     * Same as {@link #getFromComponent(Class, Function1, Function0)}.
     */
    public static <T, R> R applyOrDefault(Class<T> type, Function1<? super T, ? extends R> mapper,
            Function0<? extends R> fallback) {
        return getFromComponent(type, mapper, fallback);
    }

    /**
     * Extracts a value from the component of the given type, or returns the default when there is
     * none.
     */
    public static <T, R> R getOrDefault(Class<T> type, KeyExtractor<? super T, ? extends R> mapper, R defaultValue) {
        T component = get(type);
        if (component != null) {
            return mapper.extract(component);
        }
        return defaultValue;
    }

    /**
     * Rebuilds the components of every registered manager. Objects that already hold members of
     * the old components keep them.
     */
    public static void reset() {
        for (ComponentManager manager : managers) {
            manager.reset();
        }
    }

    /**
     * Same as {@link #reset()}.
     */
    public static void clear() {
        reset();
    }

    private static List<Object> getComponents() {
        List<Object> components = new java.util.ArrayList<>();
        for (ComponentManager manager : managers) {
            for (Object component : manager.getComponents()) {
                if (component != null) {
                    components.add(component);
                }
            }
        }
        return components;
    }

    private static Method findInjector(Class<?> componentClass, Class<?> targetClass) {
        Map<Class<?>, Method> byTarget = injectors.get(componentClass);
        if (byTarget == null) {
            byTarget = new ConcurrentHashMap<>();
            injectors.put(componentClass, byTarget);
        }
        Method method = byTarget.get(targetClass);
        if (method == null) {
            method = NO_METHOD;
            for (Class<?> type = targetClass; type != null && method == NO_METHOD; type = type.getSuperclass()) {
                method = findMethod(componentClass, type);
                if (method == NO_METHOD) {
                    for (Class<?> iface : type.getInterfaces()) {
                        method = findMethod(componentClass, iface);
                        if (method != NO_METHOD) {
                            break;
                        }
                    }
                }
            }
            byTarget.put(targetClass, method);
        }
        return method;
    }

    private static Method findMethod(Class<?> componentClass, Class<?> parameterType) {
        for (Method method : componentClass.getMethods()) {
            if (method.getParameterCount() == 1 && method.getReturnType() == void.class
                    && !Modifier.isStatic(method.getModifiers()) && !method.isBridge()
                    && method.getParameterTypes()[0] == parameterType) {
                method.setAccessible(true);
                return method;
            }
        }
        return NO_METHOD;
    }
}
