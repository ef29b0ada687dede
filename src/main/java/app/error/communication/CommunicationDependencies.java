/*
 * Declares the three objects a component must expose for the communication stack: the Retrofit
 * call executor, a string-keyed object store and the service resolver.
 */
package app.error.communication;

import app.operation3.KeyedStore;
import app.operation3.Resolver;
import app.operation3.TaskExecutor;

import com.dorrebex.android.restcommunication.results.OperationResult;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public interface CommunicationDependencies {

    @NotNull
    TaskExecutor<? extends OperationResult<?>, Call<?>> getRetrofitExecutor();

    @NotNull
    KeyedStore<String> getObjectCache();

    @NotNull
    Resolver getServiceProvider();

}
