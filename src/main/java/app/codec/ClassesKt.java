package app.codec;

import org.jetbrains.annotations.NotNull;

/**
 * Class-related utility functions.
 */
public final class ClassesKt {

    /**
     * Unsafely casts this [KClass] to a generic [KClass].
     */
    @NotNull
    public static final <Raw, Generic extends Raw> kotlin.reflect.KClass<Generic> castKClass(@NotNull kotlin.reflect.KClass<Raw> kClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kClass, "<this>");
        // Unchecked: generics are erased, so a wrong Generic surfaces later as a
        // ClassCastException where values are used.
        return (kotlin.reflect.KClass<Generic>) kClass;
    }

    /**
     * Unsafely casts this [Class] to a generic [Class].
     */
    @NotNull
    public static final <Raw, Generic extends Raw> Class<Generic> castClass(@NotNull Class<Raw> cls) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cls, "<this>");
        // The same erased, unchecked cast for java.lang.Class.
        return (Class<Generic>) cls;
    }
}
