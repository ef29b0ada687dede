/*
 * Singleton that creates OkHttpClient builders preset by ClientBuilderExtensionsKt.withDefaults
 * with a given timeout, whose unit that method decides.
 */
package app.provider;

import okhttp3.OkHttpClient;
import app.quavalix.ClientBuilderExtensionsKt;

import org.jetbrains.annotations.NotNull;

public final class TimeoutSettings {

    public static final long DEFAULT_TIMEOUT = 90;
    @NotNull
    public static final TimeoutSettings INSTANCE;

    private TimeoutSettings() {
    }

    static {
        TimeoutSettings timeoutSettings = new TimeoutSettings();
        INSTANCE = timeoutSettings;
    }

    /**
     * Bit 0 of i marks an omitted timeout, which becomes 90. For example, i=1 with l=0 calls
     * buildConfig(90), while i=0 with l=30 calls buildConfig(30).
     */
    public static OkHttpClient.Builder buildConfig$default(TimeoutSettings timeoutSettings, long l, int i, Object obj) {
        return timeoutSettings.buildConfig((i & 1) != 0 ? 90L : l);
    }

    @NotNull
    public final OkHttpClient.Builder buildConfig(long timeout) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        ClientBuilderExtensionsKt.withDefaults(builder, timeout);
        return builder;
    }

}
