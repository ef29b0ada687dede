/*
 * Builds a SET_CO package query with three slots, each filled through a StringConverter key:
 * operation ID at index 0, object ID at index 1 and the addition at index 2. SetCoSimpleRequest
 * sends the same query name with the same value order as an OperationHolder.
 */
package app.request;

import app.converter.StringConverter;
import eu.pelravex.model.io.PackagePostQuery;

public class SetCoRequest extends PackagePostQuery {

    public static final String QUERY_NAME = "SET_CO";

    public interface SetCoKeys {
        StringConverter operationIdIndex = new StringConverter(0);
        StringConverter objectIdIndex = new StringConverter(1);
        StringConverter additionIndex = new StringConverter(2);
    }

    /**
     * The three setParameter calls rely on the size of 3 passed to the parent, matching the
     * highest key index of 2.
     */
    public SetCoRequest(String aOperationId, String aObjectId, String aAddition) throws Exception {
        super(QUERY_NAME,3);
        setParameter(SetCoKeys.operationIdIndex, aOperationId);
        setParameter(SetCoKeys.objectIdIndex, aObjectId);
        setParameter(SetCoKeys.additionIndex, aAddition);
    }
}
