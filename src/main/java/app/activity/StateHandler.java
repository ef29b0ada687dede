/*
 * Lifecycle hooks: setup that may throw, and saving and restoring state through a Bundle.
 */
package app.activity;

import android.os.Bundle;

public interface StateHandler {
    public void initialize() throws Exception;
    public void saveState(Bundle outState);
    public boolean restoreState(Bundle savedInstanceState);
}
