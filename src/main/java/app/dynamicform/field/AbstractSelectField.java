/*
 * Holds the shared state and parameter handling of single-choice form fields, which subclasses
 * draw as radio groups or spinners. The constructor reads the element's parameters, so label,
 * empty text, items and starting value are set before a subclass builds its widget. updateItems
 * turns the full itemValues and itemNames into the displayed values and displayNames, dropping
 * entries outside selectedValues once filtering is on. applyProperties sets the value from a VALUE
 * formula. When an ITEMS formula yields an array, it also narrows the items and keeps or clears
 * the current choice.
 */
package app.dynamicform.field;

import app.dynamicform.items.FormItem;
import app.dynamicform.items2.DynamicMenuItem;
import app.dynamicform.value.ArrayValue;
import app.dynamicform.value.FormValue;
import app.dynamicform.value.TextValue;
import app.dynamicform5.DynamicFormField;
import app.form2.PropertyMap;
import app.forms.ContactUseView;

import android.text.TextUtils;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula.Formula;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class AbstractSelectField extends FormItem {

	public static final String MODE_RADIO = "RADIO";
	public static final String MODE_CLASSIC = "CLASSIC";
	
	//parametry pola
	public String label;
	/**
	 * Defaults to MODE_CLASSIC; a MODE parameter replaces it.
	 */
	public String mode = MODE_CLASSIC;
	/**
	 * Starting value from the STR_VALUE parameter; subclasses use it for the first selection, and
	 * setValue overwrites it.
	 */
	public String strValue;
	
	public boolean visible = true;
	public String[] itemNames;
	public String[] itemValues;
	
	/** Aktualnie wyswietlane wartosci */
	public String[] values;
	/** Aktualnie wyswietlane etykiety */
	public String[] displayNames;
	public String emptyText = "";
	public OnItemSelectedListener listener;
	/**
	 * Allowed item values from the last array result of ITEMS; consulted only while
	 * filteredByValues is true.
	 */
	public HashSet<String> selectedValues = new HashSet<String>();
	/**
	 * Once applyProperties sets it, it is not cleared in the shown classes, so a later non-array
	 * ITEMS result keeps the previous filter.
	 */
	public boolean filteredByValues = false;
    
	public AbstractSelectField(DynamicFormElementWithParams aDynamicElement, ContactUseView aActivityForm, DynamicMenuItem aUseAction) throws Exception {
		super(aDynamicElement);

		/*
		 * dla indywidualnych pol select dodany parametr pozwalajacy na ustawienie opcji niewybrania zadnej pozycji
		 * ALLOW_EMPTY
		 */
		allowEmpty = true;
		// allowEmpty is set to true first, so an ALLOW_EMPTY parameter read here can still turn it
		// off.
		readParams(aDynamicElement);
		
	}
	
    @Override
    public void applyProperties(PropertyMap fieldBase, boolean firstSetValue) throws Exception {
        super.applyProperties(fieldBase, firstSetValue);
        // The VALUE formula applies on every call except the first one when a starting STR_VALUE
        // exists, so a configured value wins only the first time.
        if (!firstSetValue || TextUtils.isEmpty(strValue)) {
            DynamicFormField field = fieldBase.getProperty("VALUE");
            Formula formula = field.getFormula();
            if (formula != null) {
                FormValue result = formula.getResult();
                // A NULL-typed result leaves the current value as it is.
                if (result.getDataType() != DataTypes.NULL) {
                    setValue(result.toString());
                }
            }
        }
        
        DynamicFormField selectedValuesField = fieldBase.getProperty("ITEMS");
        if(selectedValuesField!=null && selectedValuesField.getFormula()!=null){
        	FormValue result = selectedValuesField.getFormula().getResult();
			//Jesli to tablica z wartosciami selectbox ograniczony do zestawu pozycji jesli nie jest to ograniczenie mieci sie w pierwszym ifie
        	if(result.getDataType()==DataTypes.ARRAY){
        		filteredByValues=true;
        		TextValue[] values = (TextValue[]) ((ArrayValue)result).getValue();
        		// Cleared before refilling, so the set holds only the latest array; duplicate
        		// values collapse into one.
        		selectedValues.clear();
        		for(TextValue value : values){
        			selectedValues.add(value.getValue());
        		}

        		// The value is read before updateItems, because subclasses rebuild their widgets
        		// there and the selection may be lost.
        		String bValue = getValue();
        		// Passing false skips the subclasses' first-run selection from strValue.
        		updateItems(false);

        		// Example: itemValues {A,B,C} and an ITEMS array [A,C] give values {A,C}. A
        		// current value C then selects position 1, while a current value B is gone and
        		// selectPosition(-1) clears the choice.
        		if(!selectedValues.contains(bValue)) {
        			selectPosition(-1);
				} else {
        			for(int i=0; i<this.values.length; i++){
        				if(this.values[i].equals(bValue)) selectPosition(i);
					}
				}
        		
        	}
        }
    }

	/**
	 * Dynamiczna aktualizacja zawartosci o ile jest uaktywniona
	 */
	public void updateItems(boolean aFirstRun){
		ArrayList<String> bValues = new ArrayList<String>();
		ArrayList<String> bDisplayNames = new ArrayList<String>();
		// Walks itemValues by index and takes the label at the same index, so itemNames must be at
		// least as long as itemValues; the order follows itemValues.
		for(int i=0; i< itemValues.length; i++){
			if(filteredByValues && !selectedValues.contains(itemValues[i])) continue;
			bValues.add(itemValues[i]);
			bDisplayNames.add(itemNames[i]);
		}
		values = bValues.toArray(new String[0]);
		displayNames = bDisplayNames.toArray(new String[0]);
	}
    
	/**
	 * The position indexes the displayed values; applyProperties passes -1 to clear the selection.
	 */
	public abstract void selectPosition(int position);

    public String getEmptyText() {
		return emptyText;
	}
	
    
	public void setEmptyText(String mEmptyText) {
		this.emptyText = mEmptyText;
	}

	public void setOnItemSelectedListener(OnItemSelectedListener onComboItemSelectedListener){
		listener = onComboItemSelectedListener;
	}

    @Override
    public String getDisplayValue() {
        // A null value is shown as an empty string.
        String fieldValue = getValue();
        return  fieldValue != null ? fieldValue : "";
    }

	@Override
	public void readParams(DynamicFormElementWithParams aDynamicElement) throws Exception {
		// Each parameter below changes its field only when present; otherwise the default stays,
		// and itemNames and itemValues stay null.
		super.readParams(aDynamicElement);
		
		//parametry pola
		DynamicFormParameter prmLabel = aDynamicElement.getParameter(eDynamicParamCode.LABEL);
		if (prmLabel!=null) {
			label = prmLabel.getValue();
		}		
		
		DynamicFormParameter prmMode = aDynamicElement.getParameter(eDynamicParamCode.MODE);
		if (prmMode!=null) {
			mode = prmMode.getValue();
		}	
	
		DynamicFormParameter prmVisible = aDynamicElement.getParameter(eDynamicParamCode.VISIBLE);
		if (prmVisible!=null) {
			visible = FormItem.isParamEnabled(prmVisible);
		}			
		
		DynamicFormParameter prmItemNames = aDynamicElement.getParameter(eDynamicParamCode.ITEM_NAMES);
		if (prmItemNames!=null) {
			itemNames = FormItem.getStringParams(prmItemNames);
		}			
		
		DynamicFormParameter prmItemValues = aDynamicElement.getParameter(eDynamicParamCode.ITEM_VALUES);
		if (prmItemValues!=null) {
			itemValues = FormItem.getStringParams(prmItemValues);
		}	
		
		DynamicFormParameter prmEmptyText = aDynamicElement.getParameter(eDynamicParamCode.EMPTY_TEXT);
		if (prmEmptyText!=null) {
			this.setEmptyText(prmEmptyText.getValue());
		}		
		
		DynamicFormParameter prmStrValue = aDynamicElement.getParameter(eDynamicParamCode.STR_VALUE);
		if (prmStrValue!=null) {
			strValue = prmStrValue.getValue();
		}	
		
		DynamicFormParameter prmAllowEmpty = aDynamicElement.getParameter(eDynamicParamCode.ALLOW_EMPTY);
		if (prmAllowEmpty!=null) {
			allowEmpty = FormItem.isParamEnabled(prmAllowEmpty);
		}	

	}
	
	@Override
	abstract public String validate();

}
