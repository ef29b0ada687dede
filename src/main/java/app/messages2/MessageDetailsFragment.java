/*
 * Shows one message's subject and body, as plain text or as HTML in a WebView, and lets the user
 * step through a list of message headers with left and right buttons that wrap around at both
 * ends. All data comes from the presenter returned by getController(): subject, text, HTML, the
 * header list and the current index. rebuildContent inflates the message layout into the form
 * layout and keeps that layout in contentLayout. onBuildContent then looks up the content views,
 * fills them through refreshContent and builds the bottom bar. Each button click moves the index,
 * asks the presenter to load that header's message, redraws and plays a slide animation.
 */
package app.messages2;

import app.error2.ErrorHandler;
import app.form3.FormFragment;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrebex.android.modules.messageheader.MessageHeader;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;

import java.util.List;

public class MessageDetailsFragment extends FormFragment<MessageDetailsPresenter> {
	/**
	 * Refreshed from the presenter on every getPageIndicatorText call; both click handlers index
	 * into it, so it must be set by setupBottomBar before any click.
	 */
	public List<MessageHeader> headers = null;
	/**
	 * Zero-based position of the shown message in headers; the indicator adds one for display.
	 */
	public int currentIndex = 0;
	public TextView titleTextView = null;
	public ImageView leftButton = null;
	public ImageView rightButton = null;
	public TextView contentLabel = null;
	public TextView contentText = null;
	public WebView contentWebView = null;
	public LinearLayout contentLayout = null;

	@Override
	public void onBuildContent(eBuildMode mode) throws Exception {
		setTitle(ResourceUtils.getString(eu.pelravex.mobilebanking.invest.R.string.MESSAGE_VIEW_TITLE));
		contentLabel = (TextView) findContentView(eu.pelravex.mobilebanking.R.id.message_dialog_content_label);
		contentText = (TextView) findContentView(eu.pelravex.mobilebanking.R.id.message_dialog_content_text);
		contentWebView = (WebView) findContentView(eu.pelravex.mobilebanking.R.id.message_dialog_content_webview);
		// Runs before setupBottomBar, so on the first build titleTextView is still null and
		// refreshContent skips the indicator, which setupBottomBar then sets.
		refreshContent();
		setupBottomBar();
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle parameters) {

		return new MessageDetailsPresenter(parameters);
	}

	@Override
	public void rebuildContent(boolean refresh) throws Exception {
		super.rebuildContent(refresh);
		// Kept because refreshContent and both click handlers invalidate and animate this layout,
		// so those calls rely on rebuildContent having run first.
		contentLayout = (LinearLayout) getFormLayout();
		// Inflated without a root and then attached with explicit parameters, so it fills the
		// width and takes the height of its content.
		LinearLayout parent = (LinearLayout) LayoutInflater.from(getContext()).inflate(eu.pelravex.mobilebanking.R.layout.pelravex_message_dialog_layout, null);
		contentLayout.addView(parent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public int getMenuResId() {
		return 55;
	}

	public int getFormId() {
		// The same window id as the controller's WindowDescription.
		return 55;
	}

	@Override
	public int getLayoutId() {
		return eu.pelravex.mobilebanking.R.layout.loyalty_message_details_form_layout;
	}

	public void setupBottomBar() {
		LinearLayout bottomBar = (LinearLayout) getBottomBar();
		RelativeLayout buttonDetailsBar = (RelativeLayout) LayoutInflater.from(getContext()).inflate(
				eu.pelravex.mobilebanking.invest.R.layout.mobilebanking_loyalty_message_details_bottom_bar, null);
		bottomBar.addView(buttonDetailsBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// Both buttons and the indicator are looked up only after the inflated bar has been added
		// to the bottom bar.
		leftButton = (ImageView) findContentView(eu.pelravex.mobilebanking.invest.R.id.loyalty_msg_details_left_btn);
		setupLeftButton();
		rightButton = (ImageView) findContentView(eu.pelravex.mobilebanking.invest.R.id.loyalty_msg_details_right_btn);
		setupRightButton();
		titleTextView = (TextView) findContentView(eu.pelravex.mobilebanking.invest.R.id.loyalty_msg_details_textview);
		// Besides setting the text, this loads headers and currentIndex from the presenter, which
		// the click handlers depend on.
		titleTextView.setText(getPageIndicatorText());
	}

	public final void showContentText(String messageContentText) {
		// Only one of the two content views is visible at a time; showContentHtml does the
		// reverse.
		contentWebView.setVisibility(View.GONE);
		contentText.setVisibility(View.VISIBLE);
		contentText.setText(messageContentText);
	}

	public final void showContentHtml(String messageContentTextInHtml) {
		contentText.setVisibility(View.GONE);
		contentWebView.setVisibility(View.VISIBLE);
		// Background comes from a theme attribute so the page shows the colour that attribute
		// resolves to rather than the WebView default.
		contentWebView.setBackgroundColor(ResourceUtils.getColorFromAttr(getContext(), eu.pelravex.mobilebanking.R.attr.transparent_color));
		// No base URL is given, so the HTML is loaded as standalone data; "About:blank" is passed
		// as the history URL.
		contentWebView.loadDataWithBaseURL(null, messageContentTextInHtml, "text/html", "utf-8", "About:blank");
	}

	public void refreshContent() {

		String title = getController().getSubject();
		String messageContentText = getController().getMessageText();
		String messageContentTextInHtml = getController().getHtmlText();

		// When subject, text and HTML are all empty nothing is touched, so the previously shown
		// message stays on screen.
		if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(messageContentText) || !TextUtils.isEmpty(messageContentTextInHtml)) {
			showTitle(title);
			// HTML wins whenever it is non-empty; the plain text is shown only when the HTML is
			// empty.
			if (TextUtils.isEmpty(messageContentTextInHtml)) {
				showContentText(messageContentText);
			} else {
				showContentHtml(messageContentTextInHtml);
			}
			// Requests a redraw of the whole form layout, since the visible content view may have
			// switched.
			contentLayout.postInvalidate();
			if (titleTextView != null) {
				titleTextView.setText(getPageIndicatorText());
			}
		}
	}

	public void showTitle(String messageTitleText) {
		contentLabel.setVisibility(View.VISIBLE);
		contentLabel.setText(messageTitleText);
	}

	public String getPageIndicatorText() {
		headers = getController().getHeaders();
		currentIndex = getController().getCurrentIndex();
		// For example, with currentIndex 0 and five headers this returns "1 / 5".
		return (currentIndex + 1) + " / " + headers.size();
	}

	public final void setupLeftButton() {
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Wraps to the last message: with three headers, index 0 becomes -1 and is reset
				// to 2.
				currentIndex--;
				if (currentIndex < 0) {
					currentIndex = headers.size() - 1;
				}
				try {
					getController().setCurrentIndex(currentIndex);
					// The presenter is told the new index before loading, then refreshContent
					// reads whatever subject and text it now holds.
					getController().loadMessage(headers.get(currentIndex).getObjID());
					refreshContent();
					// Left and right use different layout animations so the content slides in the
					// direction of travel.
					LayoutAnimationController animController = AnimationUtils.loadLayoutAnimation(getContext(),
							eu.pelravex.mobilebanking.R.anim.layout_translate_left);
					contentLayout.setLayoutAnimation(animController);
					contentLayout.startLayoutAnimation();
				} catch (Exception e) {
					ErrorHandler.show(e, 257);
				}
			}
		});
	}

	public final void setupRightButton() {
		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Wraps to the first message: with three headers, index 2 becomes 3 and 3 % 3
				// gives 0.
				currentIndex = (++currentIndex) % headers.size();
				try {
					getController().setCurrentIndex(currentIndex);
					getController().loadMessage(headers.get(currentIndex).getObjID());
					refreshContent();
					LayoutAnimationController animController = AnimationUtils.loadLayoutAnimation(getContext(),
							eu.pelravex.mobilebanking.R.anim.layout_translate_right);
					contentLayout.setLayoutAnimation(animController);
					contentLayout.startLayoutAnimation();
				} catch (Exception e) {
					ErrorHandler.show(e, 534);
				}
			}
		});
	}
}
