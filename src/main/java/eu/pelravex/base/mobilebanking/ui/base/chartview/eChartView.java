/*
 * Turns a ChartDataset into drawable line and area paths. On every layout pass buildPaths has the
 * axis lay out ticks and labels, takes back the grid bounds and pixel scales, and maps each point
 * to a pixel position. onDraw fills the area path with a vertical gradient, strokes each series
 * path, then lets the axis draw on top. The eChartViewController shares this view and rebuilds it
 * when its range changes.
 */
package eu.pelravex.base.mobilebanking.ui.base.chartview;

import app.chart.data.ChartDataset;
import app.chart.data.ChartPaints;
import app.chart.data.Series;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class eChartView<X, Y extends Number> extends View {
	public ChartDataset<X, Y> dataset;
	public ArrayList<Path> seriesPaths;
	public ChartAxis<X, Y> axis;
	public ChartPaints chartStyle;
	public eChartViewController controller;
	public int fractional;
	public Paint linePaint;
	public Path areaPath;

	public ChartDataset<X, Y> getDataset() {
		return dataset;
	}

	public int getFractional() {
		return fractional;
	}

	public eChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		dataset = new ChartDataset<X, Y>();
		controller = new eChartViewController(this);
		fractional = 1;
		linePaint = new Paint();

		seriesPaths = new ArrayList<Path>();
		chartStyle = new ChartPaints(context);
		chartStyle.applyAttributes(this, attrs);
		// Top padding of half the text size leaves room for the highest Y label, which sits near
		// the grid's top edge.
		setPadding(0, (int) (chartStyle.textPaint.getTextSize() / 2), 0, 0);
	}

	public List<Series<X, Y>> getSeries() {
		return dataset.getAllSeries();
	}

	public ChartPaints getChartStyle() {
		return chartStyle;
	}

	public eChartViewController getController() {
		return controller;
	}


	public void onDataChanged() {

	}

	/**
	 * Method build graphic element of the graph from the collected data.
	 * 1. Update axisX and set available rectangle
	 * 2. Get generated axis information to set bounds for chart
	 * 3. Get y scale factor and x scale factor
	 */
	public void buildPaths() {
		seriesPaths.clear();
		if (dataset.getSeriesCount() > 0) {

			int cWidth = getMeasuredWidth();
			cWidth = cWidth - (getPaddingLeft() + getPaddingRight());

			int cHeight = getMeasuredHeight();
			cHeight = cHeight - (getPaddingBottom() + getPaddingTop());

			RectF aAvailableRect = new RectF(getPaddingLeft(), getPaddingTop(), cWidth, cHeight);


			// A null scale means the selected series has at most one point; no paths are built but
			// the view is still invalidated.
			ChartAxis.AxisScale scale = axis.layout(aAvailableRect, dataset);
			if (scale != null) {
				RectF b = scale.chartBounds;
				double vMin = scale.minValue;
				double WPy = scale.pixelStepY;
				double WPx = scale.pixelStepX;

				for (Series<X, Y> cSeries : dataset.getAllSeries()) {

					int li = 0;

					int dataSize = cSeries.size();
					Path path = new Path();
					areaPath = new Path();

					if (dataSize > 0) {

						double valY = cSeries.getPoint(0).getY().doubleValue();
						// Y is measured up from the grid bottom: with vMin 6 and WPy 20, a value
						// of 8.5 sits 50 pixels above b.bottom, and point i sits i * WPx right of
						// b.left.
						double yl = ((valY - vMin) * WPy);
						path.moveTo(b.left, (float) (b.bottom - yl));
						areaPath.moveTo(b.left, (float) (b.bottom - yl));

						boolean penUp = false;
						for (int i = 1; i < dataSize; i++) {
							Y cValue = cSeries.getPoint(i).getY();
							if (cValue != null) {
								li = i;
								double val = cValue.doubleValue();
								double y = ((val - vMin) * WPy);
								// A null Y lifts the pen, so the line breaks and restarts at the
								// next non-null point with moveTo, while the area path keeps
								// joining points across the gap.
								if (penUp) {
									path.moveTo((float) (b.left + (i * WPx)), (float) (b.bottom - y));
								} else {
									path.lineTo((float) (b.left + (i * WPx)), (float) (b.bottom - y));
								}
								penUp = false;
								areaPath.lineTo((float) (b.left + (i * WPx)), (float) (b.bottom - y));
							} else {
								penUp = true;
							}
						}
					}

					seriesPaths.add(path);
					// li is the last non-null index; dropping to the bottom there and back to the
					// left edge closes the area under the line.
					areaPath.lineTo((float) (b.left + (li * WPx)), b.bottom);

					areaPath.lineTo(b.left, b.bottom);
					areaPath.close();

					// The gradient runs from gradientColor at the top to backgroundColor at height
					// cHeight. areaPath is replaced for each series, so the fill drawn is the one
					// built last.
					linePaint.setShader(new LinearGradient(0, 0, 0, cHeight, chartStyle.gradientColor, chartStyle.backgroundColor, Shader.TileMode.REPEAT));
				}
			}

			dataset.needsRedraw = false;
		}

		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (areaPath != null) {
			canvas.drawPath(areaPath, linePaint);
		}

		for (Path p : seriesPaths) {
			canvas.drawPath(p, chartStyle.linePaint);
		}

		if (axis != null)
			axis.draw(canvas);


	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		buildPaths();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec.getSize ignores the mode, so the view takes whatever size the parent offers,
		// even for wrap_content.
		int wSize = MeasureSpec.getSize(widthMeasureSpec);
		int hSize = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(wSize, hSize);
	}

	public void setAxisX(ChartAxis<X, Y> aAxisX) {
		axis = aAxisX;
		aAxisX.setParentChart(this);
	}

	public void setDataset(ChartDataset<X, Y> aDataset) {
		dataset = aDataset;
		aDataset.setChartView(this);
	}

	public void setFractional(int aFractional) {
		fractional = aFractional;
	}
}
