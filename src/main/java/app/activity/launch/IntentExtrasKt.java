/*
 * Typed access to Intent extras, and Kotlin property delegates built on it. The OfType functions
 * take an explicit KClass and read a Parcelable or Serializable extra by key, choosing the lookup
 * that fits the API level. Each property factory wraps a getter lambda and a setter lambda around
 * one key in an IntentExtraDelegate, so reading the property calls the getter on the Intent and
 * assigning it calls putExtra. The reified variants without a type argument throw through
 * throwUndefinedForReified when called directly.
 */
package app.activity.launch;

import kotlin.Unit;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntentExtrasKt {
    // Reified stub: only usable when inlined from Kotlin.
    public static final <T extends Parcelable> T getParcelableExtra(Intent intent, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @Nullable
    public static final <T extends Parcelable> T getParcelableExtraOfType(@NotNull Intent intent, @NotNull String key, @NotNull kotlin.reflect.KClass<T> type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        // IntentCompat picks the class-checked platform lookup where it exists and an untyped
        // lookup with a type check elsewhere; a missing key yields null.
        return androidx.core.content.IntentCompat.getParcelableExtra(intent, key, kotlin.jvm.JvmClassMappingKt.getJavaClass(type));
    }

    // Reified stub: only usable when inlined from Kotlin.
    public static final <T extends Serializable> T getSerializableExtra(Intent intent, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @Nullable
    public static final <T extends Serializable> T getSerializableExtraOfType(@NotNull Intent intent, @NotNull String key, @NotNull kotlin.reflect.KClass<T> type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        // The typed lookup is used only above API 33.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            // The Java class of the KClass is passed, so the platform checks the stored value
            // against the requested type.
            return intent.getSerializableExtra(key, kotlin.jvm.JvmClassMappingKt.getJavaClass(type));
        }
        // On API 33 and lower the untyped lookup is used and the value is cast unchecked to T. A
        // stored value of another Serializable type therefore passes here, and fails only where
        // the caller uses it as T.
        Serializable serializableExtra = intent.getSerializableExtra(key);
        return serializableExtra != null ? (T) serializableExtra : null;
    }

    /**
     * Boolean delegate: reading returns getBooleanExtra, which gives defaultValue when the key is
     * absent; writing stores the value with putExtra.
     */
    @NotNull
    public static final kotlin.properties.ReadWriteProperty<Intent, Boolean> booleanExtra(@NotNull String key, final boolean defaultValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        final String str = key;
        return new IntentExtraDelegate<>(new kotlin.jvm.functions.Function1<Intent, Boolean>() {
            @Override
            @NotNull
            public final Boolean invoke(@NotNull Intent $receiver) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$$receiver");
                return $receiver.getBooleanExtra(str, defaultValue);
            }
        }, new kotlin.jvm.functions.Function2<Intent, Boolean, Unit>() {
            @Override
            public Unit invoke(@NotNull Intent $receiver, Boolean value) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$$receiver");
                // Unboxing a null Boolean here throws NullPointerException, so assigning null to
                // the property cannot clear the extra.
                $receiver.putExtra(str, (boolean) value);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Default-argument bridge: bit 2 of the mask marks defaultValue as omitted, and it then
     * becomes false. For example, mask 2 gives booleanExtra(str, false), while mask 0 keeps the
     * passed value; the trailing object is ignored.
     */
    public static kotlin.properties.ReadWriteProperty booleanExtraDefaults(String str, boolean defaultValue, int i, Object obj) {
        if ((i & 2) != 0) {
            defaultValue = false;
        }
        return booleanExtra(str, defaultValue);
    }

    // Reified stub: only usable when inlined from Kotlin.
    public static final <T extends Parcelable> kotlin.properties.ReadWriteProperty<Intent, T> parcelableExtraProperty(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Parcelable delegate: the getter reads through getParcelableExtraOfType with the given class,
     * so a missing key gives null; the setter hands the value, null included, to putExtra.
     */
    @NotNull
    public static final <T extends Parcelable> kotlin.properties.ReadWriteProperty<Intent, T> parcelableExtraPropertyOfType(@NotNull String key, @NotNull kotlin.reflect.KClass<T> type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        final String str = key;
        final kotlin.reflect.KClass<T> fragmentKClass = type;
        return new IntentExtraDelegate<>(new kotlin.jvm.functions.Function1<Intent, T>() {
            @Override
            @Nullable
            public final T invoke(@NotNull Intent $receiver) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$$receiver");
                return IntentExtrasKt.getParcelableExtraOfType($receiver, str, fragmentKClass);
            }
        }, new kotlin.jvm.functions.Function2<Intent, T, Unit>() {
            @Override
            public Unit invoke(@NotNull Intent $receiver, @Nullable T value) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$$receiver");
                // With T bounded by Parcelable, this call resolves to the putExtra(String,
                // Parcelable) overload.
                $receiver.putExtra(str, value);
                return Unit.INSTANCE;
            }
        });
    }

    // Reified stub: only usable when inlined from Kotlin.
    public static final <T extends Serializable> kotlin.properties.ReadWriteProperty<Intent, T> serializableExtraProperty(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Same shape as the Parcelable delegate, but the getter goes through
     * getSerializableExtraOfType and so follows its API-level branch.
     */
    @NotNull
    public static final <T extends Serializable> kotlin.properties.ReadWriteProperty<Intent, T> serializableExtraPropertyOfType(@NotNull String key, @NotNull kotlin.reflect.KClass<T> type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        final String str = key;
        final kotlin.reflect.KClass<T> fragmentKClass = type;
        return new IntentExtraDelegate<>(new kotlin.jvm.functions.Function1<Intent, T>() {
            @Override
            @Nullable
            public final T invoke(@NotNull Intent $receiver) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$$receiver");
                return IntentExtrasKt.getSerializableExtraOfType($receiver, str, fragmentKClass);
            }
        }, new kotlin.jvm.functions.Function2<Intent, T, Unit>() {
            @Override
            public Unit invoke(@NotNull Intent $receiver, @Nullable T value) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$$receiver");
                // With T bounded by Serializable, this call resolves to putExtra(String,
                // Serializable), even when T is String.
                $receiver.putExtra(str, value);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * String delegate: reading gives getStringExtra, which is null when the key is absent; writing
     * stores the value, null included, with putExtra(String, String).
     */
    @NotNull
    public static final kotlin.properties.ReadWriteProperty<Intent, String> stringExtraProperty(@NotNull String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        final String str = key;
        return new IntentExtraDelegate<>(new kotlin.jvm.functions.Function1<Intent, String>() {
            @Override
            @Nullable
            public final String invoke(@NotNull Intent $receiver) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$$receiver");
                return $receiver.getStringExtra(str);
            }
        }, new kotlin.jvm.functions.Function2<Intent, String, Unit>() {
            @Override
            public Unit invoke(@NotNull Intent $receiver, @Nullable String value) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$$receiver");
                $receiver.putExtra(str, value);
                return Unit.INSTANCE;
            }
        });
    }
}
