/*
 * Supplies the Resolver used to look up service instances by class.
 */
package app.operation3;

import org.jetbrains.annotations.NotNull;

public interface ServiceProviderSource {
    @NotNull Resolver getServiceProvider();
}
