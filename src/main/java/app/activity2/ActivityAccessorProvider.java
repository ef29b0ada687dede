package app.activity2;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the activity accessor of its environment.
 */
public interface ActivityAccessorProvider {
    @NotNull
    ActivityAccessor getAnalytics();
}
