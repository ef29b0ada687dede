/*
 * Shows one loyalty message at a time, with a bottom bar for paging between messages.
 * onCreateContent inflates a dialog layout into the content container. onBuild then looks up that
 * layout's label, text and web views, fills them through updateContent, and adds the bottom bar
 * with previous and next listeners and a position counter. The title, text, html, header list and
 * current index are all reread from the controller each time they are shown.
 */
package eu.pelravex.mobilebanking.invest.ui.loyalty.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrebex.android.modules.messageheader.MessageHeader;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.form.eMobileBankingFormFragment;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;

import java.util.List;

public class InvestLoyaltyMessageDetailsFormFragment extends eMobileBankingFormFragment<InvestLoyaltyMessageDetailsController> {
  /**
   * Null until addBottomBar runs, which is why updateContent checks it.
   */
  private TextView counterText = null;
  private ImageView leftButton = null;
  private ImageView rightButton = null;

  private TextView contentLabel = null;
  private TextView contentText = null;
  private WebView contentWebView = null;
  LinearLayout container = null;
  /**
   * Both fields are refreshed from the controller by formatPageCounter each time the counter text
   * is built.
   */
  List<MessageHeader> messageHeaders = null;
  int currentIndex = 0;

  @Override
  protected final void onCreateContent(boolean containerCreated) {
    super.onCreateContent(containerCreated);
    container = (LinearLayout) getContentContainer();

    //add a custom dialog layout to current page
    LinearLayout dialogLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.pelravex_message_dialog_layout, null);
    container.addView(dialogLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  protected final void onBuild(eBuildMode eBuildMode) {
    // The views are looked up only after onCreateContent has added the dialog layout that contains
    // them.
    setTitle2(ResourceUtils.getString(R.string.MESSAGE_VIEW_TITLE));

    contentLabel = (TextView) findView(R.id.message_dialog_content_label);
    contentText = (TextView) findView(R.id.message_dialog_content_text);
    contentWebView = (WebView) findView(R.id.message_dialog_content_webview);

    // updateContent runs before addBottomBar, so on the first build it skips the counter and
    // addBottomBar sets it instead.
    updateContent();
    addBottomBar();
  }

  protected final void updateContent() {

    String header = getController().getTitle();
    String text = getController().getText();
    String html = getController().getHtml();

    // If the title, text and html are all empty, nothing is changed and the views keep what they
    // showed before.
    if ((!TextUtils.isEmpty(header) || !TextUtils.isEmpty(text) || !TextUtils.isEmpty(html))) {
      contentLabel.setVisibility(View.VISIBLE);
      showContentLabel(header); //always show header

      // Html takes precedence: plain text is shown only when html is empty, and each branch hides
      // the other content view.
      if (TextUtils.isEmpty(html)) {
        showContentText(text);
      } else {
        showContentHtml(html);
      }
      container.postInvalidate();

      if (counterText != null) {
        counterText.setText(formatPageCounter());
      }
    }
  }

  private void showContentLabel(String header) {
    contentLabel.setVisibility(View.VISIBLE);
    contentLabel.setText(header);
  }

  private void showContentText(String text) {
    contentWebView.setVisibility(View.GONE);
    contentText.setVisibility(View.VISIBLE);
    contentText.setText(text);
  }

  private void showContentHtml(String html) {
    contentText.setVisibility(View.GONE);
    contentWebView.setVisibility(View.VISIBLE);
    // The transparent theme colour lets the form background show through the page.
    contentWebView.setBackgroundColor(ResourceUtils.getAttributeColor(getContext(), R.attr.transparent_color));
    // The html string is loaded with UTF-8 encoding and a null base URL; the last argument is the
    // history URL.
    contentWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", "About:blank");
  }

  private void addBottomBar() {
    // The bar is inflated only when its counter view is not already present, so a repeated build
    // adds no second bar but still rebinds the listeners and the counter.
    if (findView(R.id.loyalty_msg_details_textview) == null) {
      ((LinearLayout) getFooterContainer()).addView(
          (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.mobilebanking_loyalty_message_details_bottom_bar, null),
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    leftButton = (ImageView) findView(R.id.loyalty_msg_details_left_btn);
    leftButton.setOnClickListener(new PreviousMessageClickListener(this));
    rightButton = (ImageView) findView(R.id.loyalty_msg_details_right_btn);
    rightButton.setOnClickListener(new NextMessageClickListener(this));
    counterText = (TextView) findView(R.id.loyalty_msg_details_textview);
    counterText.setText(formatPageCounter());
  }

  private void bindLeftButton() {
    leftButton.setOnClickListener(new PreviousMessageClickListener(this));
  }

  private void bindRightButton() {
    rightButton.setOnClickListener(new NextMessageClickListener(this));
  }

  private String formatPageCounter() {
    messageHeaders = getController().getMessageHeaders();
    currentIndex = getController().getCurrentIndex();
    // The index is zero-based, so index 2 of 5 headers shows "3 / 5".
    return (currentIndex + 1) + " / " + messageHeaders.size();
  }

  @Override
  protected final ActivityController createController(Bundle bundle) {
    return new InvestLoyaltyMessageDetailsController(bundle);
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.loyalty_message_details_form_layout;
  }

  @Override
  public final int getScreenId() {
    return 55;
  }
}
