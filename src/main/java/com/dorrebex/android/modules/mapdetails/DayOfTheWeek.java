/*
 * Seven weekday constants, Monday first, used by opening-hours rows.
 */
package com.dorrebex.android.modules.mapdetails;

public enum DayOfTheWeek
{
	MONDAY,
	TUESDAY,
	WEDNESDAY,
	THURSDAY,
	FRIDAY,
	SATURDAY,
	SUNDAY

}
