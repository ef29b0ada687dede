/*
 * Starts a Retrofit service call away from the calling thread. The caller's function builds the
 * Call on the current thread from a service that the executor provider's resolver creates, and
 * then a CallRunnable holding that call and the callback is submitted to the provider's executor.
 */
package app.network.call;

import retrofit2.Call;
import retrofit2.Callback;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public final class ServiceCallHelper {
    public static final <SERVICE, RESPONSE> void callServiceAsync(@NotNull ExecutorProvider executorProvider, @NotNull KClass<SERVICE> service, @NotNull Function1<? super SERVICE, ? extends Call<RESPONSE>> call, @NotNull Callback<RESPONSE> callback) {
        Call<RESPONSE> serviceCall = call.invoke(executorProvider.getServiceProvider().resolve(JvmClassMappingKt.getJavaClass(service)));
        executorProvider.getExecutor().execute(new CallRunnable<>(serviceCall, callback));
    }
}
