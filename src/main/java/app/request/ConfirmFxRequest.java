/*
 * Builds a CONFIRM_FX package query with one parameter, the transaction ID. It is stored at index
 * 0 through the StringConverter key in ConfirmFxKeys.
 */
package app.request;

import app.converter.StringConverter;
import eu.pelravex.model.io.PackagePostQuery;

public class ConfirmFxRequest extends PackagePostQuery {
    public static final String QUERY_NAME = "CONFIRM_FX";

    public interface ConfirmFxKeys {
        StringConverter transactionIdIndex = new StringConverter(0);
    }

    public ConfirmFxRequest(String aTransactionID) {
        super(QUERY_NAME, 1);
        setParameter(ConfirmFxKeys.transactionIdIndex, aTransactionID);
    }
}
