package app.error.communication;

import app.operation3.KeyedStore;
import app.operation3.Resolver;
import app.operation3.TaskExecutor;

import com.dorrebex.android.restcommunication.results.OperationResult;

import org.jetbrains.annotations.NotNull;

import a.bc0.d;

/**
 * The three bindings that CommunicationModule needs besides the window, exposed to dependent
 * components.
 */
public interface CommunicationDependencies {

    @NotNull
    TaskExecutor<? extends OperationResult<?>, d<?>> getRetrofitExecutor();

    @NotNull
    KeyedStore<String> getObjectCache();

    @NotNull
    Resolver getServiceProvider();

}
