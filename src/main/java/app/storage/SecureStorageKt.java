package app.storage;

import a.py.m0;

import app.prefs.PreferenceDelegatesKt;
import app.prefs.StorageProvider;

import com.dorrebex.android.securecharsequence.SecureCharSequence;

import org.jetbrains.annotations.NotNull;

public final class SecureStorageKt {
    @NotNull
    public static final a.vy.f<StorageProvider, SecureCharSequence> secureStorage(@NotNull String key) {
        m0.p(key, "key");
        return PreferenceDelegatesKt.custom(key, StringToSecureCharSequence.INSTANCE, SecureCharSequenceToString.INSTANCE);
    }
}
