/*
 * Callback that installs subscriptions on whatever EventRegistry it is given.
 */
package app.events2;

import androidx.annotation.NonNull;

public interface RegistryConfigurer {
    void configure(@NonNull EventRegistry<?> registry);
}
