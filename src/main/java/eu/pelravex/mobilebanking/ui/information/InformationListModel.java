/*
 * Fills the inherited message dialog with one information record fetched by id. The constructor
 * optionally applies the COMUNICATION_TYPE argument, then asks for the indexed NF package for
 * infoId. onStackChanged forwards the stopped flag to refreshQuery. When packages arrive,
 * onPackagesUpdated copies the first record's headline, text and HTML into the dialog fields and
 * requests a rebuild. isLoaded turns true only after that. onResponse does nothing.
 */
package eu.pelravex.mobilebanking.ui.information;

import android.os.Bundle;

import app.error2.ErrorHandler;
import app.offline.IndexedPackageInfo;
import app.query2.CommunicationManager;
import app.certificate.CommunicationHandler;
import app.communication2.CommunicationContext;

import com.dorrebex.android.modules.information.Information;
import com.dorrebex.android.modules.information.InformationPackage;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.mobilebanking.ui.messagedialog.MessageDialogModel;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.model.data.ePackageCache;
import eu.pelravex.model.io.handle.eIDataListener;

/**
 * Message model of an information: asks for the NF package of the PARAMETR id and shows its headline and text.
 */
public class InformationListModel extends MessageDialogModel implements eIDataListener
{
	@Parameter(name="PARAMETR") public String infoId;
	public Information information;
	/**
	 * A field initializer runs after super(arguments) returns. The constructor body below can use
	 * it, but code run from inside the superclass constructor would see null.
	 */
	public CommunicationManager communication = new CommunicationManager(new CommunicationHandler(this, this));

	public InformationListModel(Bundle arguments)
	{
		super(arguments);
		// When the argument is missing, the manager keeps whatever communication type it already
		// has.
		CommunicationType communicationType = (CommunicationType) arguments.getSerializable("COMUNICATION_TYPE");
		if (communicationType != null)
		{
			communication.setCommunicationType(communicationType);
		}
		communication.addPackage(new IndexedPackageInfo("NF", infoId));
	}

	@Override
	public boolean isLoaded()
	{
		// Stays false if the package arrived with an empty table, because information is only set
		// for a non-empty one.
		return information != null;
	}

	@Override
	public void onStackChanged(boolean aStopped)
	{
		try
		{
			// Any exception is caught and shown through ErrorHandler, so a failed refresh never
			// leaves this method.
			communication.refreshQuery(aStopped);
		}
		catch (Exception e)
		{
			ErrorHandler.show(e, 441);
		}
	}

	@Override
	public void onPackagesUpdated(ePackageCache.ePackageMap aPackageMap) throws Exception
	{
		// Uses the same type and id the constructor asked for. If the update has no such package,
		// nothing changes.
		InformationPackage infoPkg = aPackageMap.getPackage("NF", infoId);
		if (infoPkg != null)
		{
			TableImpl<Information> typedTable = infoPkg.getData().getInformationTable();
			if (typedTable.size() > 0)
			{
				// Only the first row is used. A table of three rows shows the first and ignores
				// the other two.
				information = typedTable.getFirst();
				title = information.getHeadline();
				message = information.getText();
				htmlContent = information.getTextHTML();
				// Runs only after all three fields are set, so the rebuild sees them together.
				// isHtml is now true when the HTML text is non-empty.
				requestRebuild(true);
			}
		}
	}

	/**
	 * Left empty: all display work happens in onPackagesUpdated.
	 */
	@Override
	public void onResponse(CommunicationContext aEvent) throws Exception
	{
	}
}
