/*
 * Chart view whose X values are dates and Y values doubles, built on eChartView with a DateAxis
 * that formats ticks as day-month and labels with two decimals. In the layout editor it fills
 * itself with an eleven-point sample series so the preview shows a chart.
 */
package eu.pelravex.base.mobilebanking.ui.base.chartview;

import app.chart.data.DateSeries;
import app.chart.data.Series;
import app.util3.DateUtils3;

import android.content.Context;
import android.util.AttributeSet;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class eChartDateDoubleView extends eChartView<Date, Double> {

	public void addSeries(Series<Date, Double> aSerties) {
		dataset.addSeries(aSerties);
	}

	public void clearSeries() {
		dataset.clearSeries();
	}

	public static class DatePoint implements app.chart.data.DataPoint<Date, Double> {
		/**
		 * Shared by every DatePoint and fixed when the class loads, so all points are offsets from
		 * the same moment.
		 */
		public static Date origin = new Date();
		public Double value;
		public Date date;

		public DatePoint(Double aValue, int aDateNumber) {
			value = aValue;
			date = DateUtils3.offsetDate(origin, aDateNumber);
		}

		@Override
		public Date getX() {
			return date;
		}

		@Override
		public Double getY() {
			return value;
		}
	}

	public static class DateAxis extends ChartAxis<Date, Double> {

		/**
		 * Pattern dd-MM gives day then month, so the 5th of March formats as 05-03.
		 */
		public SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM", Locale.getDefault());
		public NumberFormat numberFormat;

		public DateAxis() {
			super();
			numberFormat = NumberFormat.getInstance(Locale.getDefault());
			numberFormat.setGroupingUsed(true);
			// Setting both minimum and maximum to 2 fixes Y labels at two decimals with grouping,
			// so 1234.5 becomes 1,234.50 in an English locale.
			numberFormat.setMinimumFractionDigits(2);
			numberFormat.setMaximumFractionDigits(2);
		}

		@Override
		public Double fromNumber(Number aValue) {
			return aValue.doubleValue();
		}

		@Override
		public String formatX(Date aValue) {
			if (aValue == null) return "";
			return dateFormat.format(aValue);
		}

		@Override
		public String formatY(Double value) {
			if (value == null) return "";
			return numberFormat.format(value);
		}
	}

	public eChartDateDoubleView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The axis must be set before any layout, since buildPaths calls it without a null check.
		this.setAxisX(new DateAxis());

		// isInEditMode is true only inside the layout editor; the sample points use offsets -10 to
		// 0 from the shared origin.
		if (isInEditMode()) {
			DateSeries series = new DateSeries();
			addSeries(series);
			List<app.chart.data.DataPoint<Date, Double>> dataPoints = new ArrayList<app.chart.data.DataPoint<Date, Double>>();
			dataPoints.add(new DatePoint(6.5, -10));
			dataPoints.add(new DatePoint(8.5, -9));
			dataPoints.add(new DatePoint(9.2, -8));
			dataPoints.add(new DatePoint(6.7, -7));
			dataPoints.add(new DatePoint(8.5, -6));
			dataPoints.add(new DatePoint(7.5, -5));
			dataPoints.add(new DatePoint(8.0, -4));
			dataPoints.add(new DatePoint(9.2, -3));
			dataPoints.add(new DatePoint(9.8, -2));
			dataPoints.add(new DatePoint(9.0, -1));
			dataPoints.add(new DatePoint(7.0, 0));


			series.addPoints(dataPoints);
		}


	}

}
