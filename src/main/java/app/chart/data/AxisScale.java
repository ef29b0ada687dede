/*
 * Picks evenly spaced axis labels for a value range. create sets the minimum label count and
 * passes the work to createScale. createScale tries each NICE_STEPS coefficient at up to two
 * powers of ten and keeps the step whose label count fits the limits and is closest to the
 * preferred count. The result holds the step, the rounded bounds and the label count; degenerate
 * ranges get fixed fallbacks, and any exception gives null.
 */
package app.chart.data;

/**
 * Axis scale - contains evaluated scale and step
 */
public class AxisScale
{
	public double step, min, max;
	public int pointCount;
    /**
     * Coefficients tried at each power of ten, so every chosen step has a form such as 2.5 × 10^k.
     */
    public static final double[] NICE_STEPS = { 1.0, 2.0, 2.5, 5.0 };

	public AxisScale()
	{
	}

	/**
	 * Create scale( generate nices criteria values ) including order of magnituda calculations
	 */
	public static AxisScale create( int MaxScalePtCount, int BestScalePtCount, double MinValue, double MaxValue,
			int fractional )
	{

		int min = 2;
		// A range that straddles zero needs at least three labels, so zero can sit between the two
		// ends.
		if( MinValue * MaxValue < 0 || MinValue == MaxValue && MinValue == 0 )
		{
			min = 3;
		}

		return createScale( min, MaxScalePtCount, BestScalePtCount, MinValue, MaxValue, fractional );
	}

	public static AxisScale createScale( int MinScalePtCount, int MaxScalePtCount, int BestScalePtCount,
			double MinValue, double MaxValue, int fractional )
	{

		int l;
		double delta, base, step, miScalePtCount, ordOfMagScale, altStep, altMinimum, altMaximum;
		double minDist, diff, range;
		double mi, ma;

		delta = MaxValue - MinValue;

		try
		{
			if( delta < 0.0 )
			{
				// A reversed range gives bounds 0 to 1, with step and pointCount left at 0.
				return new AxisScale( 0.0, 1.0 );
			}
			else if( delta == 0 )
			{
				// Equal values get a unit step: 3.5 to 3.5 becomes 3 to 4 with two points.
				return new AxisScale( 1, Math.floor( MinValue ), Math.floor( MaxValue + 1 ), 2 );
			}
			else
			{
				range = delta / ( MaxScalePtCount - 1 );
				// The step never drops below 10^-fractional; fractional 2 keeps it at least 0.01.
				double mag = 1.0 / Math.pow( 10, fractional );
				if( range < mag )
				{
					range = mag;
				}

				minDist = Double.MAX_VALUE;
				// result variables
				step = 0.0;
				mi = 0.0;
				ma = 0.0;
				miScalePtCount = 0.0;
				// Trace with at most 10 points, 5 best and values 0 to 95: range 10.56 has
				// magnitude 1, so bases 10 and 100 are tried. Step 20 gives 0 to 100 with 6
				// points. Step 25 gives 0 to 100 with 5 points and distance 0, so it wins, and
				// step 50 triggers the break.
				ordOfMagScale = ( orderOfMagnitude( range ) );
				// cyclus with different orders of magnitudes
				for( base = Math.pow( 10, ordOfMagScale ); base <= Math
						.pow( 10, orderOfMagnitude( range ) + 1 ); base *= 10 )
				{
					// cyclus with NICE_STEPS coefficients
					for( l = 0; l < NICE_STEPS.length; ++l )
					{
						altStep = NICE_STEPS[l] * base;
						if( altStep >= range )
						{
							altMinimum = Math.floor( MinValue / altStep );
							altMaximum = Math.ceil( MaxValue / altStep );
							// Breaking factor
							diff = Math.abs( BestScalePtCount - ( altMaximum - altMinimum + 1 ) );
							// Within one base a larger coefficient gives fewer points, so once the
							// distance grows the rest are skipped. The break leaves only the inner
							// loop.
							if( diff > minDist )
							{
								break;
							}
							// Conditions to compute the best step has been met
							if( altMaximum - altMinimum + 1 >= MinScalePtCount
									&& altMaximum - altMinimum + 1 <= MaxScalePtCount
									&& diff < minDist )
							{

								step = altStep;
								miScalePtCount = altMaximum - altMinimum + 1;
								mi = altMinimum * altStep;
								ma = altMaximum * altStep;
								minDist = diff;
							}
						}
					}
				}

				// No candidate fit the count limits, so the input bounds come back with step 0.
				if( step == 0.0 ) // unable to compute step
				{
					return new AxisScale( MinValue, MaxValue );
				}
				return new AxisScale( step, mi, ma, (int) miScalePtCount );
			}
		}
		catch( Exception e )
		{
			return null;
		}

	}

	/**
	 * Returns floor(log10(delta)) by multiplying or dividing a power of ten: 10.56 gives 1, 0.05
	 * gives -2, and exactly 1 gives 0.
	 */
	public static int orderOfMagnitude( double delta )
	{
		int fact = 0;
		double base;
		if( delta > 1 )
		{
			base = 1;
			while( delta >= base )
			{
				base *= 10;
				fact++;
			}
			fact--;
		}
		else
		{
			base = 1;
			while( delta < base )
			{
				base /= 10;
				fact--;
			}
		}
		return fact;
	}

	/**
	 * Set the minimum and maximum
	 */
	public AxisScale( double min_, double max_ )
	{
		min = min_;
		max = max_;
	}

	/**
	 * Set the step, minimum, maximum and number of scale points
	 */
	public AxisScale( double step_, double min_, double max_, int count_ )
	{
		step = step_;
		min = min_;
		max = max_;
		pointCount = count_;
	}
}
