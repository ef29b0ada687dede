package app.sentry;

import a.dz.n0;
import a.px.h0;
import a.py.m0;
import a.py.x;
import a.qx.p1;
import a.qx.r1;
import a.qx.t0;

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
     * No options gives no "?" at all. Otherwise pairs are joined with "&", e.g. {a=1, b=2} gives
     * "?a=1&b=2".
     */
    public final String buildQuery() {
        return this.options.isEmpty()
                ? ""
                : "?" + t0.r3(
                (Iterable) r1.J1(this.options),
                "&",
                null,
                null,
                0, null,
                PairFormatter.INSTANCE,
                30,
                null
        );
    }

    @NotNull
    public final Map<String, String> getOptions() {
        return this.options;
    }

    @JvmOverloads
    public SentryDsn(@NotNull String url, @NotNull String publicKey, @Nullable String secret, @NotNull Map<String, String> options) {
        m0.q(url, "url");
        m0.q(publicKey, "publicKey");
        m0.q(options, "options");

        this.url = url;
        this.publicKey = publicKey;
        this.secret = secret;
        this.options = options;
    }

    // Default-argument constructor: bit 8 of the mask means the options were omitted.
    public SentryDsn(String url, String publicKey, String secret, Map options, int mask, x marker) {
        this(
                url,
                publicKey,
                secret,
                (mask & 8) != 0
                        ? p1.z()
                        : options
        );
    }

    @JvmOverloads
    public SentryDsn(@NotNull String url, @NotNull String publicKey, @Nullable String secret) {
        // Passes mask 8, so the null options are swapped for p1.z().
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
        return secret != null && !n0.O3(secret)
                ? "https://" + this.publicKey + ":" + this.secret + "@" + this.url + this.buildQuery()
                : "https://" + this.publicKey + "@" + this.url + this.buildQuery();
    }

    public SentryDsn(@NotNull String url, @NotNull String publicKey, @Nullable String secret, @NotNull Iterable<String> appPackages) {
        m0.q(url, "url");
        m0.q(publicKey, "publicKey");
        m0.q(appPackages, "appPackages");
        // Packages become the single option "stacktrace.app.packages" joined by commas, e.g.
        // ["x.a","x.b"] gives "?stacktrace.app.packages=x.a,x.b".
        this(url, publicKey, secret, p1.M(new h0[]{new h0<>("stacktrace.app.packages", t0.r3(appPackages, ",", null, null, 0, null, null, 62, null))}));
    }
}
