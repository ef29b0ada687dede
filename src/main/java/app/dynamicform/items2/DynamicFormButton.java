/*
 * Wraps a button control built from a dynamic form element's parameters and exposes its post
 * settings (parameter, id and field list) through DynamicPostSource. The constructor reads the
 * parameters first and then builds the ButtonFormItem from the label. When an icon is configured,
 * the icon replaces the text.
 */
package app.dynamicform.items2;

import app.dynamicform.items.FormItem;
import app.to.ButtonFormItem;
import app.util3.ResourceUtils;
import app.forms.ContactUseView;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

public class DynamicFormButton implements DynamicPostSource{

	public ButtonFormItem control;
	public String postParam;
	public String label;
	public String postId;
	public String [] postFields;
	public String iconId;
	
	public DynamicFormButton(DynamicFormElementWithParams aDynamicElement,
			final ContactUseView activityForm, int aId) {
		// Must run before the ButtonFormItem is created, because the label passed to it comes from
		// the parameters. Any field whose parameter is absent stays null.
		readParameters(aDynamicElement);		
		control = new ButtonFormItem(activityForm, label, aId);
		if (iconId != null) {
			// The icon name is resolved as an attribute name against the form's context and placed
			// on the left side. The text is then cleared, so only the icon shows.
			control.button.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getResourceIdByAttrName(activityForm.getContext(), iconId), 0, 0, 0);		
			control.getButton().setText("");
		}
	}

	public String getPostParam() {
		return postParam;
	}
	
	public String getPostId() {
		return postId;
	}
	
	public String [] getPostFields() {
		return postFields;
	}
	
	/**
	 * Each parameter is looked up on its own, and a missing one leaves its field unchanged. The
	 * local variables shadow the fields of the same name, which is why the assignments use this.
	 */
	public void readParameters(DynamicFormElementWithParams aElement) {
		DynamicFormParameter label = aElement.getParameter(eDynamicParamCode.LABEL);
		if (label != null) {
			this.label = label.getValue();
		}
		DynamicFormParameter iconId = aElement.getParameter(eDynamicParamCode.ICON_ID);
		if (iconId != null) {
			this.iconId = iconId.getValue();
		}
		DynamicFormParameter postId = aElement.getParameter(eDynamicParamCode.POST_ID);
		if (postId != null) {
			this.postId = postId.getValue();
		}
		DynamicFormParameter postFields = aElement.getParameter(eDynamicParamCode.POST_FIELDS);
		if (postFields != null) {
			// POST_FIELDS is split into an array by FormItem.getStringParams instead of being kept
			// as a single value.
			this.postFields = FormItem.getStringParams(postFields);
		}
		DynamicFormParameter postParam = aElement.getParameter(eDynamicParamCode.POST_PARAM);
		if (postParam != null) {
			this.postParam = postParam.getValue();
		}
	}
	
	public ButtonFormItem getControl() {
		return control;
	}
	
	public void setVisibility(int aVisibility) {
		control.setVisibility(aVisibility);
	}
}
