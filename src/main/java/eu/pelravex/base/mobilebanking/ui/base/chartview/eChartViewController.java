/*
 * Holds the visible window and tick spacing that the axis reads during chart layout. setRange
 * rebuilds the paths at once, while setVerticalScale and setViewType take effect at the next
 * rebuild.
 */
package eu.pelravex.base.mobilebanking.ui.base.chartview;

public class eChartViewController {

	public static final int NONE = -1;
	public static final int UNLIMITED = Integer.MAX_VALUE;

	public enum ViewType {
		Full, Incremental
	}

	public int startIndex;
	public int endIndex;
	public int verticalScale;
	public int maxCount;
	public ViewType viewType;
	public eChartView<?, ?> parentView;


	public eChartViewController(eChartView<?, ?> aParentView) {
		startIndex = 0;
		// NONE for endIndex means up to the last point, and for verticalScale means spacing comes
		// from label width. A scale of 5 over 30 points puts ticks at 0, 5 … 30, with 30 clamped
		// to index 29.
		endIndex = NONE;
		verticalScale = NONE;
		maxCount = UNLIMITED;
		viewType = ViewType.Incremental;
		parentView = aParentView;
	}

	public int getEndIndex() {
		return endIndex;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public int getVerticalScale() {
		return verticalScale;
	}

	public int getMaxCount() {
		return maxCount;
	}

	public ViewType getViewType() {
		return viewType;
	}

	public void onStart() {

	}

	public void onStop() {

	}

	public void reset() {

	}

	public void setRange(int aStartIndex, int aEndIndex) {
		startIndex = aStartIndex;
		endIndex = aEndIndex;
		parentView.buildPaths();
	}

	public void setVerticalScale(int aVerticalScale) {
		this.verticalScale = aVerticalScale;
	}

	public void setViewType(ViewType viewType) {
		this.viewType = viewType;
	}
}
