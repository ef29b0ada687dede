/*
 * Declares checks on whether an activity may finish, in a Serializable type that can be put into a
 * Bundle or Intent, plus a fixed key string, WINDOW_FINISHER_KEY.
 */
package app.dynamicmenu;

import android.app.Activity;

import java.io.Serializable;

public interface WindowFinisher extends Serializable {

	public boolean canFinishActivity(Activity aWindow);

	public boolean canFinish();

	public static final String WINDOW_FINISHER_KEY = "eu.pelravex.base.mobilebanking.ui.base.eWindowFinisher";
}
