/*
 * Carries the texts of a message dialog. The annotated fields are tied to argument keys, and the
 * constructor keeps the whole bundle as the form's data. isHtml chooses between the HTML and the
 * plain message. Each content row renders as a single TextView. The lifecycle hooks do nothing,
 * which leaves loading to subclasses.
 */
package eu.pelravex.mobilebanking.ui.messagedialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import eu.pelravex.base.mobilebanking.ui.base.form.BaseFormModel;
import eu.pelravex.base.utils.Parameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Model of a message dialog: title, header, plain or HTML message and the rows under it, read from the arguments.
 */
public class MessageDialogModel extends BaseFormModel<Bundle>
{
	@Parameter(name="TITLE") public String title;
	@Parameter(name="HEADER") public String header;
	@Parameter(name="MESSAGE") public String message;
	@Parameter(name="HTML") public String htmlContent;
	/**
	 * Starts empty, and nothing in this class adds to it.
	 */
	public List<ContentItem> contentItems = new ArrayList<ContentItem>();

	public MessageDialogModel(Bundle arguments)
	{
		super(arguments);
		// Stores the bundle in the data field inherited from BaseFormModel<Bundle>.
		data = arguments;
	}

	public boolean isHtml()
	{
		// TextUtils.isEmpty is true for both null and "", so either one selects the plain message.
		return !TextUtils.isEmpty(htmlContent);
	}

	@Override
	public void onAttached()
	{
	}

	/**
	 * No-op here. InformationListModel overrides it to refresh its query.
	 */
	@Override
	public void onStackChanged(boolean aStopped)
	{
	}

	@Override
	public Intent createIntent(Context context)
	{
		return null;
	}

	/**
	 * A label and value row under the message.
	 */
	public static class ContentItem
	{
		public String label;
		public String value;

		public ContentItem(String aLabel, String aValue)
		{
			label = aLabel;
			value = aValue;
		}

		public View createRow(Context aContext)
		{
			TextView row = new TextView(aContext);
			// Plain string concatenation, so a null label or value prints as "null". Label "Fee"
			// with value "5" gives "Fee: 5".
			row.setText(label + ": " + value);
			return row;
		}
	}
}
