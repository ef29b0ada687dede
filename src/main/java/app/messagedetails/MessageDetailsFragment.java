/*
 * Fragment that shows one message's HTML body in a WebView. onCreateView inflates the layout and
 * starts the controller, rebuildContent looks up the web view, and onBuildContent sets the title
 * and loads the content held by the MessageDetailsWindow controller. The web view must be found
 * before content is built, because onBuildContent loads into messageWebView.
 */
package app.messagedetails;

import app.banking.ui.ActionFragment;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;

public class MessageDetailsFragment extends ActionFragment<MessageDetailsWindow> {
	public WebView messageWebView = null;
	public MessageDetailsWindow messageWindow = null;

	@Override
	public void onBuildContent(eBuildMode aBuildMode) throws Exception {
		setTitle(ResourceUtils.getString(eu.pelravex.mobilebanking.invest.R.string.MESSAGE_DETAILS_WINDOW_TITLE));
		// With no content nothing is loaded, and the web view keeps whatever it showed before.
		String messageContent = getMessageWindow().getMessageContent();
		if (messageContent != null)
			messageWebView.loadDataWithBaseURL(null, messageContent, "text/html", "utf-8", "About:blank");
	}

	public final MessageDetailsWindow getMessageWindow() {
		// The controller is fetched once and cached in messageWindow for later calls.
		if (messageWindow == null)
			messageWindow = getController();
		return messageWindow;
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle aBundle) {
		return new MessageDetailsWindow(aBundle);
	}

	@Override
	public void rebuildContent(boolean aIsRebuild) throws Exception {
		messageWebView = (WebView) findContentView(eu.pelravex.mobilebanking.R.id.message_base_content_webview);
	}

	@Override
	public int getMenuResId() {
		// Same number as the WindowDescription in MessageDetailsWindow.createRequest().
		return 246;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		containerView = (ViewGroup) inflater.inflate(eu.pelravex.mobilebanking.R.layout.message_base_details_layout, null);
		initController(savedInstanceState);
		return containerView;
	}

}
