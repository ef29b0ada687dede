package app.ui;

import app.cache.PackageCache;
import app.certificate.CommunicationHandler;
import app.communication2.CommunicationContext;
import app.communication2.MaintenanceListener;
import app.dynamicmenu.QueryReceiver;
import app.error2.ErrorHandler;
import app.menuaction.WindowDescription;
import app.query2.CommunicationManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.response.Status;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.model.data.ePackageCache;
import eu.pelravex.model.io.PackageGetQuery;
import eu.pelravex.model.io.handle.eIDataListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Controller of a message window: a title, an HTML or plain-text content and a row of buttons.
 * The packages in requiredPackages are fetched through communication; once a response is in,
 * loadData fills the title and content and the window is told to rebuild (message 20).
 */
public abstract class MessageFormController extends ActivityController implements eIDataListener, QueryReceiver {
	@Inject
	public PackageCache baseCacheManager;

	public MaintenanceListener communicationHandler = new CommunicationHandler(this, this);
	/**
	 * Built after communicationHandler, since field initializers run in declaration order.
	 */
	public CommunicationManager communication = new CommunicationManager(communicationHandler);
	/**
	 * Packages the window needs; each is added to the query before it is sent.
	 */
	public List<PackageInfo> requiredPackages = new ArrayList<PackageInfo>();
	public List<FormButton> buttons = new ArrayList<FormButton>();
	public String titleText;
	/**
	 * Only one content is kept: setting HTML replaces plain text and the other way round.
	 */
	public String content;
	public boolean htmlContent = false;

	@Deprecated
	public MessageFormController() {
		this(new Bundle());
	}

	public MessageFormController(Bundle aArguments) {
		super(aArguments);
	}

	/**
	 * Reads the title and content out of the answered query.
	 */
	public abstract void loadData(PackageGetQuery aGetQuery) throws Exception;

	/**
	 * Describes the window for its additional actions; a message window has none unless a subclass
	 * describes itself.
	 */
	public WindowDescription createRequest() {
		return null;
	}

	/**
	 * A message window is shown as a fragment and builds no intent of its own.
	 */
	@Override
	public Intent createIntent(Context context) {
		return null;
	}

	@Override
	public boolean handleQuery(PackageGetQuery aGetQuery) throws Exception {
		return false;
	}

	@Override
	public void onAttached() {
		onStackChanged(false);
	}

	@Override
	public void onStackChanged(boolean forceDownload) {
		try {
			for (PackageInfo info : requiredPackages) {
				if (!communication.hasPackage(info)) {
					communication.addPackage(info);
				}
			}
			communication.refreshQuery(forceDownload);
		} catch (Throwable t) {
			ErrorHandler.show(t, 441);
		}
	}

	@Override
	public void onResponse(final CommunicationContext aEvent) throws Exception {
		if (aEvent.matchesInfo(null)) {
			Status status = aEvent.getResponseHeader().getStatus();
			// Warning, Error and Unauthorized responses leave the content unchanged.
			if (status != Status.Warning && status != Status.Error && status != Status.Unauthorized) {
				loadData((PackageGetQuery) aEvent.getQuery());
				sendMessageWithBundle(20, new Bundle());
			}
		}
	}

	@Override
	public void onPackagesUpdated(ePackageCache.ePackageMap aPackageMap) throws Exception {

	}

	@Override
	public boolean isLocked() {
		return communicationHandler.isCancelled();
	}

	@Override
	public synchronized app.dynamicmenu.ActivityController getHost() {
		return currentWindow;
	}

	/**
	 * Closes the window: the message goes to the attached window, which passes it to its parent.
	 */
	public void close(CloseMessage aMessage) throws Exception {
		dispatchMessage(aMessage);
	}

	public void addButton(FormButton aButton) {
		buttons.add(aButton);
	}

	public List<FormButton> getButtons() {
		return buttons;
	}

	public CommunicationManager getCommunication() {
		return communication;
	}

	public void setTitleText(String aTitle) {
		titleText = aTitle;
	}

	/**
	 * Falls back to the controller id while no title is set.
	 */
	@Override
	public String getTitleText() {
		return titleText != null ? titleText : super.getTitleText();
	}

	public void setHtmlContent(String aHtml) {
		content = aHtml;
		htmlContent = true;
	}

	public void setTextContent(String aText) {
		content = aText;
		htmlContent = false;
	}

	public String getContent() {
		return content;
	}

	public boolean isHtmlContent() {
		return htmlContent;
	}

	/**
	 * A button under the message: its label and what a click does.
	 */
	public static class FormButton {
		public String label;
		public View.OnClickListener listener;

		public FormButton(String aLabel, View.OnClickListener aListener) {
			label = aLabel;
			listener = aListener;
		}

		public String getLabel() {
			return label;
		}

		public View.OnClickListener getListener() {
			return listener;
		}
	}
}
