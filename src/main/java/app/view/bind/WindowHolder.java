/*
 * Supplies a Window; implementations must never return null from getWindow.
 */
package app.view.bind;

import android.view.Window;

import org.jetbrains.annotations.NotNull;

public interface WindowHolder {
    @NotNull
    Window getWindow();
}
