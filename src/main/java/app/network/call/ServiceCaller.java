/*
 * A service caller turns a Retrofit call into an OperationResult. The default in
 * ServiceCallerDefaults passes the call to the executor returned by getCallExecutor and returns
 * its result unchanged.
 */
package app.network.call;

import retrofit2.Call;

import com.dorrebex.android.restcommunication.results.OperationResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface ServiceCaller extends CallExecutorProvider {

    @NotNull
    <T> OperationResult<T> execute(@NotNull Call<T> $this$execute);

    public final static class ServiceCallerDefaults {

        @NotNull
        public static <T> OperationResult<T> executeDefault(@NotNull ServiceCaller _this, @NotNull Call<T> $this$execute) {
            Intrinsics.checkNotNullParameter($this$execute, "$receiver");

            return _this.getCallExecutor().executeCallForResult($this$execute);
        }
    }
}
