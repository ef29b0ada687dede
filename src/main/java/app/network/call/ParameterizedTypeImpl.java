/*
 * Reflection Type for a generic type such as List<String>, built at runtime so it can be passed to
 * code that takes a Type. equals accepts any ParameterizedType with the same owner, raw type and
 * arguments, not only instances of this class. The argument array is cloned on the way in and on
 * the way out, so callers cannot change it after construction. TypeFactory.of builds List of a
 * single element type.
 */
package app.network.call;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParameterizedTypeImpl implements ParameterizedType {

    @NotNull
    public static final TypeFactory Companion = new TypeFactory(null);

    @Nullable
    public final Type ownerType;

    @NotNull
    public final Type rawType;

    @NotNull
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(@Nullable Type ownerType, @NotNull Type rawType, @NotNull Type... typeArguments) throws CloneNotSupportedException {
        Intrinsics.checkNotNullParameter(rawType, "rawType");
        Intrinsics.checkNotNullParameter(typeArguments, "typeArguments");
        this.ownerType = ownerType;
        this.rawType = rawType;
        if (rawType instanceof Class) {
            boolean noOwnerType = ownerType == null;
            Class<?> cls = (Class) rawType;
            Boolean valueOf = Boolean.valueOf(noOwnerType);
            // A nested class needs an owner type, a top-level class must have none.
            if (!Intrinsics.areEqual(valueOf, cls.getEnclosingClass() == null)) {
                throw new IllegalArgumentException();
            }
        }
        this.typeArguments = typeArguments.clone();
    }

    public final boolean equalsType(ParameterizedType type) {
        return Intrinsics.areEqual(this.ownerType, type.getOwnerType()) && Intrinsics.areEqual(this.rawType, type.getRawType()) && Arrays.equals(getActualTypeArguments(), type.getActualTypeArguments());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return this == obj || ((obj instanceof ParameterizedType) && equalsType((ParameterizedType) obj));
    }

    @Override // java.lang.reflect.ParameterizedType
    @NotNull
    public Type[] getActualTypeArguments() {
        return this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    @Nullable
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    @NotNull
    public Type getRawType() {
        return this.rawType;
    }

    @Override
    public int hashCode() {
        // XORs the argument array hash, the raw type hash and the owner hash (0 when there is no
        // owner), so instances built from equal parts hash the same.
        int result = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return result ^ (type != null ? type.hashCode() : 0);
    }

    public static final class TypeFactory {
        private TypeFactory() {
        }

        public TypeFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final ParameterizedType of(@NotNull Type elementType) throws CloneNotSupportedException {
            Intrinsics.checkNotNullParameter(elementType, "type");
            // Example: of(String.class) gives a type with raw type List, no owner, and the single
            // argument String.
            return new ParameterizedTypeImpl(null, List.class, elementType);
        }
    }
}
