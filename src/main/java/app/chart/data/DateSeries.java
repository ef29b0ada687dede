package app.chart.data;

import java.util.Date;

/**
 * Series where X is Date type ( convenience )
 */
public class DateSeries extends Series<Date, Double> {

	
	
}
