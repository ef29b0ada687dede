/*
 * Builds a SET_KH package query whose first parameter is the card ID, followed by the caller's
 * parameters.
 */
package app.request;

import eu.pelravex.model.io.PackagePostQuery;

public class SetKhRequest extends PackagePostQuery {

	public static final String QUERY_NAME = "SET_KH";

	public SetKhRequest(String aCardId, String[] aParams) {
		super(QUERY_NAME);
		setParamValues(ParamUtils.prependParam(aCardId, aParams));
	}
}
