/*
 * Process-wide entry point that wires Sentry into an Android application and records navigation
 * breadcrumbs, messages and user ids. Either init or initWithDefaultFactory must run first: both
 * go through initClient, which creates the client, attaches SentryEventConfigurer and registers an
 * ActivityTracker that calls back into the breadcrumb methods. Client, tracker and activity
 * descriptor live in static fields, and each reporting method does nothing while the client or
 * tracker is null, so calls made before initialisation are dropped rather than failing.
 */
package app.sentry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.sentry.event.Breadcrumb;
import io.sentry.event.Event;

import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SentryReporter {
    @Nullable
    public static io.sentry.SentryClient client;
    @Nullable
    public static ActivityTracker lifecycleTracker;
    /**
     * Turns an activity into the breadcrumb category; set by initClient, and it may return null.
     */
    public static Function1<? super Activity, String> activityDescriptor;
    public static final SentryReporter INSTANCE = new SentryReporter();

    public final void addNavigationBreadcrumb(Activity activity, String message) {
        io.sentry.SentryClient sentryClient = client;
        if (sentryClient != null) {
            io.sentry.context.Context sentryContext = sentryClient.getContext();
            if (sentryContext != null) {
                io.sentry.event.BreadcrumbBuilder breadcrumb = new io.sentry.event.BreadcrumbBuilder();
                breadcrumb.setType(Breadcrumb.Type.NAVIGATION);
                breadcrumb.setMessage(message);
                Function1 descriptor = activityDescriptor;
                String result;
                // Falls back to activity.toString() when no descriptor is set or it returns null;
                // the assignment inside the condition runs only when a descriptor exists.
                if (descriptor == null || (result = (String)descriptor.invoke(activity)) == null) {
                    result = activity.toString();
                }
                breadcrumb.setCategory(result);
                sentryContext.recordBreadcrumb(breadcrumb.build());
            }
        }
    }

    /**
     * Used by ActivityTracker.onActivityStarted when the started activity differs from the one it
     * last saw.
     */
    public final void addBackBreadcrumb(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.addNavigationBreadcrumb(activity, "back to activity");
    }

    /**
     * Called by ActivityTracker for a creation without saved state; addRecreateBreadcrumb covers
     * creation with saved state.
     */
    public final void addNewActivityBreadcrumb(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.addNavigationBreadcrumb(activity, "new activity");
    }

    public final void addRecreateBreadcrumb(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.addNavigationBreadcrumb(activity, "recreate activity");
    }

    /**
     * The application is passed both as the stored context and as the context for
     * AndroidSentryClientFactory's constructor.
     */
    public final io.sentry.android.AndroidSentryClientFactory createClientFactory(Application application, kotlin.jvm.functions.Function0<? extends SSLSocketFactory> sslSocketFactory) {
        return new SslConnectionFactory(sslSocketFactory, application, application);
    }

    @Nullable
    public final io.sentry.SentryClient getClient() {
        return client;
    }

    @Nullable
    public final ActivityTracker getLifecycleTracker() {
        return lifecycleTracker;
    }

    /**
     * The order matters: descriptor and tracker are set before the client exists and client is
     * assigned last, so lifecycle callbacks arriving between registration and that assignment find
     * client null and record nothing, and reporting starts only once the builder helper is
     * attached.
     */
    public final void initClient(@NotNull Application context, @NotNull SentryDsn sentryDsn, @NotNull String environment,
                                 @NotNull kotlin.jvm.functions.Function0<String> serverName, @NotNull io.sentry.SentryClientFactory sentryClientFactory,
                                 @NotNull Function1<? super Activity, String> activityDescriptor,
                                 @Nullable kotlin.jvm.functions.Function0<? extends Map<String, String>> extraTags) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(sentryDsn, "sentryDsn");
        Intrinsics.checkParameterIsNotNull(environment, "environment");
        Intrinsics.checkParameterIsNotNull(serverName, "serverName");
        Intrinsics.checkParameterIsNotNull(sentryClientFactory, "sentryClientFactory");
        Intrinsics.checkParameterIsNotNull(activityDescriptor, "activityDescriptor");
        SentryReporter.activityDescriptor = activityDescriptor;
        lifecycleTracker = new ActivityTracker();
        io.sentry.SentryClient sentryClient = io.sentry.Sentry.init(sentryDsn.toString(), sentryClientFactory);
        SentryEventConfigurer configurer = new SentryEventConfigurer(context, environment, serverName, extraTags);
        sentryClient.addBuilderHelper(configurer);
        context.registerActivityLifecycleCallbacks(lifecycleTracker);
        client = sentryClient;
    }

    /**
     * Uses SslConnectionFactory, so each HTTPS connection to Sentry gets its socket factory from
     * sslSocketFactory.
     */
    public final void init(@NotNull Application context, @NotNull SentryDsn sentryDsn, @NotNull kotlin.jvm.functions.Function0<? extends SSLSocketFactory> sslSocketFactory,
                           @NotNull String environment, @NotNull kotlin.jvm.functions.Function0<String> serverName, @NotNull Function1<? super Activity, String> activityDescriptor,
                           @Nullable kotlin.jvm.functions.Function0<? extends Map<String, String>> extraTags) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(sentryDsn, "sentryDsn");
        Intrinsics.checkParameterIsNotNull(sslSocketFactory, "sslSocketFactory");
        Intrinsics.checkParameterIsNotNull(environment, "environment");
        Intrinsics.checkParameterIsNotNull(serverName, "serverName");
        Intrinsics.checkParameterIsNotNull(activityDescriptor, "activityDescriptor");
        this.initClient(context, sentryDsn, environment, serverName, this.createClientFactory(context, sslSocketFactory), activityDescriptor, extraTags);
    }

    public final void initWithDefaultFactory(@NotNull Application context, @NotNull SentryDsn sentryDsn, @NotNull String environment, @NotNull kotlin.jvm.functions.Function0<String> serverName, @NotNull Function1<? super Activity, String> activityDescriptor, @Nullable kotlin.jvm.functions.Function0<? extends Map<String, String>> extraTags) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(sentryDsn, "sentryDsn");
        Intrinsics.checkParameterIsNotNull(environment, "environment");
        Intrinsics.checkParameterIsNotNull(serverName, "serverName");
        Intrinsics.checkParameterIsNotNull(activityDescriptor, "activityDescriptor");
        // Uses AndroidSentryClientFactory as is, without a custom SSL socket factory.
        this.initClient(context, sentryDsn, environment, serverName, new io.sentry.android.AndroidSentryClientFactory(context), activityDescriptor, extraTags);
    }

    /**
     * For manual use, mirroring ActivityTracker.onActivityCreated; it does nothing before
     * initialisation, and when the tracker already saw this activity through its own callback, the
     * identity check in handleNewActivity or handleBackActivity adds no second breadcrumb.
     */
    public final void reportActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        if (savedInstanceState == null) {
            ActivityTracker tracker = lifecycleTracker;
            if (tracker != null) {
                tracker.handleNewActivity(activity);
            }
        } else {
            ActivityTracker tracker = lifecycleTracker;
            if (tracker != null) {
                tracker.handleBackActivity(activity);
            }
        }
    }

    /**
     * Sends the message as a standalone ERROR-level event; it is dropped silently before
     * initialisation.
     */
    public final void reportMessage(@NotNull String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        io.sentry.SentryClient sentryClient = client;
        if (sentryClient != null) {
            io.sentry.event.EventBuilder event = new io.sentry.event.EventBuilder();
            event.withMessage(message);
            event.withLevel(Event.Level.ERROR);
            sentryClient.sendEvent(event);
        }
    }

    /**
     * Replaces the user on the client's context with one holding only this id; a null id is passed
     * on unchanged, and nothing happens before initialisation.
     */
    public final void reportUser(@Nullable String userId) {
        io.sentry.SentryClient sentryClient = client;
        if (sentryClient != null) {
            io.sentry.context.Context sentryContext = sentryClient.getContext();
            if (sentryContext != null) {
                io.sentry.event.UserBuilder user = new io.sentry.event.UserBuilder();
                user.setId(userId);
                sentryContext.setUser(user.build());
            }
        }
    }

    /**
     * Private so INSTANCE is the only instance.
     */
    private SentryReporter() {
    }

}
