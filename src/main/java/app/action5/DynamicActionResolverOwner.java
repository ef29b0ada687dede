/*
 * Lets an object expose its DynamicActionResolver, declared as never null.
 */
package app.action5;

import org.jetbrains.annotations.NotNull;

public interface DynamicActionResolverOwner {
    @NotNull
    DynamicActionResolver getDynamicActionResolver();
}
