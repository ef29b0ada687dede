/*
 * Builds a CALCULATE_ER package query whose parameters are the caller's array, taken in the given
 * order.
 */
package app.request;

import eu.pelravex.model.io.PackagePostQuery;

public class CalculateErrorRequest extends PackagePostQuery {

	public static final String QUERY_NAME = "CALCULATE_ER";
	
	public CalculateErrorRequest(String[] aParams) {
		super(QUERY_NAME);
		setParamValues(aParams);
	}
}
