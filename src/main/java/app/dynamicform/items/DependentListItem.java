/*
 * Shows one item at a time out of a group of form items, switched by a spinner. The constructor
 * reads the element's parameters first, because buildChildren needs the list id and control list
 * they set. buildChildren then scans the dependent elements, builds the spinner field for the
 * element whose id matches the list id, collects the elements named in the control list and
 * attaches a selection listener. On each spinner selection the listener looks up every control
 * list id in the shared itemsById map and hides all but the selected one.
 */
package app.dynamicform.items;

import app.dynamicform.items2.DynamicMenuItem;
import app.dynamicform.field.AbstractSelectField;
import app.dynamicform.field.SpinnerField;
import app.form2.PropertyMap;
import app.forms.ContactUseView;
import app.form3.SequenceCounter;
import app.to.SpinnerItem;

import android.view.View;
import android.widget.AdapterView;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DependentListItem extends FormItem {

	public String label;
	public String listId;
	/**
	 * Ids of the switchable items. The spinner position is used directly as an index into this
	 * array, so its order has to match the spinner entries.
	 */
	public String[] controlList;
	/**
	 * Created only when CONTROL_LIST is present. buildChildren appends each dependent element
	 * whose id appears in controlList, once per matching entry.
	 */
	public ArrayList<DynamicFormElementWithParams> elements;
	public AbstractSelectField childItem;
	public String selectedValue;
	public boolean visible = true;
	/**
	 * Map from element id to holder, supplied by the caller. It is read at each selection, not
	 * copied, so holders added after construction are still found.
	 */
	public HashMap<String, FormItemHolder> itemsById;

	public DependentListItem(DynamicFormElementWithParams aDynamicElement,
			ContactUseView context, SequenceCounter givenId, List<DynamicFormElementWithParams> aDependentList,
			HashMap<String, FormItemHolder> aDynamicFormItemsBase) throws Exception {
		super(aDynamicElement);

		this.itemsById = aDynamicFormItemsBase;

		readParams(aDynamicElement);

		buildChildren(context, givenId, aDynamicElement, aDependentList);

		// A disabled VISIBLE parameter hides the spinner field itself, while the base class
		// readonly flag is passed to it in every case.
		if (!this.visible) {
			childItem.setVisible(false);
		}

		childItem.setReadonly(super.readonly);
	}

	/**
	 * Creates the select field for the list id and collects the elements
	 * named in the control list.
	 *
	 * @param aDynamicElement
	 * @param aDependentList
	 * @throws Exception
	 */
	public final void buildChildren(final ContactUseView activity, SequenceCounter buttonSwitcher,
			DynamicFormElementWithParams aDynamicElement, List<DynamicFormElementWithParams> aDependentList)
			throws Exception {
		if (aDependentList != null) {
			int len = aDependentList.size();
			for (int i = 0; i < len; ++i) {
				DynamicFormElementWithParams dynamicFormItem = aDependentList.get(i);
				String elementObjID = dynamicFormItem.getElement().getObjID();

				// The element matching listId becomes the spinner; a later element with the same
				// id would replace the earlier one.
				if (elementObjID.equals(listId)) {
					DynamicMenuItem useAction = activity.findContact(elementObjID);
					childItem = new SpinnerField(dynamicFormItem, activity, useAction, buttonSwitcher.next());
				}
				else {
					int controlListLen = controlList.length;
					for (int j = 0; j < controlListLen; ++j) {
						// Duplicate ids in controlList add the same element once per occurrence.
						if (controlList[j].compareTo(elementObjID) == 0) {
							elements.add(dynamicFormItem);
						}
					}
				}
			}
		}

		// bindSelectionListener casts the child's view to SpinnerItem, so it has to run after the
		// child has been created above.
		addItem(childItem);
		bindSelectionListener();
	}

	public ArrayList<DynamicFormElementWithParams> getElements() {
		return elements;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public void applyProperties(PropertyMap aFieldBase, final boolean aFirstSetValue) throws Exception
	{
			// nic nie robimy, dziedzicz
		super.applyProperties(aFieldBase, aFirstSetValue);
	}

	public void bindSelectionListener() {
		SpinnerItem spinner = (SpinnerItem) childItem.getView();
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapter, View view, int index, long id) {
				// Example: with controlList {"A","B","C"}, choosing spinner position 1 sets
				// selectedValue to "B", makes B visible and sets A and C to GONE.
				selectedValue = controlList[index];
				String defaultEntry;
				FormItemHolder itemHolder;
				FormItem dynamicFormItem;
				int len = controlList.length;

				// only the item matching the selected entry stays visible
				for (int i=0; i<len; ++i) {
					defaultEntry = controlList[i];
					itemHolder = itemsById.get(defaultEntry);
					// Ids with no registered holder are skipped, so they neither show nor hide
					// anything.
					if (itemHolder != null) {
						dynamicFormItem = itemHolder.getItem();
						if (selectedValue.compareTo(defaultEntry) == 0) {
							dynamicFormItem.setVisibility(View.VISIBLE);
						}
						else {
							// GONE rather than INVISIBLE, so unselected items take no layout
							// space.
							dynamicFormItem.setVisibility(View.GONE);
						}
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	@Override
	public String getDisplayValue() {
		return null;
	}

	@Override
	public void readParams(DynamicFormElementWithParams aDynamicElement)
			throws Exception {
		super.readParams(aDynamicElement);

		DynamicFormParameter dynamicFormParameter;
		dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.LABEL);
		if (dynamicFormParameter != null) {
			label = dynamicFormParameter.getValue();
		}
        dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.VISIBLE);
        if (null != dynamicFormParameter) {
            visible = isParamEnabled(dynamicFormParameter);
        }
        // listId names the dependent element that buildChildren turns into the spinner.
        dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.LIST_ID);
        if (dynamicFormParameter != null) {
            listId = dynamicFormParameter.getValue();
        }
        dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.CONTROL_LIST);
        if (dynamicFormParameter != null) {
            this.controlList = getStringParams(dynamicFormParameter);
            elements = new ArrayList<DynamicFormElementWithParams>();
        }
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
	public void setValue(String parameter) {
	}

	@Override
	public String validate() {
		return null;
	}

	@Override
	public Object getItemValue() {
		throw new IllegalStateException("Not implemented");
	}
}
