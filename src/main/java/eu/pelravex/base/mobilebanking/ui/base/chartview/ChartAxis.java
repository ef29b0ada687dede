package eu.pelravex.base.mobilebanking.ui.base.chartview;

import app.chart.data.ChartDataset;
import app.chart.data.DataPoint;
import app.chart.data.Series;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Class is responsible for information on reference points axes. Contains auxiliary classes
 * to display points and information about their labels on the graph.
 */
public abstract class ChartAxis<X, Y extends Number> {

	public eChartView<X, Y> parentChart;

	public List<AxisTick> ticks = new ArrayList<>();
	public List<AxisLabel> labels = new ArrayList<>();

	public RectF labelBounds;
	public RectF gridBounds;
	public RectF upperBounds;

	public float paddingAxisYLeft;
	public float paddingAxisYRight;
	public float textPaddingTop;
	public float textPaddingBottom;



	/**
	 * Pixels per data index (X) and per value unit (Y); minValue is the value drawn at
	 * chartBounds.bottom.
	 */
	public static class AxisScale {
		public RectF chartBounds;
		public double pixelStepX;
		public double pixelStepY;
		public double minValue;

		public AxisScale(RectF aChartBounds, double aPixelStepX, double aPixelStepY, double aMinValue) {
			chartBounds = aChartBounds;
			pixelStepX = aPixelStepX;
			pixelStepY = aPixelStepY;
			minValue = aMinValue;
		}
	}

	/**
	 * Class contains information about one point displayed on the axis.
	 */
	public static class AxisTick {
		public String label;

		public float x;
		public RectF bounds;

		public Paint textPaint;
		public Paint linePaint;
		public boolean visible = false;

		public float textLeft;
		public float textRight;
		public float textWidth = 0;
		public float textSize;

		private AxisTick(String mLabel) {
			label = mLabel;
		}

		/**
		 * Method generates the displaying information of point.
		 *
		 * @param aX             The position of the point on the axis relative to the grid.
		 * @param aAxisXBounds   The size of grid.
		 * @param aPreviousLabel Information about previous point.
		 */
		public final synchronized void setPosition(float aX, RectF aAxisXBounds, AxisTick aPreviousLabel) {
			x = aX;
			bounds = aAxisXBounds;
			textWidth = textPaint.measureText(label);
			textSize = textPaint.getTextSize();
			textLeft = aX - textWidth / 2F;
			textRight = aX + textWidth / 2F;

			// The label is visible only if its text lies strictly inside the bounds; the grid line
			// is drawn either way.
			if (textLeft > aAxisXBounds.left && textRight < aAxisXBounds.right) {
				visible = true;
			} else {
				visible = false;
			}
		}

		public synchronized void draw(Canvas aCanvas) {
			if (visible) {
				// Baseline is one text size below the grid bottom, inside the label strip.
				aCanvas.drawText(label, textLeft, bounds.bottom + textSize, textPaint);
			}
			aCanvas.drawLine(x, bounds.top, x, bounds.bottom, linePaint);
		}
	}

	/**
	 * Class store information about horizontal lines and their descriptions in a grid.
	 */
	public static class AxisLabel {
		public Paint textPaint;
		public Paint linePaint;
		public Paint.FontMetrics fontMetrics;

		public String text;

		public RectF bounds;
		public float y;

		public AxisLabel(String mLabel) {
			text = mLabel;

		}


		public final synchronized void setPosition(float aY, RectF aAxisXBounds) {
			y = aY;
			bounds = aAxisXBounds;
		}

		public synchronized void draw(Canvas aCanvas) {
			// Text starts 2 px right of the grid, inside the 4 px reserved by layout; the baseline
			// is lowered by fontMetrics.bottom.
			aCanvas.drawText(text, bounds.right + 2, y + fontMetrics.bottom, textPaint);
			aCanvas.drawLine(bounds.left, y, bounds.right, y, linePaint);
		}


	}


	public abstract Y fromNumber(Number aValue);

	public abstract String formatX(X aValue);

	public abstract String formatY(Y aValue);


	public ChartAxis() {
		super();
		paddingAxisYLeft = 0;
		paddingAxisYRight = 0;
		textPaddingTop = 0;
		textPaddingBottom = 0;
	}

	/**
	 * Method which add new label for nearest horizontal axis.
	 *
	 * @param aLineXStringValue Represent formated vertices.
	 * @return Information about label on graph.
	 */
	public final AxisLabel addLabel(String aLineXStringValue) {
		AxisLabel cLabel = new AxisLabel(aLineXStringValue);
		cLabel.textPaint = parentChart.getChartStyle().textPaint;
		cLabel.linePaint = parentChart.getChartStyle().axisPaint;
		cLabel.fontMetrics = cLabel.textPaint.getFontMetrics();

		labels.add(cLabel);
		return cLabel;
	}

	public final AxisTick addTick(X aValueX) {
		AxisTick cTick = new AxisTick(formatX(aValueX));
		cTick.textPaint = parentChart.getChartStyle().textPaint;
		cTick.linePaint = parentChart.getChartStyle().axisPaint;

		ticks.add(cTick);
		return cTick;
	}


	/**
	 * Method which generate positions of points on display and will cover any unselected numbers from series.
	 *
	 * @param aAvailableRect Dimensions of graphic elements.
	 * @param aDataset       Array of series.
	 * @return Horizontal distance in pixels between two neighbouring points.
	 */
	public double layoutTicks(RectF aAvailableRect, ChartDataset<X, Y> aDataset) {

		Series<X, Y> cSeries = aDataset.getSelectedSeries();
		eChartViewController controller = parentChart.getController();

		Paint p = parentChart.getChartStyle().textPaint;

		// UNLIMITED maxCount means the whole series is laid out.
		double setSize = controller.getMaxCount() == Integer.MAX_VALUE ? cSeries.size() : controller.getMaxCount();

		double maxLabelWidth = 0;

		int pMax = controller.getEndIndex();
		int pMin = controller.getStartIndex();

		// NONE end index means the last index within both limits, e.g. maxCount 30 and 20 points
		// give 19.
		if (pMax == -1) pMax = Math.min((int) setSize, cSeries.size()) - 1;

		// Only every fifth label is measured to estimate the widest one.
		for (int i = pMin; i <= pMax; i += 5) {
			double cW = p.measureText(formatX(cSeries.getPoint(i).getX()));
			if (cW > maxLabelWidth) maxLabelWidth = cW;
		}

		// Index pMax lands on the right edge, e.g. width 300 and pMax 19 give about 15.8 px per
		// point.
		double WPx = (double) gridBounds.width() / pMax;
		AxisTick lastLine = null; //element do ktorego beda podpiete kolejne linie
		int labelsToDraw;
		double labelStep;

		if (controller.getVerticalScale() == -1) {
			// Automatic spacing allows one label per twice the widest label, e.g. 400 px and 40 px
			// give 5 labels; 20 points then give a step of 4.
			labelsToDraw = (int) Math.round(labelBounds.width() / (maxLabelWidth * 2));
			labelStep = setSize / labelsToDraw;

		} else {
			labelStep = controller.getVerticalScale();
			labelsToDraw = (int) (setSize / labelStep);
		}


		// Runs labelsToDraw + 1 times; positions past pMax are clamped, so duplicate end ticks are
		// hidden as overlapping.
		for (int i = 0; i <= labelsToDraw; i++) {

			int labelPos = (int) (i * labelStep);
			if (labelPos > pMax) labelPos = pMax;

			AxisTick axisTick = addTick(cSeries.getPoint(labelPos).getX());
			axisTick.setPosition((float) (labelPos * WPx + gridBounds.left), gridBounds, lastLine);

			lastLine = axisTick;
		}

		hideOverlappingTicks();
		return WPx;
	}

	public final void hideOverlappingTicks() {
		// Compares with the immediate predecessor only; after a hidden tick the next one keeps its
		// own visibility.
		for (int i = 1; i < ticks.size(); i++) {
			AxisTick cur = ticks.get(i);
			AxisTick prev = ticks.get(i - 1);
			if (prev.visible) {
				if (prev.textRight > cur.textLeft) cur.visible = false;
			}
		}
	}

	public final float getLabelHeight() {
		return parentChart.getChartStyle().textPaint.getTextSize() + textPaddingTop + textPaddingBottom;
	}

	public RectF getGridBounds() {
		return gridBounds;
	}

	public float getPaddingAxisYLeft() {
		return paddingAxisYLeft;
	}

	public float getPaddingAxisYRight() {
		return paddingAxisYRight;
	}


	/**
	 * Function which will coordinate the generation of the various points.
	 * In addition, a modification of its vertical margins and label heights.
	 *
	 * @param aAvailableRect Dimensions of graphic elements.
	 * @param aDataset       Array of series.
	 * @return Scale of the chart, or null when there are not enough points.
	 */
	public synchronized AxisScale layout(RectF aAvailableRect, ChartDataset<X, Y> aDataset) {
		int cDataSize = aDataset.getSelectedSeries().size();

		ticks.clear();
		labels.clear();

		// Lists are cleared first, so with 0 or 1 point nothing is drawn and null is returned.
		if (cDataSize <= 1) return null;
		Paint p = parentChart.getChartStyle().textPaint;
		float labelHeight = getLabelHeight();

		// The label strip takes labelHeight at the bottom; grid and upper bounds share the rest
		// until the grid is narrowed.
		labelBounds = new RectF(aAvailableRect.left, aAvailableRect.bottom - labelHeight, aAvailableRect.right, aAvailableRect.bottom);
		upperBounds = new RectF(aAvailableRect.left, aAvailableRect.top, aAvailableRect.right, labelBounds.top);
		gridBounds = new RectF(aAvailableRect.left, aAvailableRect.top, aAvailableRect.right, labelBounds.top);

		DataPoint<X, Y> cMaxPoint = aDataset.getSeriesWithMaxY().getMaxPoint();
		DataPoint<X, Y> cMinPoint = aDataset.getSeriesWithMinY().getMinPoint();

		// Candidate label counts at 1.5 and 2 text heights apart, e.g. 300 px and 20 px text give
		// 10 and 8; above 10 both are capped to 10 and 8.
		int extColumnsBase = (int) Math.ceil(upperBounds.height() / (p.getTextSize() * 1.5));
		int extColumnsAlt = (int) Math.ceil(upperBounds.height() / (p.getTextSize() * 2));

		if (extColumnsBase > 10) {
			extColumnsAlt = 8;
			extColumnsBase = 10;
		}

		// The sparser count is used unless it is 2 or less.
		int column = extColumnsAlt <= 2 ? extColumnsBase : extColumnsAlt;

		app.chart.data.AxisScale sc = app.chart.data.AxisScale.create(
				extColumnsBase,
				column,
				cMinPoint.getY().doubleValue(),
				cMaxPoint.getY().doubleValue(),
				parentChart.getFractional()
		);

		double vMax = sc.max;
		double vMin = sc.min;
		double WPy = (gridBounds.height() / (vMax - vMin));
		// Labels are spread evenly from the grid bottom (i = 0) to the grid top.
		double step = (gridBounds.height() / (double) (sc.pointCount - 1));

		double labelWidth = 0;
		for (int i = 0; i <= sc.pointCount - 1; i++) {
			double absoluteLabelPos = vMin + (i * sc.step);
			String labelText = formatY(fromNumber(absoluteLabelPos));
			AxisLabel label = addLabel(labelText);
			// upperBounds.bottom equals the grid bottom; offsets are truncated to whole pixels.
			label.setPosition(upperBounds.bottom - (int) (i * step), gridBounds);

			double w = p.measureText(labelText);
			if (w > labelWidth) labelWidth = w;
		}

		// Reserves the widest Y label plus 4 px on the right; layoutTicks must run after this
		// because it reads the narrowed gridBounds.
		gridBounds.right = (float) (gridBounds.right - (labelWidth + 4));
		labelBounds.right = gridBounds.right;

		double WPx = layoutTicks(aAvailableRect, aDataset);


		return new AxisScale(gridBounds, WPx, WPy, vMin);
	}

	public void onReset() {

	}

	public void draw(Canvas aCanvas) {
		for (AxisTick line : ticks) {
			line.draw(aCanvas);
		}

		for (AxisLabel label : labels) {
			label.draw(aCanvas);
		}
	}

	public void setPaddingAxisYLeft(float mPaddingAxisYLeft) {
		this.paddingAxisYLeft = mPaddingAxisYLeft;
	}

	public void setPaddingAxisYRight(float mPaddingAxisYRight) {
		this.paddingAxisYRight = mPaddingAxisYRight;
	}

	public void setParentChart(eChartView<X, Y> mParentChart) {
		parentChart = mParentChart;
	}
}
