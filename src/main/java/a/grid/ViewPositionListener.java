/*
 * Callback told the x and y at which a view was placed.
 */
package a.grid;

import android.view.View;

public interface ViewPositionListener {
	
	void onViewPositioned(View view, int x, int y);
}
