/*
 * Starts a pre-authorization exchange. The constructor installs a footer handler, then sends an
 * InitAuthRequest for param with this controller as listener. When an operation summary arrives,
 * the footer serializes the request info to XML with the injected Persister. It then launches the
 * authorization window with the same extras the operation authorization flow uses, plus the two
 * constructor parameters.
 */
package app.authorization2;

import app.auth.InitAuthRequest;

import app.certificate.AuthorizationHandler;
import app.certificate.CommunicationHandler;

import app.communication2.CommunicationContext;
import app.communication4.XmlUtils;

import com.dorrebex.android.modules.authorization.Authorization;
import com.dorrebex.android.modules.authorization.AuthorizationOptions;
import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.mobilebanking.ui.base.authorization.eSummaryDialogType;
import eu.pelravex.base.system.eWindowManager;

import java.util.List;

import javax.inject.Inject;

import org.simpleframework.xml.core.Persister;

public class PreAuthController extends CommunicationHandler {

	@Inject
	public Persister persister;

	public PreAuthController(final ControllerHost host, final String param, final int secondParam) {
		super(host, null);
		setFooter(new AuthorizationHandler(host) {
			@Override
			public void showOperationSummary(CommunicationContext cc, Authorization au, List<QuareLioItem> items, List<QuareLioHeader> header, List<AuthorizationOptions> options) throws Exception {
				String[] transData = new String[1];
				transData[0] =  XmlUtils.serializeContent(cc.getQuery().getRequestInfo(), persister);
				eWindowManager.WindowLauncherBuilder windowLauncherBuilder = eWindowManager.forWindow(-3994);
				windowLauncherBuilder.putExtra("AUTHORIZATION", au);
				windowLauncherBuilder.putExtra("OPERATION_SUMMARY_TABLE", items);
				windowLauncherBuilder.putExtra("OPERATION_SUMMARY_HEADERS_TABLE", header);
				windowLauncherBuilder.putExtra("OPERATION_SUMMARY_OPTIONS_TABLE", options);
				windowLauncherBuilder.putExtra("SUMMARY_DIALOG_TYPE", eSummaryDialogType.Operation);
				windowLauncherBuilder.putExtra("TRANS_DATA", transData);
				// These two keys go beyond the standard set and carry the constructor's string and
				// int to the launched window.
				windowLauncherBuilder.putExtra("PARAMETR", param);
				windowLauncherBuilder.putExtra("PARAMETR_SECOND", secondParam);
				getController().launch(windowLauncherBuilder);

			}
		});
		new InitAuthRequest(param).sendWithListener(this);

	}
}
