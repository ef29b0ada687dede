/*
 * Pairs a service provider source with the Executor that ServiceCallHelper runs calls on.
 */
package app.network.call;

import app.operation3.ServiceProviderSource;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public interface ExecutorProvider extends ServiceProviderSource {
    @NotNull
    Executor getExecutor();
}
