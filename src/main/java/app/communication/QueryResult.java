package app.communication;

import eu.pelravex.android.finance.communication.query.serializer.response.Header;
import eu.pelravex.model.data.BankingPackage;

import java.util.List;

/**
 * A parsed server answer: its header and the packages it carries.
 */
public interface QueryResult {

    Header getHeader();

    List<BankingPackage> getPackageList();
}
