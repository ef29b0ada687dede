/*
 * Turns a period given in days into a count with a day, month or year label, using fixed 30-day
 * months and 12-month years.
 */
package eu.pelravex.mobilebanking.utils;

import app.util3.ResourceUtils;
import app.builder.BuilderFactory;

import android.util.Pair;

import eu.pelravex.mobilebanking.R;

public class PeriodUtils {

	public static final int DAYS_PER_MONTH = 30;
	public static final int MONTHS_PER_YEAR = 12;
	public static final int MIN_COUNT = 1;
	public static final int FEW_THRESHOLD = 5;
	public static final String SPACE = " ";

	public static enum PeriodType {
		DAY, MONTH, YEAR
	}

	public static Pair<Integer, PeriodType> splitPeriod(Integer period) {
		int value = period;
		PeriodType type = PeriodType.DAY;

		// Example: 29 gives (29, DAY); 45 gives (1, MONTH), dropping the remaining days; 360 gives
		// (1, YEAR); 390 gives (13, MONTH) because 13 months is not a whole number of years.
		if (period >= DAYS_PER_MONTH) {
			if ((period / DAYS_PER_MONTH >= MONTHS_PER_YEAR) && (((period / DAYS_PER_MONTH) % MONTHS_PER_YEAR) == 0)) {
				value = (period / DAYS_PER_MONTH) / MONTHS_PER_YEAR;
				type = PeriodType.YEAR;
			} else {
				value = period / DAYS_PER_MONTH;
				type = PeriodType.MONTH;
			}
		}

		return Pair.create(value, type);
	}

	public static String formatPeriod(Integer period) {
		Pair<Integer, PeriodType> pair = splitPeriod(period);
		int value = pair.first;
		PeriodType type = pair.second;
		final StringBuilder builder = BuilderFactory.create(String.valueOf(value) + SPACE);
		StringBuilder result;

		// Years and months have three label forms: exactly 1, values below 5 such as 2 to 4, and
		// everything else. Days have only two. Example: 720 days gives "2 " followed by the
		// YEARS_LESS_THAN_FIVE string.
		switch (type) {
		case YEAR:
			if (value == MIN_COUNT) {
				result = builder.append(ResourceUtils.getString3(R.string.YEAR));
			} else if (value < FEW_THRESHOLD) {
				result = builder.append(ResourceUtils.getString3(R.string.YEARS_LESS_THAN_FIVE));
			} else {
				result = builder.append(ResourceUtils.getString3(R.string.YEARS));
			}
			break;
		case MONTH:
			if (value == MIN_COUNT) {
				result = builder.append(ResourceUtils.getString3(R.string.MONTH));
			} else if (value < FEW_THRESHOLD) {
				result = builder.append(ResourceUtils.getString3(R.string.MONTHS_LESS_THAN_FIVE));
			} else {
				result = builder.append(ResourceUtils.getString3(R.string.MONTHS));
			}
			break;
		default: /* PeriodType.DAY */
			if (value == MIN_COUNT) {
				result = builder.append(ResourceUtils.getString3(R.string.DAY));
			} else {
				result = builder.append(ResourceUtils.getString3(R.string.DAYS));
			}
			break;
		}

		return result.toString();
	}
}
