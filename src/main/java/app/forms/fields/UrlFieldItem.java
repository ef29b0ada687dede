/*
 * Read-only text field that shows a stored URL as underlined text, optionally replaced by a fixed
 * label, and opens the URL through the form's action provider when tapped. createInputView forces
 * the field's READ_ONLY property to true, which is why onReadOnlyChanged has nothing to do.
 * onValueChanged redraws the text through displayUrl, which writes to urlView, so the view has to
 * be created before any value change arrives.
 */
package app.forms.fields;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;

import app.forms.actions.OpenUrlAction;
import app.model.PropertyEvent;

import com.dorrebex.welnono.fields.Property;
import com.dorrebex.welnono.items.annotations.ItemField;

import eu.pelravex.android.finance.forms.items.ItemInputTypes;
import eu.pelravex.android.finance.forms.items.LabeledTextView;

public class UrlFieldItem extends TextItem<LabeledTextView> {

    private static final String TYPE_ID = "URLFIELD";

    @ItemField("URL_DESTINATION")
    private String destinationUrl;

    @ItemField("URL_LABEL")
    private String urlLabel;

    public LabeledTextView urlView;

    @Override
    public LabeledTextView createInputView(ViewGroup parentView) {
        urlView = new LabeledTextView(parentView.getContext());

        urlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored value is read when the field is tapped, so the URL is opened even
                // while a label is shown. An empty or null value does nothing.
                String url = getStoredValue();
                if (!TextUtils.isEmpty(url)) {
                    formContext.getActionProvider().execute(new OpenUrlAction(url));
                }
            }
        });

        // The field is marked read-only on every view creation, whatever the form definition set.
        field.getProperties().get(Property.READ_ONLY).setValue(Boolean.TRUE);
        setupValidator(urlView, ItemInputTypes.TEXT);
        urlView.getInputView().setContentDescription(field.getId());
        return urlView;
    }

    public String resolveLabel(String url) {
        // The label is used only when both the label and the URL are non-empty. With an empty URL
        // the empty URL itself is shown, so a label never appears without a link.
        return !TextUtils.isEmpty(urlLabel) && !TextUtils.isEmpty(url) ? urlLabel : url;
    }

    @Override
    public void onValueChanged(PropertyEvent propertyType, String newValue) {
        displayUrl(newValue);
    }

    public void displayUrl(String url) {
        String urlDisplay = resolveLabel(url);
        // Non-empty text is underlined along its full length. Empty or null text is set without
        // spans.
        if (!TextUtils.isEmpty(urlDisplay)) {
            SpannableString content = new SpannableString(urlDisplay.toString());
            content.setSpan(new UnderlineSpan(), 0, urlDisplay.toString().length(), 0);
            urlView.getInputView().setText(content);
        } else {
            urlView.getInputView().setText(urlDisplay);
        }
    }

    @Override
    public String getTypeId() {
        return TYPE_ID;
    }

    @Override
    public void onAllowEmptyChanged(PropertyEvent propertyType, Boolean isAllowEmpty) {
        // The validator stays enabled unless isAllowEmpty is exactly TRUE.
        inputValidator.setEnabled(!Boolean.TRUE.equals(isAllowEmpty));
    }

    @Override
    public void onReadOnlyChanged(final PropertyEvent propertyType, final Boolean isReadOnly) {
        // there is no need to check if field is read only, url field is read only by default
    }
}
