package app.executor;

import com.google.errorprone.annotations.CompileTimeConstant;
import com.google.firebase.messaging.threads.ThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * An interface describing a factory of various types of executors used by the application.
 */
public interface ExecutorFactory {

    /**
     * @param priority priority of the created executor
     * @return executor which creates new threads if all existing threads are busy
     */
    ExecutorService newCachedExecutor(ThreadPriority priority);

    /**
     * @param corePoolSize the number of threads to keep in the pool, even if they are idle,
     *                     unless allowCoreThreadTimeOut is set
     * @param threadFactory the factory to use when the executor creates a new thread
     * @param priority priority of the created executor
     * @return scheduling executor
     */
    ScheduledExecutorService newScheduledExecutorWithFactory(int corePoolSize,
                                                             ThreadFactory threadFactory,
                                                             ThreadPriority priority);

    /**
     * @param priority priority of the created executor
     * @return executor which is guaranteed to process the submitted jobs sequentially
     */
    ExecutorService newSingleExecutor(ThreadPriority priority);

    /**
     * Starts task asynchronously and returns a Future the caller can wait on or cancel; per the
     * Future contract, get() reports an exception thrown by task as ExecutionException. methodRoot
     * and taskName must be compile-time constants, which Error Prone checks at build time, so
     * strings built from runtime data are rejected.
     */
    Future<?> submit(@CompileTimeConstant final String methodRoot,
                     @CompileTimeConstant final String taskName, ThreadPriority priority, Runnable task);

    /**
     * Takes the same inputs as submit but returns nothing, so the caller cannot wait for, cancel
     * or observe the outcome of task. Use submit when completion matters. The same
     * compile-time-constant rule applies to both name arguments.
     */
    void execute(@CompileTimeConstant final String methodRoot,
                 @CompileTimeConstant final String taskName, ThreadPriority priority, Runnable task);

    /**
     * @param corePoolSize the number of threads to keep in the pool, even if they are idle,
     *                     unless allowCoreThreadTimeOut is set
     * @param priority priority of the created executor
     * @return scheduling executor
     */
    ScheduledExecutorService newScheduledExecutor(int corePoolSize, ThreadPriority priority);

    /**
     * @return executor for fixed number of threads and specific thread factory (in order to give it
     * specific name)
     */
    ExecutorService newFixedExecutorWithFactory(int threadCount,
                                                ThreadFactory threadFactory,
                                                ThreadPriority priority);

    /**
     * @return executor for fixed number of threads
     */
    ExecutorService newFixedExecutor(int threadCount, ThreadPriority priority);

    /**
     * @param threadFactory specific thread factory (in order to give it specific name)
     * @param priority priority of the created executor
     * @return executor for one thread and specific thread factory (in order to give it
     * specific name)
     */
    ExecutorService newSingleExecutorWithFactory(ThreadFactory threadFactory, ThreadPriority priority);

    /**
     * @param threadFactory specific thread factory (in order to give it specific name)
     * @param priority priority of the created executor
     * @return executor which creates new threads if all existing threads are busy
     */
    ExecutorService newCachedExecutorWithFactory(ThreadFactory threadFactory, ThreadPriority priority);
}
