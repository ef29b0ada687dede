/*
 * Holds the parts of a Sentry DSN and renders them back into a DSN string in toString, which
 * SentryReporter passes to Sentry.init. The public key, optional secret and url form the part
 * after the scheme, and the options map becomes a query string that buildQuery builds with
 * PairFormatter. Other constructors let callers omit options or give a list of application
 * packages, which becomes a single stacktrace.app.packages option.
 */
package app.sentry;

import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.Map;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SentryDsn {
    @NotNull
    public final String url;
    @Nullable
    public final String secret;
    @NotNull
    public final String publicKey;
    @NotNull
    public final Map<String, String> options;

    /**
     * Returns an empty string for no options, otherwise "?" and the pairs joined by "&" in the
     * map's iteration order; limit -1 means no pair is cut off. Example: {a=b, c=d} gives
     * "?a=b&c=d".
     */
    public final String buildQuery() {
        return this.options.isEmpty()
                ? ""
                : "?" + CollectionsKt.joinToString(
                (Iterable) MapsKt.toList(this.options),
                "&",
                "",
                "",
                -1, "...",
                PairFormatter.INSTANCE
        );
    }

    @NotNull
    public final Map<String, String> getOptions() {
        return this.options;
    }

    @JvmOverloads
    public SentryDsn(@NotNull String url, @NotNull String publicKey, @Nullable String secret, @NotNull Map<String, String> options) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(publicKey, "publicKey");
        Intrinsics.checkParameterIsNotNull(options, "options");

        this.url = url;
        this.publicKey = publicKey;
        this.secret = secret;
        this.options = options;
    }

    // Default-argument constructor: bit 8 of the mask means the options were omitted.
    public SentryDsn(String url, String publicKey, String secret, Map options, int mask, DefaultConstructorMarker marker) {
        this(
                url,
                publicKey,
                secret,
                (mask & 8) != 0
                        ? MapsKt.emptyMap()
                        : options
        );
    }

    @JvmOverloads
    public SentryDsn(@NotNull String url, @NotNull String publicKey, @Nullable String secret) {
        // Passes mask 8, so the null options are swapped for MapsKt.emptyMap().
        this(url, publicKey, secret, null, 8, null);
    }

    @Nullable
    public final String getSecret() {
        return this.secret;
    }

    @NotNull
    public final String getPublicKey() {
        return this.publicKey;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    @NotNull
    public String toString() {
        String secret = this.secret;
        return secret != null && !StringsKt.isBlank(secret)
                ? "https://" + this.publicKey + ":" + this.secret + "@" + this.url + this.buildQuery()
                : "https://" + this.publicKey + "@" + this.url + this.buildQuery();
    }

    public SentryDsn(@NotNull String url, @NotNull String publicKey, @Nullable String secret, @NotNull Iterable<String> appPackages) {
        // Packages are joined with ",", so [app.one, app.two] gives the value "app.one,app.two";
        // an empty iterable still adds the key with an empty value, rendering
        // "?stacktrace.app.packages=".
        this(url, publicKey, secret, MapsKt.mapOf(new Pair[]{new Pair<>("stacktrace.app.packages", CollectionsKt.joinToString(appPackages, ",", "", "", -1, "...", null))}));
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(publicKey, "publicKey");
        Intrinsics.checkParameterIsNotNull(appPackages, "appPackages");
    }
}
