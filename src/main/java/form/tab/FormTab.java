/*
 * Contract for a form tab: a named view with indexed form items, an item count, clearing and a
 * visibility switch.
 */
package form.tab;

import app.to.FormItem;

import android.view.View;

public interface FormTab {
	int countAll();

	void clear();

	FormItem getItem(int position);

	String getTabName();

	View getView();

	boolean isVisible();

	void setVisible(boolean visible);
}
