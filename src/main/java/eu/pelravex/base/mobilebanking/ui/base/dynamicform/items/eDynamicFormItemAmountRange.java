/*
 * Groups two amount items into a from/to range, with an optional plain-text label above them. The
 * constructor reads LABEL and VISIBLE and adds the label item. It then scans the sibling elements
 * for the ids named by FROM_ID and TO_ID, builds an amount item for each match and registers it as
 * a child. The range has no view or value of its own, and validate delegates to both children
 * before checking their order.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.items;

import app.forms.ContactUseView;
import app.form3.SequenceCounter;
import app.form2.PropertyMap;
import app.dynamicform.items2.DynamicMenuItem;
import app.dynamicform.items.FormItem;
import app.dynamicform.items.PlainTextItem;
import app.util3.ResourceUtils;

import android.text.TextUtils;

import com.dorrebex.android.modules.dynamicform.DynamicFormElement;
import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.mobilebanking.R;

import java.util.List;

public class eDynamicFormItemAmountRange extends FormItem {

	/**
	 * Defaults to false, so unless a VISIBLE parameter is present, setVisible receives false in
	 * the constructor.
	 */
	public boolean visible;
	public String label;
	public eDynamicFormItemAmount toAmount = null;
	public eDynamicFormItemAmount fromAmount = null;

	public eDynamicFormItemAmountRange(DynamicFormElementWithParams aDynamicElement, ContactUseView aActivityForm,
			SequenceCounter aId, List<DynamicFormElementWithParams> aElements) throws Exception {
		super(aDynamicElement);

		readParams(aDynamicElement);

		buildLabel(aDynamicElement, aActivityForm, aId);

		DynamicFormParameter fromIdParam = aDynamicElement.getParameter(eDynamicParamCode.FROM_ID);
		DynamicFormParameter toIdParam = aDynamicElement.getParameter(eDynamicParamCode.TO_ID);
		if (aElements != null) {
			for (int i = 0; i < aElements.size(); ++i) {
				DynamicFormElementWithParams element = aElements.get(i);

				String elemId = element.getElement().getObjID();
				// An element that matches the FROM_ID value is never also tested against TO_ID, so
				// if both parameters name the same id, only fromAmount is built.
				if (elemId.equals(fromIdParam.getValue())) {
					// Each child gets the contact action registered under its own element id.
					DynamicMenuItem useAction = aActivityForm.findContact(elemId);
					fromAmount = new eDynamicFormItemAmount(element, aActivityForm, useAction, aId);
					items.addItem(fromAmount);
				} else if (elemId.equals(toIdParam.getValue())) {
					DynamicMenuItem useAction = aActivityForm.findContact(elemId);
					toAmount = new eDynamicFormItemAmount(element, aActivityForm, useAction, aId);
					items.addItem(toAmount);
				}
			}
		}

		setReadonly(readonly);
		setVisible(visible);
	}

	@Override
	public void applyProperties(PropertyMap aFieldBase, final boolean aFirstSetValue) throws Exception {
		super.applyProperties(aFieldBase, aFirstSetValue);
	}
	
	public void buildLabel(DynamicFormElementWithParams aDynamicElement, ContactUseView aActivityForm, SequenceCounter aId) throws Exception {
		// Without a label, no label item is added and no id is taken from the counter.
		if (TextUtils.isEmpty(label))
			return;

		// A synthetic element with a fixed object id carries only the copied VISIBLE and LABEL
		// parameters, so the label item shares the range's visibility and text but none of its
		// other parameters.
		DynamicFormElementWithParams tmp = new DynamicFormElementWithParams(
			new DynamicFormElement() {
				@Override
				public String getObjID() {
					return "DYNAMIC_RANGE_LABEL";
				}
			});

		if (aDynamicElement.getParameter(eDynamicParamCode.VISIBLE) != null)
			tmp.addParameter(aDynamicElement.getParameter(eDynamicParamCode.VISIBLE));
		if (aDynamicElement.getParameter(eDynamicParamCode.LABEL) != null)
			tmp.addParameter(aDynamicElement.getParameter(eDynamicParamCode.LABEL));

		PlainTextItem dlabel = new PlainTextItem(tmp, aActivityForm, null, aId.next());
		addItem(dlabel);
	}
	
	@Override
	public String getDisplayValue() {
		return null;
	}

	@Override
	public void readParams(DynamicFormElementWithParams aDynamicElement) throws Exception {
		super.readParams(aDynamicElement);

		DynamicFormParameter param = aDynamicElement.getParameter(eDynamicParamCode.LABEL);
		if (param != null) {
			label = param.getValue();
		}

		param = aDynamicElement.getParameter(eDynamicParamCode.VISIBLE);
		if (param != null)
			visible = isParamEnabled(param);
	}
	
	@Override
	public String getValue() {
		return null;
	}
	
	@Override
	public app.to.FormItem getView() {
		return null;
	}

	@Override
	public void setValue(String aValue) { }
	
	@Override
	public String validate() {
		// toAmount is checked before fromAmount, so its message wins when both fail. Both children
		// must have been built, which requires their ids to appear in the sibling list.
		String msg = toAmount.validate();
		if (msg != null) {
			return msg;
		}

		msg = fromAmount.validate();
		if (msg != null) {
			return msg;
		}

		// validate if from is bigger than to
		if (fromAmount.getAmount() > toAmount.getAmount()) {
			return ResourceUtils.getFormattedString(R.string.FILTER_MONEY_WRONG_RANGE, fromAmount.getLabel(),
					toAmount.getLabel());
		}
		
		return null;
	}

}
