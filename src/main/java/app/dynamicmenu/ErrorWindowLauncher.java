/*
 * Wraps a window launcher builder in a PopupMessage created with 99. The builder is stored as a
 * parcelable in the message bundle under WINDOW_LAUNCHER_KEY, and the error location is kept in
 * the inherited requestId field.
 */
package app.dynamicmenu;

import eu.pelravex.base.system.eWindowManager;

public class ErrorWindowLauncher extends PopupMessage {

	public static final String WINDOW_LAUNCHER_KEY = "BUNDLE_WINDOW_LAUNCHER";

	public ErrorWindowLauncher() {
		super(99);

	}

	public int getErrorLocation() {
		return requestId;
	}

	public eWindowManager.WindowLauncherBuilder getWindowLauncher() {
		// Casts whatever is stored under the key, so a missing entry gives null.
		return (eWindowManager.WindowLauncherBuilder) getBundle().get(WINDOW_LAUNCHER_KEY);
	}

	public void setErrorLocation(int aErrorLocation) {
		requestId = aErrorLocation;
	}

	public void setWindowLauncher(eWindowManager.WindowLauncherBuilder aBuilder) {
		getBundle().putParcelable(WINDOW_LAUNCHER_KEY, aBuilder);

	}

	public ErrorWindowLauncher(eWindowManager.WindowLauncherBuilder aBuilder) {
		this();
		setWindowLauncher(aBuilder);
	}

	public ErrorWindowLauncher(eWindowManager.WindowLauncherBuilder aBuilder, int aErrorLocation) {
		this(aBuilder);
		setErrorLocation(aErrorLocation);
	}

}
