package app.communication2;

import app.certificate.CommunicationEventHandler;
import eu.pelravex.android.finance.communication.result.MaintenanceStatus;

/**
 * Communication listener that also receives maintenance status and holds header and footer
 * handlers through these setters and getters.
 */
public interface MaintenanceListener extends CommunicationListener
{
	public void onMaintenance(MaintenanceStatus status) throws Exception;

	public void setHeader(CommunicationEventHandler header);

	public void setFooter(CommunicationEventHandler footer);

	public CommunicationEventHandler getHeader();

	public CommunicationEventHandler getFooter();
}
