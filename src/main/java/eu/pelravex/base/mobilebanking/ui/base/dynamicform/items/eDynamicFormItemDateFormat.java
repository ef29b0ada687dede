/*
 * Four plain constants naming time, date, date-with-time and time-with-seconds formats, with no
 * behavior attached.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.items;

public enum eDynamicFormItemDateFormat {
	TIME,
	DATE,
	DATETIME,
	TIME_WITH_SECONDS,
};
