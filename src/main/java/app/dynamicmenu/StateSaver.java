/*
 * Declares saving a component's state into a Bundle and restoring it, with restore returning a
 * boolean.
 */
package app.dynamicmenu;

import android.os.Bundle;

public interface StateSaver {

    public void saveState(Bundle aSavedInstanceState);

    public boolean restoreState(Bundle savedInstanceState);
}
