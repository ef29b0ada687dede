/*
 * Supplies the RequestRegistrar that result callbacks are registered with.
 */
package app.activity.launch;

import org.jetbrains.annotations.NotNull;

public interface RegistrarProvider {
    @NotNull
    RequestRegistrar getRegistrar();
}
