/*
 * Builds a confirm button for a dynamic form from an element's parameters and exposes its post
 * settings through the DynamicPostSource interface. The constructor reads the post id, the post
 * field list, the label and the post parameter once, and leaves each null when its parameter is
 * missing. It then inflates the button and sets its label. The getters only return these stored
 * values.
 */
package app.dynamicform.ui;

import app.dynamicform.items2.DynamicPostSource;
import app.dynamicmenu.ActivityController;
import app.dynamicform.items.FormItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.mobilebanking.R;

public class DynamicFormConfirmButton implements DynamicPostSource {

    public DynamicFormElementWithParams element;
    public Button button;
    public String postId;
    public String[] postFields;
    public String label;
    public String postParam;

    public DynamicFormConfirmButton(DynamicFormElementWithParams aElement, ActivityController aActivityForm) {
        element = aElement;

        DynamicFormParameter postIdParam = aElement.getParameter(eDynamicParamCode.POST_ID);
        if (postIdParam != null) {
            postId = postIdParam.getValue();
        }

        DynamicFormParameter postFieldsParam = aElement.getParameter(eDynamicParamCode.POST_FIELDS);
        if (postFieldsParam != null) {
            postFields = FormItem.getStringParams(postFieldsParam);
        }

        DynamicFormParameter labelParam = aElement.getParameter(eDynamicParamCode.LABEL);
        if (labelParam != null) {
            label = labelParam.getValue();
        }

        DynamicFormParameter postParamText = aElement.getParameter(eDynamicParamCode.POST_PARAM);
        if (postParamText != null) {
            postParam = postParamText.getValue();
        }

        LayoutInflater inflater = (LayoutInflater) aActivityForm.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so layout attributes on the XML root are not applied and the
        // caller must add the button to a layout itself.
        button = (Button) inflater.inflate(R.layout.pelravex_item_confirm_button, null);
        // The label can be null here when the element has no LABEL parameter.
        button.setText(label);
    }

    @Override
    public String getPostParam() {
        return postParam;
    }

    @Override
    public String getPostId() {
        return postId;
    }

    @Override
    public String[] getPostFields() {
        return postFields;
    }

    public Button getButton() {
        return button;
    }

    public DynamicFormElementWithParams getElement() {
        return element;
    }

    /**
     * Attaches click handling directly to the inflated button, which exists from construction on,
     * so this can be called at any time after the constructor.
     */
    public void setOnClickListener(final View.OnClickListener aOnClickListner) {
        button.setOnClickListener(aOnClickListner);
    }

}
