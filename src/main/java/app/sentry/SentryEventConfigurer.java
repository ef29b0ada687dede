package app.sentry;

import a.px.v;
import a.px.x;
import a.py.h1;
import a.py.m0;
import a.py.m1;
import a.zy.n;

import android.content.Context;
import android.os.Build;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adds version, environment, server name, app and OS tags to every event builder. Extra tags from
 * the optional provider follow.
 */
public final class SentryEventConfigurer implements a.fx.c {
    public final String environment;
    public final a.oy.a_2<String> serverName;
    public final a.oy.a_2<Map<String, String>> extraTags;
    public final v appVersion$delegate;
    public final v appName$delegate;
    public final v appPackage$delegate;


    public SentryEventConfigurer(@NotNull Context context, @NotNull String environment, @NotNull a.oy.a_2<String> serverName, @Nullable a.oy.a_2<? extends Map<String, String>> extraTags) {
        m0.q(context, "context");
        m0.q(environment, "environment");
        m0.q(serverName, "serverName");
        this.environment = environment;
        this.serverName = serverName;
        this.extraTags = (a.oy.a_2) extraTags;
        this.appVersion$delegate = x.a(new AppVersionProvider(context));
        this.appName$delegate = x.a(new AppNameProvider(context));
        this.appPackage$delegate = x.a(new AppPackageProvider(context));
    }

    // Default-argument constructor: bit 8 of the mask means the extra tags were omitted.
    public SentryEventConfigurer(Context context, String environment, a.oy.a_2 serverName, a.oy.a_2 extraTags, int mask, a.py.x marker) {
        this(context, environment, serverName, (mask & 8) != 0 ? null : extraTags);
    }

    /**
     * Entry order must match the getters: 0 is appVersion, 1 is appName, 2 is appPackage.
     */
    public static final n[] $$delegatedProperties = new n[]{m1.a_5.n(new h1(m1.d(SentryEventConfigurer.class), "appVersion", "getAppVersion()Ljava/lang/String;")), m1.a_5.n(new h1(m1.a_5.d(SentryEventConfigurer.class), "appName", "getAppName()Ljava/lang/String;")), m1.a_5.n(new h1(m1.a_5.d(SentryEventConfigurer.class), "appPackage", "getAppPackage()Ljava/lang/String;"))};

    public final String getAppName()
    {
        v delegate = this.appName$delegate;
        n property = $$delegatedProperties[1];
        return (String)delegate.getValue();
    }

    public final String getAppPackage()
    {
        v delegate = this.appPackage$delegate;
        n property = $$delegatedProperties[2];
        return (String)delegate.getValue();
    }

    public final String getAppVersion()
    {
        v delegate = this.appVersion$delegate;
        n property = $$delegatedProperties[0];
        return (String)delegate.getValue();
    }

    @Override
    public void a(@NotNull io.sentry.event.b event) {
        m0.q(event, "builder");
        event.w(this.getAppVersion());
        event.o(this.environment);
        // The server name provider is called for each event, so its value may differ between
        // events.
        event.A(this.serverName.n());
        // The app name is null when the app has no label resource, and then the tag is left out.
        if (this.getAppName() != null) {
            event.B("app_name", this.getAppName());
        }

        event.B("app_package", this.getAppPackage());
        event.B("os_fingerprint", Build.FINGERPRINT);
        event.B("os_api", String.valueOf(Build.VERSION.SDK_INT));
        // Extra tags are fetched again per event. A null provider or a null map adds nothing. Keys
        // and values are cast to String.
        a.oy.a_2 tagsProvider = this.extraTags;
        if (tagsProvider != null) {
            Map tags = (Map)tagsProvider.n();
            if (tags != null) {
                Iterator iterator = tags.entrySet().iterator();

                while(iterator.hasNext()) {
                    Entry tag = (Entry)iterator.next();
                    event.B((String)tag.getKey(), (String)tag.getValue());
                }
            }
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(a.py.x marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion((a.py.x)null);
    /**
     * These keys match the literal tag names written in a().
     */
    public static final String APP_NAME = "app_name";
    public static final String APP_PACKAGE = "app_package";
    public static final String OS_FINGERPRINT = "os_fingerprint";
    public static final String OS_API = "os_api";

}
