package app.ui;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;

/**
 * Window showing a MessageFormController: the title, the HTML or plain-text content and the
 * controller's buttons below it. Subclasses name their window code and build the controller from
 * the window's arguments.
 */
public abstract class WindowFactory extends BaseFragment {

	public abstract int getWindowCode();

	/**
	 * The window id is the window code unless a subclass gives its own.
	 */
	public int getWindowId() {
		return getWindowCode();
	}

	/**
	 * Null when the controller is missing or is not a message controller.
	 */
	public MessageFormController getMessageController() {
		ActivityController controller = getController();
		return controller instanceof MessageFormController ? (MessageFormController) controller : null;
	}

	/**
	 * Rebuilds the whole content on every call, so the view always shows the controller's current
	 * title, content and buttons.
	 */
	@Override
	public void onBuildContent(eBuildMode aBuildMode) throws Exception {
		MessageFormController form = getMessageController();
		if (form == null || containerView == null) {
			return;
		}
		Context context = getActivity();
		if (form.titleText != null) {
			setTitle(form.titleText);
		}

		LinearLayout body = new LinearLayout(context);
		body.setOrientation(LinearLayout.VERTICAL);

		TextView contentView = new TextView(context);
		String content = form.getContent();
		if (content != null) {
			if (form.isHtmlContent()) {
				contentView.setText(Html.fromHtml(content));
				// Links in the HTML content open when tapped.
				contentView.setMovementMethod(LinkMovementMethod.getInstance());
			} else {
				contentView.setText(content);
			}
		}
		ScrollView scrollView = new ScrollView(context);
		scrollView.addView(contentView);
		body.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

		LinearLayout buttonBar = new LinearLayout(context);
		buttonBar.setOrientation(LinearLayout.HORIZONTAL);
		for (MessageFormController.FormButton formButton : form.getButtons()) {
			Button button = new Button(context);
			button.setText(formButton.getLabel());
			button.setOnClickListener(formButton.getListener());
			buttonBar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		}
		body.addView(buttonBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		setContentView(body);
	}
}
