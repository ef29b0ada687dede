/*
 * Fills in each Sentry event with the app's release, environment, server name and tags describing
 * the app and the device's OS build. SentryReporter.initClient registers it on the client as a
 * builder helper, so helpBuildingEvent runs as events are built. The app version, name and package
 * are read through Lazy values, so each lookup runs on first use and is then reused; the server
 * name and extra tags providers are invoked again for every event.
 */
package app.sentry;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Build;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SentryEventConfigurer implements io.sentry.event.helper.EventBuilderHelper {
    public final String environment;
    /**
     * Invoked on every event, so the reported server name can change over the configurer's
     * lifetime.
     */
    public final kotlin.jvm.functions.Function0<String> serverName;
    /**
     * Optional: it may be null, and it may return null, and either way no extra tags are added.
     */
    public final kotlin.jvm.functions.Function0<Map<String, String>> extraTags;
    public final Lazy appVersion$delegate;
    public final Lazy appName$delegate;
    public final Lazy appPackage$delegate;


    public SentryEventConfigurer(@NotNull Context context, @NotNull String environment, @NotNull kotlin.jvm.functions.Function0<String> serverName, @Nullable kotlin.jvm.functions.Function0<? extends Map<String, String>> extraTags) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(environment, "environment");
        Intrinsics.checkParameterIsNotNull(serverName, "serverName");
        this.environment = environment;
        this.serverName = serverName;
        this.extraTags = (kotlin.jvm.functions.Function0) extraTags;
        // Each provider only captures the context; nothing is read from it until the matching
        // getter first runs, and LazyKt.lazy's default synchronized mode computes each value once
        // even when threads race.
        this.appVersion$delegate = LazyKt.lazy(new AppVersionProvider(context));
        this.appName$delegate = LazyKt.lazy(new AppNameProvider(context));
        this.appPackage$delegate = LazyKt.lazy(new AppPackageProvider(context));
    }

    // Default-argument constructor: bit 8 of the mask means the extra tags were omitted.
    public SentryEventConfigurer(Context context, String environment, kotlin.jvm.functions.Function0 serverName, kotlin.jvm.functions.Function0 extraTags, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, environment, serverName, (mask & 8) != 0 ? null : extraTags);
    }

    public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SentryEventConfigurer.class), "appVersion", "getAppVersion()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SentryEventConfigurer.class), "appName", "getAppName()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SentryEventConfigurer.class), "appPackage", "getAppPackage()Ljava/lang/String;"))};

    /**
     * Returns the cached label, running AppNameProvider on the first call; the result may be null.
     */
    public final String getAppName()
    {
        Lazy delegate = this.appName$delegate;
        KProperty property = $$delegatedProperties[1];
        return (String)delegate.getValue();
    }

    public final String getAppPackage()
    {
        Lazy delegate = this.appPackage$delegate;
        KProperty property = $$delegatedProperties[2];
        return (String)delegate.getValue();
    }

    public final String getAppVersion()
    {
        Lazy delegate = this.appVersion$delegate;
        KProperty property = $$delegatedProperties[0];
        return (String)delegate.getValue();
    }

    @Override
    public void helpBuildingEvent(@NotNull io.sentry.event.EventBuilder event) {
        Intrinsics.checkParameterIsNotNull(event, "builder");
        event.withRelease(this.getAppVersion());
        event.withEnvironment(this.environment);
        event.withServerName(this.serverName.invoke());
        // The tag is skipped when the app has no label resource; the second getAppName call
        // returns the cached value.
        if (this.getAppName() != null) {
            event.withTag("app_name", this.getAppName());
        }

        event.withTag("app_package", this.getAppPackage());
        // These come from Build constants, so they are the same for every event in a process.
        event.withTag("os_fingerprint", Build.FINGERPRINT);
        event.withTag("os_api", String.valueOf(Build.VERSION.SDK_INT));
        kotlin.jvm.functions.Function0 tagsProvider = this.extraTags;
        if (tagsProvider != null) {
            Map tags = (Map)tagsProvider.invoke();
            if (tags != null) {
                Iterator iterator = tags.entrySet().iterator();

                // Extra tags are written after the built-in ones, in the map's iteration order.
                while(iterator.hasNext()) {
                    Entry tag = (Entry)iterator.next();
                    event.withTag((String)tag.getKey(), (String)tag.getValue());
                }
            }
        }

    }

    /**
     * Holds no members; its only instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
    /**
     * These keys match the literal tag names written in helpBuildingEvent().
     */
    public static final String APP_NAME = "app_name";
    public static final String APP_PACKAGE = "app_package";
    public static final String OS_FINGERPRINT = "os_fingerprint";
    public static final String OS_API = "os_api";

}
