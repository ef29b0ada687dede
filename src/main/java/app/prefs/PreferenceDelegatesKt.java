/*
 * Factory functions that build preference property delegates. Each one pairs a key with a
 * deserializer and a serializer. The deserializer turns stored text into a value and receives null
 * for a missing key; the serializer turns a value into text, where null means a null write. The
 * pair is wrapped in StoragePropertyDelegate when the receiver is a StorageProvider, or in
 * PreferenceProperty when a storage function picks the store from any receiver. bindProvider and
 * bindStorageSupplier let a StorageProvider-based delegate sit on a class that is not itself a
 * StorageProvider. JSON-backed types go through kotlinx.serialization's Json.Default.
 */
package app.prefs;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreferenceDelegatesKt {

    @NotNull
    public static final <T> ReadWriteProperty<Object, T> bindProvider(@NotNull final ReadWriteProperty<? super StorageProvider, T> preferenceDelegate, @NotNull final StorageProvider storageProvider) {
        Intrinsics.checkNotNullParameter(preferenceDelegate, "<this>");
        Intrinsics.checkNotNullParameter(storageProvider, "storageProvider");
        return new ReadWriteProperty<Object, T>() {
            @Override
            public T getValue(@NotNull Object thisRef, @NotNull KProperty<?> property) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                return preferenceDelegate.getValue(storageProvider, property);
            }

            @Override
            public void setValue(@NotNull Object thisRef, @NotNull KProperty<?> property, T value) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                preferenceDelegate.setValue(storageProvider, property, value);
            }
        };
    }

    @NotNull
    public static final <T> ReadWriteProperty<Object, T> bindStorageSupplier(@NotNull ReadWriteProperty<? super StorageProvider, T> preferenceDelegate, @NotNull final Function0<? extends KeyValueStorage> storageProvider) {
        Intrinsics.checkNotNullParameter(preferenceDelegate, "<this>");
        Intrinsics.checkNotNullParameter(storageProvider, "storageProvider");
        return bindProvider(preferenceDelegate, new StorageProvider() {
            @Override
            @NotNull
            public KeyValueStorage getStorage() {
                return storageProvider.invoke();
            }
        });
    }

    @NotNull
    public static final <T> ReadWriteProperty<StorageProvider, T> serializable(@NotNull String key, @NotNull KSerializer<T> serializer) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        final KSerializer<T> kSerializer = serializer;
        final class JsonDecoder extends Lambda<T> implements Function1<String, T> {
            JsonDecoder() {
                super(1);
            }

            @Override
            @Nullable
            public final T invoke(@Nullable String str) {
                if (str != null) {
                    return Json.Default.decodeFromString(kSerializer, str);
                }
                return null;
            }
        }
        final KSerializer<T> kSerializer2 = serializer;
        final class JsonEncoder extends Lambda<String> implements Function1<T, String> {
            JsonEncoder() {
                super(1);
            }

            @Override
            @Nullable
            public final String invoke(@Nullable T t) {
                if (t != null) {
                    return Json.Default.encodeToString(kSerializer2, t);
                }
                return null;
            }
        }
        return new StoragePropertyDelegate<>(key, new JsonDecoder(), new JsonEncoder());
    }

    @NotNull
    public static final <T> ReadWriteProperty<StorageProvider, T> serializableWithDefault(@NotNull String key, @NotNull KSerializer<T> serializer, final T t) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        final KSerializer<T> kSerializer = serializer;
        final class JsonDecoder extends Lambda<T> implements Function1<String, T> {
            JsonDecoder() {
                super(1);
            }

            @Override
            public final T invoke(@Nullable String str) {
                Object decodeFromString;
                if (str == null || (decodeFromString = Json.Default.decodeFromString(kSerializer, str)) == null) {
                    return t;
                }
                return (T) decodeFromString;
            }
        }
        final KSerializer<T> kSerializer2 = serializer;
        final class JsonEncoder extends Lambda<String> implements Function1<T, String> {
            JsonEncoder() {
                super(1);
            }

            @Override
            @Nullable
            public final String invoke(T t) {
                if (t == null) {
                    return null;
                }
                return Json.Default.encodeToString(kSerializer2, t);
            }
        }
        return new StoragePropertyDelegate<>(key, new JsonDecoder(), new JsonEncoder());
    }

    @NotNull
    public static final <T> ReadWriteProperty<StorageProvider, T> custom(@NotNull String key, @NotNull final Function1<? super String, ? extends T> deserializer, @NotNull final Function1<? super T, String> serializer) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        final class NullSafeDeserializer extends Lambda<T> implements Function1<String, T> {
            NullSafeDeserializer() {
                super(1);
            }

            @Override
            @Nullable
            public final T invoke(@Nullable String str) {
                if (str != null) {
                    return deserializer.invoke(str);
                }
                return null;
            }
        }
        final class NullSafeSerializer extends Lambda<String> implements Function1<T, String> {
            NullSafeSerializer() {
                super(1);
            }

            @Override
            @Nullable
            public final String invoke(@Nullable T t) {
                if (t != null) {
                    return serializer.invoke(t);
                }
                return null;
            }
        }
        return new StoragePropertyDelegate<>(key, new NullSafeDeserializer(), new NullSafeSerializer());
    }

    /**
     * Boolean stored as "true" or "false"; a missing key reads as defaultValue.
     */
    @NotNull
    public static final ReadWriteProperty<StorageProvider, Boolean> booleanPreference(@NotNull String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        final boolean z2 = defaultValue;
        final class BooleanParser extends Lambda<Boolean> implements Function1<String, Boolean> {
            BooleanParser() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(@Nullable String str) {
                // parseBoolean is true only for "true" in any case, so any other stored text reads
                // as false, not defaultValue. For example, "yes" reads false even when defaultValue is true.
                return Boolean.valueOf(str != null ? Boolean.parseBoolean(str) : z2);
            }
        }
        // The delegate resolves its storage from a StorageProvider receiver; bindProvider or
        // bindStorageSupplier places it on any other class.
        return new StoragePropertyDelegate<>(key, new BooleanParser(), (Function1) BooleanSerializer.INSTANCE);
    }

    @NotNull
    public static final <R> ReadWriteProperty<R, Boolean> booleanIn(@NotNull String key, boolean defaultValue, @NotNull final Function1<? super R, ? extends KeyValueStorage> storage) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(storage, "storage");
        boolean z2 = defaultValue;
        final class BooleanParser extends Lambda<Boolean> implements Function1<String, Boolean> {
            BooleanParser() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(@Nullable String str) {
                return Boolean.valueOf(str != null ? Boolean.parseBoolean(str) : z2);
            }
        }
        return new PreferenceProperty(key, new BooleanParser(), BooleanStorageSerializer.INSTANCE, storage);
    }

    /**
     * Default-argument bridge: when bit value 2 is set in i, defaultValue is replaced by false.
     */
    public static ReadWriteProperty booleanPreferenceWithDefaults(String str, boolean defaultValue, int i, Object obj) {
        // For example, i = 2 with defaultValue true gives a delegate whose default is false, while
        // i = 0 keeps true.
        if ((i & 2) != 0) {
            defaultValue = false;
        }
        return booleanPreference(str, defaultValue);
    }

    /**
     * Default-argument bridge: when bit value 2 is set in i, defaultValue is replaced by false.
     */
    public static ReadWriteProperty booleanInWithDefaults(String str, boolean defaultValue, Function1 function1, int i, Object obj) {
        if ((i & 2) != 0) {
            defaultValue = false;
        }
        return booleanIn(str, defaultValue, function1);
    }

    @NotNull
    public static final ReadWriteProperty<StorageProvider, byte[]> byteArray(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new StoragePropertyDelegate<>(key, (Function1) ByteArrayDeserializer.INSTANCE, (Function1) ByteArraySerializer.INSTANCE);
    }

    @NotNull
    public static final ReadWriteProperty<StorageProvider, BigDecimal> bigDecimal(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new StoragePropertyDelegate(key, BigDecimalDeserializer.INSTANCE, null, 4, null);
    }

    public static final <E extends Enum<E>> ReadWriteProperty<StorageProvider, E> enumValue(String key) {
        // Enum values are kept as the constant's name text through the string delegate for key;
        // this body always ends in a throw.
        Intrinsics.checkNotNullParameter(key, "key");
        string(key);
        // The enum type is reified and only known where the call is inlined.
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static final <E extends Enum<E>> ReadWriteProperty<StorageProvider, List<E>> enumList(String key) {
        // Enum lists are kept as a JSON list of constant names through stringList, so a missing
        // key starts as an empty list; like enumValue, this body always ends in a throw.
        Intrinsics.checkNotNullParameter(key, "key");
        stringList(key);
        // The enum type is reified and only known where the call is inlined.
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @NotNull
    public static final ReadWriteProperty<StorageProvider, Integer> intValue(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new StoragePropertyDelegate(key, IntDeserializer.INSTANCE, null, 4, null);
    }

    @NotNull
    public static final <E> ReadWriteProperty<StorageProvider, List<E>> list(@NotNull String key, @NotNull KSerializer<E> elementSerializer) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(elementSerializer, "elementSerializer");
        return serializableWithDefault(key, BuiltinSerializersKt.ListSerializer(elementSerializer), (List) EmptyList.INSTANCE);
    }

    @NotNull
    public static final ReadWriteProperty<StorageProvider, Long> longValue(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new StoragePropertyDelegate(key, LongDeserializer.INSTANCE, null, 4, null);
    }

    @NotNull
    public static final ReadWriteProperty<StorageProvider, Long> longWithDefault(@NotNull String key, final long j) {
        Intrinsics.checkNotNullParameter(key, "key");
        final class LongParser extends Lambda<Long> implements Function1<String, Long> {
            LongParser() {
                super(1);
            }

            @Override
            @NotNull
            public final Long invoke(@Nullable String str) {
                Long longOrNull;
                return Long.valueOf((str == null || (longOrNull = StringsKt.toLongOrNull(str)) == null) ? j : longOrNull.longValue());
            }
        }
        return new StoragePropertyDelegate(key, new LongParser(), LongSerializer.INSTANCE);
    }

    @NotNull
    public static final <F, S> ReadWriteProperty<StorageProvider, Pair<F, S>> map(@NotNull String key, @NotNull KSerializer<F> kSerializer, @NotNull KSerializer<S> vSerializer) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(kSerializer, "kSerializer");
        Intrinsics.checkNotNullParameter(vSerializer, "vSerializer");
        return serializable(key, BuiltinSerializersKt.PairSerializer(kSerializer, vSerializer));
    }

    @NotNull
    public static final ReadWriteProperty<StorageProvider, String> string(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new StoragePropertyDelegate<>(key, (Function1) StringDeserializer.INSTANCE, (Function1) StringSerializer.INSTANCE);
    }

    @NotNull
    public static final <R> ReadWriteProperty<R, String> stringIn(@NotNull String key, @NotNull Function1<? super R, ? extends KeyValueStorage> storage) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(storage, "storage");
        return new PreferenceProperty<>(key, (Function1) StringStorageDeserializer.INSTANCE, (Function1) StringStorageSerializer.INSTANCE, storage);
    }

    @NotNull
    public static final ReadWriteProperty<StorageProvider, List<String>> stringList(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return list(key, BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
