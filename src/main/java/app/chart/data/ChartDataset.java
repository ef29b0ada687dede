package app.chart.data;

import android.view.View;

import eu.pelravex.base.mobilebanking.ui.base.chartview.eChartView;

import java.util.ArrayList;
import java.util.List;

/**
 * Dataset to chart. Plots are based on it.
 */
public class ChartDataset<X, Y extends Number>
{
	/**
	 * All series. It can be one series (just one line on chart) or multiple.
	 */
	public ArrayList<Series<X, Y>> series = new ArrayList<Series<X, Y>>();

	/**
	 * Set where changes of dataset is propagated to.
	 */
	public eChartView<X, Y> chartView;

	/**
	 * Is repaint needed? Set when a series is added.
	 */
	public boolean needsRedraw;

	/**
	 * Current selected series index
	 */
	public int selectedIndex = 0;

	/**
	 * Add series to list
	 */
	public void addSeries( Series<X, Y> aSerie )
	{
		series.add( aSerie );
		// The back link lets Series.addPoints repaint this dataset's chart.
		aSerie.setParent( this );
		needsRedraw = true;
	}

	public void clearSeries()
	{
		// Removed series keep their parent link, and no repaint is requested here.
		series.clear();
	}
	
	/**
	 * Get maximum series size ( number of points on axis )
	 */
	public int maxSeriesSize()
	{
		// Returns -1 when the dataset holds no series.
		int max = -1;
		for( Series<X, Y> serie : series )
		{
			int size = serie.size();
			if( size > max )
				max = size;
		}
		return max;
	}

	public Series<X, Y> getSeries( int series_index )
	{
		return series.get( series_index );
	}

	public Series<X, Y> getSelectedSeries()
	{
		// selectedIndex must lie between 0 and getSeriesCount() - 1.
		return series.get( selectedIndex );
	}

	/**
	 * Get all series that are currently in dataset
	 */
	public List<Series<X, Y>> getAllSeries()
	{
		// Returns the live list, so edits to it change the dataset itself.
		return series;
	}

	/**
	 * Get Series whose lowest point is the highest amongst all series
	 */
	public Series<X, Y> getSeriesWithMaxY()
	{
		Series<X, Y> max = null;
		DataPoint<X, Y> maxPoint = null;
		for( Series<X, Y> serie : series )
		{
			// Every series needs a point with non-null Y, since getMinPoint returns null
			// otherwise.
			DataPoint<X, Y> newMax = serie.getMinPoint();
			if( maxPoint == null || newMax.getY().doubleValue() > maxPoint.getY().doubleValue() )
			{
				maxPoint = newMax;
				max = serie;
			}
		}
		return max;
	}

	/**
	 * Get Series with the lowest point amongst all series
	 */
	public Series<X, Y> getSeriesWithMinY()
	{
		Series<X, Y> min = null;
		DataPoint<X, Y> minPoint = null;
		for( Series<X, Y> serie : series )
		{
			DataPoint<X, Y> newMin = serie.getMinPoint();
			if( minPoint == null || newMin.getY().doubleValue() < minPoint.getY().doubleValue() )
			{
				minPoint = newMin;
				min = serie;
			}
		}
		return min;
	}

	/**
	 * Requests repaint of chart
	 */
	public void invalidateChart()
	{
		// Reading the field once keeps the null check and the call on the same view.
		View view = chartView;
		if( view != null )
		{
			view.invalidate();
		}
	}

	public void setChartView( eChartView<X, Y> aParentChart )
	{
		chartView = aParentChart;
	}

	public int getSeriesCount()
	{
		return series.size();
	}
}
