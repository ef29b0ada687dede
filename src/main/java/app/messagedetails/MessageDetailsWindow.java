/*
 * Controller that fetches a message's details package and keeps its content for
 * MessageDetailsFragment. The package is keyed by messageId and registered in dataCache.
 * onPackagesUpdated stores the details table when the package arrives, and export copies the first
 * row's content into messageContent, which the fragment reads.
 */
package app.messagedetails;

import app.banking.ui.BaseActionActivity;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.messagedetails.MessageDetails;
import com.dorrebex.android.modules.messagedetails.MessageDetailsPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.model.data.ePackageCache;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.Map;

public class MessageDetailsWindow extends BaseActionActivity {

	@Parameter(name = "PARAMETR")
	public String messageId;
	public PackageList<MessageDetails> messageDetails;
	@Parameter(name = "PARAMETR_SECOND")
	public Map<Integer, String> messageParameters;
	public PackageInfoImpl packageInfo;
	public String messageContent;

	public MessageDetailsWindow(Bundle aSystemArgs) {
		// messageId is read after the superclass constructor, which receives the same bundle, so
		// packageInfo uses whatever id that call left in the field.
		super(aSystemArgs);
		packageInfo = new PackageInfoImpl<MessageDetailsPackage>("PD", messageId);
		dataCache.addPackage(packageInfo);
	}

	@Override
	public Intent createIntent(Context aContext) {
		return null;
	}

	@Override
	public void export(PackageGetQuery aGetQuery) throws Exception {
		// messageDetails is only assigned in onPackagesUpdated, so this relies on a package having
		// been stored first; only the first row's content is kept.
		messageContent = messageDetails.getFirst().getContent();
	}

	@Override
	public WindowDescription createRequest() {
		return new WindowDescription(246, messageId);
	}

	public String getMessageId() {
		return messageId;
	}

	public Map<Integer, String> getMessageParameters() {
		return messageParameters;
	}

	public String getMessageContent() {
		return messageContent;
	}

	@Override
	public void onPackagesUpdated(ePackageCache.ePackageMap aPackageMap) throws Exception {
		MessageDetailsPackage bp = (MessageDetailsPackage) aPackageMap.getPackage(packageInfo);
		// A missing package leaves the previous table in place.
		if (bp != null) {
			messageDetails = bp.getData().getMessageDetailsTable();
		}
	}

	public void requestMessage(String aMessageId) {
		// Sends a separate query for the given id and only then records the id; packageInfo and
		// dataCache are not changed here.
		PackageInfoImpl mi = new PackageInfoImpl<MessageDetailsPackage>("PD", aMessageId);
		PackageGetQuery spq = new PackageGetQuery();
		spq.addPackageInfo(mi);

		spq.sendWithListener(getCommunicationHandler());
		this.messageId = aMessageId;
	}

	@Override
	public boolean applyParameters(Bundle aArgsToUpdate) {
		// Clears the cache and registers a package for the current messageId, so later updates are
		// matched against this new packageInfo.
		dataCache.reset();
		packageInfo = new PackageInfoImpl<MessageDetailsPackage>("PD", messageId);
		dataCache.addPackage(packageInfo);
		return false;
	}

	@Override
	public boolean restoreState(Bundle aArgsToCompare) {
		// Keeps the state only when the bundle's "PARAMETR" entry, the name messageId is bound to,
		// equals the current id.
		if (messageId.equals(aArgsToCompare.getString("PARAMETR"))) {
			return true;
		} else {
			return false;
		}
	}
}
