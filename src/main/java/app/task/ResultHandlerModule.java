/*
 * Dagger module supplying one app-wide ResultHandler whose deliveries run on the main thread's
 * Looper.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public final class ResultHandlerModule {

    private ResultHandlerModule() {
    }

    @Provides
    @Singleton
    public static ResultHandler provideResultHandler() {
        return new ResultHandler(new Handler(Looper.getMainLooper()));
    }
}
