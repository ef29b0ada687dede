/*
 * Callback through which a submenu row reports the tag of the web-confirm dialog it opens.
 */
package app.submenu3;

import org.jetbrains.annotations.NotNull;

public interface DialogIdListener {
    void onDialogIdChanged(@NotNull String dialogId);
}
