/*
 * Contract for objects that expose a non-null text label.
 */
package app.codec;

import org.jetbrains.annotations.NotNull;

public interface Labeled {
    @NotNull
    String getLabel();
}
