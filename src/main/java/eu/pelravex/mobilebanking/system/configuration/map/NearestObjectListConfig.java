/*
 * Plain holder, not a ConfigBase, for the nearest-object list mode and whether the action bar
 * shows a back control. Both values are set only through the constructor or the public fields.
 */
package eu.pelravex.mobilebanking.system.configuration.map;

public class NearestObjectListConfig {

	public NearestObjectListMode mode;
	public boolean showBackOnActionBar;

	public static enum NearestObjectListMode {
		SLIDING_DRAWER,
		NEW_WINDOW,
		NONE
	}

	public NearestObjectListConfig(NearestObjectListMode mode, boolean showBackOnActionBar) {
		this.mode = mode;
		this.showBackOnActionBar = showBackOnActionBar;
	}

	public NearestObjectListMode getMode() {
		return mode;
	}

	public boolean isShowBackOnActionBar() {
		return showBackOnActionBar;
	}
}
