/*
 * Builds a REVOKE_OPERATION package query with two parameters: the object type as a decimal
 * string, then the object ID.
 */
package app.request;

import eu.pelravex.model.io.PackagePostQuery;

public class RevokeOperationRequest extends PackagePostQuery {

	public static final String QUERY_NAME = "REVOKE_OPERATION";
	
	
	public RevokeOperationRequest(int objectType, String objectId) {
		super(QUERY_NAME);
		setParamValues(Integer.toString(objectType), objectId);
	}
}
