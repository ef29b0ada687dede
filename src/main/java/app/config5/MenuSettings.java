/*
 * Menu settings pairing a per-instance flag mask with one menu type shared by every instance.
 */
package app.config5;

import com.dorrebex.modules.menu.logic.TypeMenu;

public class MenuSettings {

    /**
     * Static, so setDefaultMenuType on any instance changes the value every instance returns.
     */
    public static TypeMenu defaultMenuType = TypeMenu.List;
    public static int FLAG_FIRST = 1;
    public static int FLAG_SECOND = 2;
    public static int FLAG_THIRD = 4;


    public int flags;

    public MenuSettings(int flags) {
        this.flags = flags;
    }

    public TypeMenu getDefaultMenuType() {
        return defaultMenuType;
    }

    public void setDefaultMenuType(TypeMenu defaultMenuType) {
        MenuSettings.defaultMenuType = defaultMenuType;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * With flags 5, FLAG_FIRST and FLAG_THIRD give true, while FLAG_SECOND gives false because 5 &
     * 2 is 0.
     */
    public boolean hasFlag(int objectType) {
        return (this.flags & objectType) == objectType;
    }
}
