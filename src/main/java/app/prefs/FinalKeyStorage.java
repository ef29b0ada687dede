/*
 * Wraps another KeyValueStorage and passes every key through the finalKey function before reading
 * or writing. Callers keep using their own keys while mainStorage sees only the rewritten ones.
 * put and get both go through transformKey, so a value round-trips only if finalKey gives the same
 * result for the same key each time.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FinalKeyStorage implements KeyValueStorage {

    @NotNull
    public final KeyValueStorage mainStorage;

    @NotNull
    public final Function1<String, String> finalKey;

    public FinalKeyStorage(@NotNull KeyValueStorage keyValueStorage, @NotNull Function1<? super String, String> function1) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "mainStorage");
        Intrinsics.checkNotNullParameter(function1, "finalKey");
        this.mainStorage = keyValueStorage;
        this.finalKey = (Function1) function1;
    }

    @Override
    public void put(@NotNull String key, @Nullable String str) {
        Intrinsics.checkNotNullParameter(key, "key");
        KeyValueStorageKt.put(this.mainStorage, transformKey(key), str);
    }

    @NotNull
    public final Function1<String, String> getFinalKey() {
        return this.finalKey;
    }

    @NotNull
    public final KeyValueStorage getMainStorage() {
        return this.mainStorage;
    }

    @Override
    @Nullable
    public String get(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.mainStorage.get(transformKey(key));
    }

    /**
     * For example, if finalKey prepends "acct1_", then get("token") reads the mainStorage key
     * "acct1_token".
     */
    public final String transformKey(String str) {
        return this.finalKey.invoke(str);
    }
}
