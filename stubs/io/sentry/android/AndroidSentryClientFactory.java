// Stand-in for io.sentry:sentry-android 1.7.30 (not served by the registry): the Android client factory, a
// DefaultSentryClientFactory that is built with the app's Context. Only the constructor is used here; the client it
// creates is the plain sentry 1.7.30 one.
package io.sentry.android;

import android.content.Context;

import io.sentry.DefaultSentryClientFactory;

public class AndroidSentryClientFactory extends DefaultSentryClientFactory {
    private final Context ctx;

    public AndroidSentryClientFactory(Context ctx) {
        // Like the library: the application context is kept, so no activity leaks through the factory.
        Context app = ctx.getApplicationContext();
        this.ctx = app != null ? app : ctx;
    }
}
