/*
 * Supplies an optional filter that WindowStateHelper uses to decide whether an object's state is
 * restored.
 */
package app.window;

import org.jetbrains.annotations.NotNull;

public interface ErrorFilterProvider {
    @NotNull
    kotlin.jvm.functions.Function1<Object, Boolean> getFilter();
}
