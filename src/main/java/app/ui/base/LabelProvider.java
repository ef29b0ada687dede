/*
 * Single-method contract that returns a non-null text label.
 */
package app.ui.base;

import org.jetbrains.annotations.NotNull;

public interface LabelProvider {
    @NotNull
    String getLabel();
}
