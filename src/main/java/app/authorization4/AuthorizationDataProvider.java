/*
 * Contract a host implements so authorization screens can read the authorization, temporary and
 * summary data sets and hand back the token the user entered.
 */
package app.authorization4;

import com.dorrebex.android.modules.authorization.AuthorizationDataSet;
import com.dorrebex.android.modules.authorizationsummary.AuthorizationSummaryDataSet;
import com.dorrebex.android.modules.temporarydata.TemporaryDataDataSet;

public interface AuthorizationDataProvider {

    void submitToken(String token);

    AuthorizationDataSet getAuthorizationDataSet();

    TemporaryDataDataSet getTemporaryDataSet();

    AuthorizationSummaryDataSet getAuthorizationSummaryDataSet();

}
