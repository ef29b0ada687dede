/*
 * Builds a property delegate for one storage key. It passes StringToSecureCharSequence and
 * SecureCharSequenceToString to PreferenceDelegatesKt.custom as the two value converters.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PreferenceDelegatesKt;
import app.prefs.StorageProvider;

import com.dorrebex.android.securecharsequence.SecureCharSequence;

import org.jetbrains.annotations.NotNull;

public final class SecureStorageKt {
    @NotNull
    public static final kotlin.properties.ReadWriteProperty<StorageProvider, SecureCharSequence> secureStorage(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceDelegatesKt.custom(key, StringToSecureCharSequence.INSTANCE, SecureCharSequenceToString.INSTANCE);
    }
}
