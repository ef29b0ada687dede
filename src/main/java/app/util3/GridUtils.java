package app.util3;

import android.annotation.TargetApi;
import android.widget.GridView;

/**
 * Abstraction on GridView
 */
public class GridUtils {

	/**
	 * Returns number of columns on a grid view
	 * 
	 * @param aGridView
	 *            a grid view instance
	 * @return number of columns in a grid view
	 */
	public static int getColumnCount(GridView aGridView) {
		// getNumColumns needs API 11 or later.
		return aGridView.getNumColumns();
	}

	/**
	 * Returns number of columns on a grid view, this method assumes Honeycomb
	 * 
	 * @param aGridView
	 *            a grid view instance
	 * @return number of columns in a grid view
	 */
	@TargetApi(11)
	public static int getColumnCountHoneycomb(GridView aGridView) {
		return aGridView.getNumColumns();
	}
}
