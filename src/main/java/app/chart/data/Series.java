/*
 * Keeps an ordered list of chart points and asks its parent dataset to redraw after points are
 * added. The points with the largest and smallest Y are found lazily and cached. addPoints and
 * clear empty the caches, and the next getMaxPoint or getMinPoint call rebuilds them.
 */
package app.chart.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Series is list of certain data points that are evaluated. <br>
 */
public class Series<X, Y extends Number> implements Iterable<DataPoint<X, Y>>, Serializable {

	/**
	 * List of points
	 */
	public ArrayList<DataPoint<X, Y>> points = new ArrayList<DataPoint<X, Y>>();

	/**
	 * Null means not yet computed or stale.
	 */
	public DataPoint<X, Y> maxPoint, minPoint;

	/**
	 * Parent dataset
	 */
	public ChartDataset<X, Y> parent;

	/**
	 * Adds points to series
	 */
	public synchronized void addPoints( Collection<? extends DataPoint<X, Y>> points )
	{
		this.points.addAll( points );
		// The caches are emptied before the redraw request, so drawing sees the new extremes.
		resetExtremes();
		notifyParent();
	}
	
	public DataPoint<X, Y> getPoint( int index )
	{
		return points.get( index );
	}

	/**
	 * clears points
	 */
	public void clear()
	{
		// Unlike addPoints, this does not ask the parent to redraw.
		points.clear();
		resetExtremes();
	}

	@Override
	public Iterator<DataPoint<X, Y>> iterator()
	{
		return points.iterator();
	}

	/**
	 * Skips points with null Y, keeps the first of equal maxima, and returns null when no point
	 * has a Y.
	 */
	public synchronized DataPoint<X, Y> getMaxPoint()
	{
		if( maxPoint == null )
		{
			DataPoint<X, Y> max = null;
			for( DataPoint<X, Y> point : points )
			{
				if( point.getY() != null )
				{
					if( max == null
							|| ( point.getY() != null && point.getY().doubleValue() > max.getY().doubleValue() ) )
					{
						max = point;
					}
				}
			}
			maxPoint = max;
		}
		return maxPoint;
	}

	public synchronized DataPoint<X, Y> getMinPoint()
	{
		if( minPoint == null )
		{
			DataPoint<X, Y> min = null;
			for( DataPoint<X, Y> point : points )
			{
				if( point.getY() != null )
				{
					if( min == null
							|| ( point.getY() != null && point.getY().doubleValue() < min.getY().doubleValue() ) )
					{
						min = point;
					}
				}
			}
			minPoint = min;
		}
		return minPoint;
	}

	/**
	 * Returns the live list; changes made through it leave the cached extremes as they were.
	 */
	public List<DataPoint<X, Y>> getPoints()
	{
		return points;
	}

	public final void notifyParent()
	{
		// Read once into a local, so the null check and the call use the same dataset.
		ChartDataset<X, Y> p = parent;
		if( p != null )
			p.invalidateChart();
	}
	
	public void resetExtremes() {
		minPoint = null;
		maxPoint = null;
	}

	public int size()
	{
		return points.size();
	}

	public void setParent( ChartDataset<X, Y> dataset )
	{
		parent = dataset;
	}

}
