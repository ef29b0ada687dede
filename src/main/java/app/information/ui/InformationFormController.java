/*
 * Shows one information message in a message form. The constructors declare a required "NF"
 * package keyed by infoId and add an OK button. loadData then reads the first Information row from
 * the cached package to fill the title and body. Pressing OK closes the form and then runs an
 * optional follow-up. The Bundle constructor reads infoId only after the superclass constructor
 * returns, so infoId must already hold its value by then.
 */
package app.information.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.cache.PackageCache;
import app.offline.IndexedPackageInfo;
import app.error2.ErrorHandler;
import app.util3.ResourceUtils;
import app.query.PackageQuery;
import app.ui.MessageFormController;

import com.dorrebex.android.modules.information.Information;
import com.dorrebex.android.modules.information.InformationData;
import com.dorrebex.android.modules.information.InformationPackage;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.model.io.PackageGetQuery;

import javax.inject.Inject;

public class InformationFormController extends MessageFormController
{
	@Inject public PackageCache cacheManager;
	@Parameter(name="PARAMETR") public String infoId;
	@Parameter(name="ADDTIONAL_WINDOW_LAUNCHER") public eWindowManager.WindowLauncherBuilder launcherBuilder;
	public Runnable onOkAction = null;
	public Information information;
	
	public InformationFormController(Bundle aStateDataToRestore) {
		super(aStateDataToRestore);
		// A communication type stored in the bundle overrides the controller's communication type.
		// When the bundle has none, the existing type is kept.
		CommunicationType communicationType = (CommunicationType) aStateDataToRestore.getSerializable("COMUNICATION_TYPE");
		if(communicationType!=null) {
			getCommunication().setCommunicationType(communicationType);
		}
		
		// Whatever infoId holds at this point becomes the package index, and loadData later
		// queries the cache with the same value.
		IndexedPackageInfo pkgInfo = new IndexedPackageInfo("NF", infoId);
		requiredPackages.add(pkgInfo);
		initOkButton();
	}

	@Deprecated
	public InformationFormController(String infoId, Runnable onPressOk) {
		onOkAction = onPressOk;
		this.infoId = infoId;
		IndexedPackageInfo pkgInfo = new IndexedPackageInfo("NF", infoId);
		requiredPackages.add(pkgInfo);
		initOkButton();
	}

	public void initOkButton() {
		addButton(new MessageFormController.FormButton("OK", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// A failure while closing is reported under location 5699 and swallowed, so
					// the follow-up below still runs.
					close(new CloseMessage(eActivity.eCloseReason.Not_Defined));
				} catch (Exception e) {
					ErrorHandler.handleError(e, 5699);
				}
				handleOkPressed();
			}
		}));
	}

	/**
	 * A launcher builder takes priority over onOkAction. Returns false when neither is set, in
	 * which case OK only closes the form.
	 */
	public boolean handleOkPressed() {
		if (launcherBuilder != null) {
			launchWindow(launcherBuilder, 12);
			return true;
		} else if (onOkAction != null) {
			onOkAction.run();
			return true;
		}
		return false;
	}

	@Override
	public void loadData(final PackageGetQuery aGetQuery) throws Exception 
	{
		// The package is looked up in the injected cache by infoId alone, and aGetQuery is not
		// used.
		final InformationPackage infoPkg  = (InformationPackage) cacheManager.getPackage(new PackageQuery(infoId));
		InformationData data = infoPkg.getData();
		final TableImpl<Information> typedTable = data.getInformationTable();
		// When the table is empty, the title, the content and the information field are all left
		// unchanged.
		if (typedTable.size() > 0) {
			information = typedTable.getFirst();
			String headline = information.getHeadline();
			if(!TextUtils.isEmpty(headline)) {
				// A headline such as "  " passes the isEmpty check but trims to length zero, so it
				// gets the default title just as a null or empty headline does.
				if(headline.trim().length()==0) { // jest tylko "space"
					setTitleText(ResourceUtils.getString(R.string.INFORMATION_DEFAULT_TITLE));
				}else {
					setTitleText(information.getHeadline());
				}
			}else {
				setTitleText(ResourceUtils.getString(R.string.INFORMATION_DEFAULT_TITLE));
			}

			// HTML text wins over plain text. When both are empty, a stock no-message string is
			// shown instead.
			if(!TextUtils.isEmpty(information.getTextHTML())) {
				setHtmlContent(information.getTextHTML());
			}else if(!TextUtils.isEmpty(information.getText())){
				setTextContent(information.getText());
			}else {
				setTextContent(ResourceUtils.getString(R.string.INFORMATION_NO_MESSAGE));
			}		
		}
	}

}
