/*
 * Runs a Retrofit call and returns its OperationResult, synchronously in the case of
 * RetrofitCallAdapter.
 */
package app.network.call;

import retrofit2.Call;

import com.dorrebex.android.restcommunication.results.OperationResult;

import org.jetbrains.annotations.NotNull;

public interface CallResultExecutor {
    @NotNull
    <T> OperationResult<T> executeCallForResult(@NotNull Call<T> call);
}
