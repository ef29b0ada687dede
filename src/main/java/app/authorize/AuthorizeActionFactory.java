/*
 * Builds AuthorizeAction instances from the data sets stored in DataSetRegistry under AT, SU and
 * XT, optionally tagging the action with an XML form of a user query.
 */
package app.authorize;

import app.communication4.XmlUtils;
import app.dataset.DataSetRegistry;
import app.query.builder.QueryElements;

import androidx.annotation.Nullable;

import com.dorrebex.android.modules.authorization.AuthorizationDataSet;
import com.dorrebex.android.modules.authorizationsummary.AuthorizationSummaryDataSet;
import com.dorrebex.android.modules.temporarydata.TemporaryDataDataSet;

import org.simpleframework.xml.core.Persister;

public final class AuthorizeActionFactory {

	private AuthorizeActionFactory() {
		// private constructor
	}

	public static AuthorizeAction createFromXml(@Nullable QueryElements user, @Nullable Persister serializerInstance) {
		String xmlUser = null;
		// The user is serialized only when both it and the serializer are given; otherwise the
		// action gets a null tag.
		if (user != null && serializerInstance != null) {
			xmlUser = XmlUtils.serializeContent(user, serializerInstance);
		}
		return create(xmlUser);
	}

	public static AuthorizeAction create(@Nullable String tag) {
		DataSetRegistry registry = DataSetRegistry.getInstance();
		// Each data set is fetched with the registry's remove call and cast to its expected type;
		// a stored value of another type fails the cast.
		AuthorizationDataSet at = (AuthorizationDataSet) registry.remove("AT");
		AuthorizationSummaryDataSet su = (AuthorizationSummaryDataSet) registry.remove("SU");
		TemporaryDataDataSet xt = (TemporaryDataDataSet) registry.remove("XT");
		AuthorizeAction authorizeAction = new AuthorizeAction(at, su, xt);
		authorizeAction.setTag(tag);
		return authorizeAction;
	}
}
