/*
 * Form fragment that shows a model-driven message: an optional title, an optional header label,
 * and a body rendered as plain text or as HTML in a WebView, plus one form row for each model
 * content item. inflateMessageLayout adds the dialog layout and those rows to the form container.
 * setupForMode then fills views it finds by id. Both methods skip all model-specific work until
 * the model is loaded.
 */
package eu.pelravex.mobilebanking.ui.messagedialog;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.form.eMobileBankingFormFragment;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.R;

public class MessageDialogFragment extends eMobileBankingFormFragment<MessageDialogModel>
{
	@Override
	protected final void inflateMessageLayout(boolean isLandscape)
	{
		super.inflateMessageLayout(isLandscape);
		LayoutInflater i = LayoutInflater.from(getContext());
		ViewGroup vg = (ViewGroup) i.inflate(R.layout.pelravex_message_dialog_layout, null);
		getFormContainer().addView(vg, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// Rows are added only once the model has loaded; before that the container holds just the
		// empty dialog layout.
		if (isModelLoaded())
		{
			for (eu.pelravex.mobilebanking.ui.messagedialog.MessageDialogModel.ContentItem single : getModel().contentItems)
			{
				addFormRow(single.createRow(getContext()));
			}
		}
	}

	@Override
	protected final void setupForMode(eBuildMode mode)
	{
		if (isModelLoaded())
		{
			MessageDialogModel model = getModel();
			if (!TextUtils.isEmpty(model.title))
			{
				setTitleText(model.title);
			}
			String message = model.message;
			String header = model.header;
			LinearLayout mainLayout = (LinearLayout) findView(R.id.pelravex_message_dialog_layout);
			// The block is shown when there is a header, a message or HTML; with none of these it
			// is made INVISIBLE, which still reserves its space.
			if (message != null || header != null || model.isHtml())
			{
				mainLayout.setVisibility(View.VISIBLE);
				TextView textView = (TextView) findView(R.id.message_dialog_content_label);
				if (model.header != null)
				{
					textView.setVisibility(View.VISIBLE);
					textView.setText(model.header);
				}
				else
				{
					textView.setVisibility(View.GONE);
				}
				WebView webView = (WebView) findView(R.id.message_dialog_content_webview);
				TextView messageTV = (TextView) findView(R.id.message_dialog_content_text);
				// HTML takes precedence: when isHtml() is true, the plain message view is left as
				// it is, even if a message is set.
				if (model.isHtml())
				{
					webView.setVisibility(View.VISIBLE);
					webView.setBackgroundColor(Color.TRANSPARENT);
					webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
					// On API 11 and later the WebView drops its layer type, and its background is
					// set again from the theme's transparent colour attribute, replacing the
					// Color.TRANSPARENT set above.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
					{
						webView.setLayerType(View.LAYER_TYPE_NONE, null);
						webView.setBackgroundColor(ResourceUtils.resolveColor(getContext(), R.attr.transparent_color));
					}
					// With a null base URL, the HTML string is loaded directly as UTF-8 text/html.
					webView.loadDataWithBaseURL(null, model.htmlContent, "text/html", "utf-8", null);
				}
				else
				{
					messageTV.setVisibility(View.VISIBLE);
					messageTV.setText(model.message);
				}
			}
			else
			{
				mainLayout.setVisibility(View.INVISIBLE);
			}
			mainLayout.postInvalidate();
		}
	}

	private MessageDialogModel getModel()
	{
		return getFormModel();
	}

	@Override
	protected ActivityController createModel(Bundle arguments)
	{
		return new MessageDialogModel(arguments);
	}

	private static boolean isDialogEnabled()
	{
		return true;
	}

	@Override
	public int getScreenId()
	{
		return 0;
	}
}
