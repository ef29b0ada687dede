/*
 * Builds ReadWriteProperty delegates that store one typed value under a fixed Bundle key, and
 * reads Serializable and Parcelable values with a branch on API level. Each property factory
 * defines a setter lambda and a getter lambda that capture the key, and the type or default where
 * there is one, and wraps them in a BundleProperty. BundleProperty calls them on every access, so
 * nothing is cached outside the Bundle. serializablePropertyOf and getSerializableList both read
 * through getSerializableValue, and toMap copies every entry into an ordered map.
 */
package app.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.ReadWriteProperty;
import app.parcel2.BundleUtilsKt;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BundleDelegatesKt {
    @NotNull
    public static final ReadWriteProperty<Bundle, Boolean> booleanProperty(@NotNull final String key, final boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");

        // Setter lambda: invoke unboxes the value, so writing null through the delegate throws
        // NullPointerException.
        final class BooleanSetter extends Lambda implements Function2 {
            public BooleanSetter() {
                super(2);
            }

            @Override
            public Object invoke(Object bundle, Object value) {
                put((Bundle) bundle, (Boolean) value);
                return kotlin.Unit.INSTANCE;
            }

            public final void put(@NotNull Bundle bundle, boolean value) {
                Intrinsics.checkNotNullParameter(bundle, "$this$$receiver");
                bundle.putBoolean(key, value);
            }
        }

        final class BooleanGetter extends Lambda<Boolean> implements Function1<Bundle, Boolean> {
            public BooleanGetter() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(@NotNull Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "$this$$receiver");
                // Bundle.getBoolean returns defaultValue when the key is absent or holds a
                // non-boolean value.
                return bundle.getBoolean(key, defaultValue);
            }
        }

        return new BundleProperty<>(new BooleanSetter(), new BooleanGetter());
    }

    // Bit value 2 of the mask replaces defaultValue with false.
    public static ReadWriteProperty booleanPropertyDefault(String str, boolean defaultValue, int i, Object obj) {
        // Mask example: i = 2 forces false even if true was passed, while i = 0 keeps the given
        // default. Other bits are ignored, and str is null-checked later by booleanProperty.
        if ((i & 2) != 0) {
            defaultValue = false;
        }
        return booleanProperty(str, defaultValue);
    }

    @Nullable
    public static final <T extends Parcelable> ArrayList<T> getParcelableList(@NotNull Bundle bundle, @NotNull String key,
            @NotNull kotlin.reflect.KClass<T> type) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");
        // The KClass is turned into a Java Class so BundleCompat can choose the typed or untyped
        // lookup for the running API level. The result is null when the key holds no list.
        return androidx.core.os.BundleCompat.getParcelableArrayList(bundle, key, kotlin.jvm.JvmClassMappingKt.getJavaClass(type));
    }

    @Nullable
    public static final <T extends Serializable> ArrayList<T> getSerializableList(@NotNull Bundle bundle, @NotNull String key) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // Only ArrayList itself is given as the type, so the element type T is not verified by
        // this unchecked cast. A wrong element type surfaces later as a ClassCastException where
        // the elements are used.
        return (ArrayList) getSerializableValue(bundle, key, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ArrayList.class));
    }

    @Nullable
    public static final <T extends Serializable> T getSerializableValue(@NotNull Bundle bundle, @NotNull String key,
            @NotNull kotlin.reflect.KClass<T> type) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");
        // The typed lookup is only used above API 33.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            return bundle.getSerializable(key, kotlin.jvm.JvmClassMappingKt.getJavaClass(type));
        }
        // On this path the cast to T is erased, so a value of another Serializable type is
        // returned as is and fails only where the caller uses it as T.
        Serializable serializable = bundle.getSerializable(key);
        if (serializable != null) {
            return (T) serializable;
        }
        return null;
    }

    // Reified: only usable when inlined at a Kotlin call site.
    public static final <T extends Parcelable> ReadWriteProperty<Bundle, T> parcelableProperty(String key) {
        // parcelablePropertyOf is the variant that takes the type as an explicit KClass and can be
        // called directly.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @NotNull
    public static final <T extends Parcelable> ReadWriteProperty<Bundle, T> parcelablePropertyOf(@NotNull final String key,
            @NotNull final kotlin.reflect.KClass<T> type) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");

        final class ParcelableSetter extends Lambda implements Function2 {
            public ParcelableSetter() {
                super(2);
            }

            @Override
            public Object invoke(Object bundle, Object value) {
                // The cast to T is unchecked; a null value passes and is stored with
                // putParcelable, which leaves the key present with a null value.
                put((Bundle) bundle, (T) (Parcelable) value);
                return kotlin.Unit.INSTANCE;
            }

            public final void put(@NotNull Bundle bundle, @Nullable T parcelable) {
                Intrinsics.checkNotNullParameter(bundle, "$this$$receiver");
                bundle.putParcelable(key, parcelable);
            }
        }

        final class ParcelableGetter extends Lambda<T> implements Function1<Bundle, T> {
            public ParcelableGetter() {
                super(1);
            }

            @Override
            @Nullable
            public final T invoke(@NotNull Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "$this$$receiver");
                // Reads through BundleUtilsKt.getParcelableByType with the captured KClass, so
                // each read uses the class the caller supplied.
                return BundleUtilsKt.getParcelableByType(bundle, key, type);
            }
        }

        return new BundleProperty<>(new ParcelableSetter(), new ParcelableGetter());
    }

    // Reified: only usable when inlined at a Kotlin call site.
    public static final <T extends Serializable> ReadWriteProperty<Bundle, T> serializableProperty(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @NotNull
    public static final <T extends Serializable> ReadWriteProperty<Bundle, T> serializablePropertyOf(@NotNull final String key,
            @NotNull final kotlin.reflect.KClass<T> type) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");

        final class SerializableSetter extends Lambda implements Function2 {
            public SerializableSetter() {
                super(2);
            }

            @Override
            public Object invoke(Object bundle, Object value) {
                put((Bundle) bundle, (T) (Serializable) value);
                return kotlin.Unit.INSTANCE;
            }

            public final void put(@NotNull Bundle bundle, @Nullable T serializable) {
                Intrinsics.checkNotNullParameter(bundle, "$this$$receiver");
                // putSerializable with null keeps the key mapped to null rather than removing it.
                bundle.putSerializable(key, serializable);
            }
        }

        final class SerializableGetter extends Lambda<T> implements Function1<Bundle, T> {
            public SerializableGetter() {
                super(1);
            }

            @Override
            @Nullable
            public final T invoke(@NotNull Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "$this$$receiver");
                // Reads go through getSerializableValue, so the same API-level branch and erased
                // cast apply here.
                return BundleDelegatesKt.getSerializableValue(bundle, key, type);
            }
        }

        return new BundleProperty<>(new SerializableSetter(), new SerializableGetter());
    }

    @NotNull
    public static final ReadWriteProperty<Bundle, String> stringProperty(@NotNull final String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        final class StringSetter extends Lambda implements Function2 {
            public StringSetter() {
                super(2);
            }

            @Override
            public Object invoke(Object bundle, Object value) {
                put((Bundle) bundle, (String) value);
                return kotlin.Unit.INSTANCE;
            }

            public final void put(@NotNull Bundle bundle, @Nullable String value) {
                Intrinsics.checkNotNullParameter(bundle, "$this$$receiver");
                bundle.putString(key, value);
            }
        }

        final class StringGetter extends Lambda<String> implements Function1<Bundle, String> {
            public StringGetter() {
                super(1);
            }

            @Override
            @Nullable
            public final String invoke(@NotNull Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "$this$$receiver");
                // getString returns null when the key is absent, holds a non-String or was set to
                // null, so these cases cannot be told apart.
                return bundle.getString(key);
            }
        }

        return new BundleProperty<>(new StringSetter(), new StringGetter());
    }

    @NotNull
    public static final Map<String, Object> toMap(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Iterable keys = bundle.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "keySet(...)");
        int capacity;
        // Initial capacity comes from the key count via mapCapacity, with a floor of 16, so a
        // small bundle of 3 keys still gets 16. keySet is a collection, so the fallback size of 10
        // is not used.
        Map result = new LinkedHashMap<>((capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keys, 10))) < 16 ? 16 : capacity);

        // LinkedHashMap keeps the keySet iteration order. Values are read with the untyped
        // Bundle.get, so keys mapped to null become null values.
        for (Object key : keys) {
            result.put(key, bundle.get((String) key));
        }

        return result;
    }
}
