package app.chart.data;

/**
 * Callback interface, called when some data change occurs
 */
public interface DatasetListener {
	
	/**
	 * Callback when dataset changes
	 */
	public void onDatasetChanged( ChartDataset<?, ?> dataset );

}
