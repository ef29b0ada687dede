package app.chart.data;

/**
 * Common point in dataset.
 */
public interface DataPoint<X, Y extends Number>
{

	public X getX();

	/**
	 * May return null; Series skips such points when finding extremes.
	 */
	public Y getY();

}
