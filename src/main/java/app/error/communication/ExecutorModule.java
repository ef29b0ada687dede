/*
 * Dagger module that builds one RetrofitCallAdapter and exposes it under three types, plus a
 * shared string-keyed store. provideOperationExecutor null-checks its inputs and calls
 * Companion.createOperationExecutor. That method pairs the Retrofit instance, the TypeResolver and
 * the worker pool with MainThread.executor and an ExceptionLogger. bindRetrofitExecutor and
 * bindServiceProvider return that same adapter as a TaskExecutor and as a CallResultExecutor. All
 * four providers are @Singleton, so a component keeps one instance of each.
 */
package app.error.communication;

import retrofit2.Retrofit;
import retrofit2.Call;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.network.call.CallResultExecutor;
import app.network.call.RetrofitCallAdapter;
import app.network.call.TypeResolver;
import app.operation3.HashKeyedStore;
import app.operation3.KeyedStore;
import app.operation3.TaskExecutor;
import app.view.bind.MainThread;

import com.dorrebex.android.restcommunication.results.OperationResult;
import com.dorrebex.android.restcommunication.results.ResponseEvent;

import dagger.Provides;

import java.util.concurrent.ExecutorService;

import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class ExecutorModule {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Builds the same RetrofitCallAdapter as createOperationExecutor, but exposes it as a
     * TaskExecutor of ResponseEvent results.
     */
    @JvmStatic
    @NotNull
    public static final TaskExecutor<ResponseEvent<?>, Call<?>> createResponseExecutor(
            @NotNull Retrofit retrofit,
            @NotNull TypeResolver nonOkBodyTypeProvider,
            @NotNull ExecutorService workerExecutor) {
        return Companion.createResponseExecutor(retrofit, nonOkBodyTypeProvider, workerExecutor);
    }

    @JvmStatic
    public static final RetrofitCallAdapter createOperationExecutor(
            Retrofit retrofit,
            TypeResolver nonOkBodyTypeProvider,
            ExecutorService executorService) {
        return Companion.createOperationExecutor(retrofit, nonOkBodyTypeProvider, executorService);
    }

    @Provides
    @Singleton
    @NotNull
    public final TaskExecutor<? extends OperationResult<?>, Call<?>> bindRetrofitExecutor(@NotNull RetrofitCallAdapter operationExecutor) {
        // The failure message names retrofitOperationExecutor rather than the Java parameter name.
        Intrinsics.checkNotNullParameter(operationExecutor, "retrofitOperationExecutor");
        return operationExecutor;
    }

    @Provides
    @Singleton
    @NotNull
    public final RetrofitCallAdapter provideOperationExecutor(
            @NotNull Retrofit retrofit,
            @NotNull TypeResolver nonOkBodyTypeProvider,
            @Named("multiThread") @NotNull
            ExecutorService workerExecutor) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(nonOkBodyTypeProvider, "nonOkBodyTypeProvider");
        Intrinsics.checkNotNullParameter(workerExecutor, "workerExecutor");

        return Companion.createOperationExecutor(retrofit, nonOkBodyTypeProvider, workerExecutor);
    }

    @Provides
    @Singleton
    @NotNull
    public final KeyedStore<String> provideOperationCache() {
        // Because of @Singleton there is one empty HashKeyedStore per component, and every
        // injection point in that component receives the same store.
        return new HashKeyedStore<>();
    }

    @Provides
    @Singleton
    @NotNull
    public final CallResultExecutor bindServiceProvider(@NotNull RetrofitCallAdapter operationExecutor) {
        Intrinsics.checkNotNullParameter(operationExecutor, "retrofitOperationExecutor");
        // The same adapter as bindRetrofitExecutor returns, seen through the CallResultExecutor
        // type.
        return operationExecutor;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Static accessor that takes the companion explicitly and forwards to
         * createOperationExecutor unchanged.
         */
        public static final RetrofitCallAdapter access$createOperationExecutor(Companion companion, Retrofit retrofit,
                TypeResolver nonOkBodyTypeProvider, ExecutorService executorService) {
            return companion.createOperationExecutor(retrofit, nonOkBodyTypeProvider, executorService);
        }

        @JvmStatic
        @NotNull
        public final TaskExecutor<ResponseEvent<?>, Call<?>> createResponseExecutor(
                @NotNull Retrofit retrofit,
                @NotNull TypeResolver nonOkBodyTypeProvider,
                @NotNull ExecutorService workerExecutor) {
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Intrinsics.checkNotNullParameter(nonOkBodyTypeProvider, "nonOkBodyTypeProvider");
            Intrinsics.checkNotNullParameter(workerExecutor, "workerExecutor");
            // Only adds null checks; the adapter it returns is the one createOperationExecutor
            // builds.
            return createOperationExecutor(retrofit, nonOkBodyTypeProvider, workerExecutor);
        }

        @JvmStatic
        public final RetrofitCallAdapter createOperationExecutor(
                Retrofit retrofit,
                TypeResolver nonOkBodyTypeProvider,
                ExecutorService executorService) {
            // Each call creates a new adapter and looks up the logger by the name
            // OperationExecutor. The adapter receives MainThread.executor alongside the given
            // worker pool.
            Logger logger = LoggerFactory.getLogger("OperationExecutor");
            return new RetrofitCallAdapter(retrofit, nonOkBodyTypeProvider, executorService, MainThread.executor,
                    new ExceptionLogger(logger));
        }

        private Companion() {}
    }
}
