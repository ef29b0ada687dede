/*
 * Dagger module supplying one TaskManager built from the shared ResultHandler and the
 * ExecutorService bound under the name multiThread.
 */
package app.task;

import dagger.Provides;

import java.util.concurrent.ExecutorService;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public final class TaskManagerModule {

    private TaskManagerModule() {
    }

    @Provides
    @Singleton
    public static TaskManager provideTaskManager(ResultHandler resultHandler, @Named("multiThread") ExecutorService executor) {
        return new TaskManager(resultHandler, executor);
    }
}
