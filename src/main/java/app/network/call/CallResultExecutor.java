package app.network.call;

import a.bc0.d;

import com.dorrebex.android.restcommunication.results.OperationResult;

import org.jetbrains.annotations.NotNull;

public interface CallResultExecutor {
    /**
     * RetrofitCallAdapter's implementation blocks the calling thread and reports failures in the
     * result instead of throwing.
     */
    @NotNull
    <T> OperationResult<T> executeCallForResult(@NotNull d<T> call);
}
