/*
 * Gives access to the MenuScope whose creators build this holder's menu.
 */
package app.menu4;

import org.jetbrains.annotations.NotNull;

public interface MenuHolder {

    @NotNull
    MenuScope getMenuScope();
}
