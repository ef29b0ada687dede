package app.di;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Kotlin-class front of {@link ComponentRegistry}: looks a registered component up by one of its
 * types. Nothing is cached, so a component rebuilt by a reset is found on the next call.
 */
public final class ServiceLocator {

    private ServiceLocator() {
    }

    /**
     * The first registered component of the type, or null when there is none.
     */
    public static <T> T get(KClass<T> type) {
        return ComponentRegistry.get(JvmClassMappingKt.getJavaClass(type));
    }

    /**
     * Same as {@link #get(KClass)}.
     */
    public static <T> T locate(KClass<T> type) {
        return get(type);
    }
}
