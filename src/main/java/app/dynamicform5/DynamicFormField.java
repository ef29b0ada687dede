/*
 * Holds one dynamic-form field: its name, property map, formula and current value, plus two flags
 * that other code reads and writes. needsCompute starts true. setValue sets it and
 * setValueWithoutCompute clears it, so the caller decides whether a newly stored value is marked
 * for recomputation. computing is a plain flag with no logic here.
 */
package app.dynamicform5;

import app.dynamicform.value.FormValue;
import app.form2.PropertyMap;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula.Formula;

public class DynamicFormField {
    public String name;
    public PropertyMap field;
    public FormValue value;
    public Formula formula;
    public boolean computing;
    /**
     * Starts true, so a newly built field counts as needing computation before any value is set.
     */
    public boolean needsCompute = true;

    public DynamicFormField(String aName, PropertyMap aField,
            Formula aFormula) {
        this.name = aName;
        this.field = aField;
        this.formula = aFormula;
    }

    public PropertyMap getField() {
        return field;
    }

    public Formula getFormula() {
        return formula;
    }

    public String getName() {
        return name;
    }

    public boolean getNeedsCompute() {
        return needsCompute;
    }

    public FormValue getValue() {
        return value;
    }

    public boolean getComputing() {
        return computing;
    }

    public void setComputing(boolean isComputing) {
        computing = isComputing;
    }

    public void setField(final PropertyMap aFieldBase) {
        this.field = aFieldBase;
    }

    public void setFormula(final Formula aFormula) {
        this.formula = aFormula;
    }

    public void setNeedsCompute(boolean aNeedsCompute) {
        this.needsCompute = aNeedsCompute;
    }

    /**
     * Marks the field for recomputation after storing the value. Use setValueWithoutCompute to
     * store a computed result without flagging it again.
     */
    public void setValue(FormValue aValue) {
        value = aValue;
        needsCompute = true;
    }

    public void setValueWithoutCompute(FormValue aValue) {
        value = aValue;
        needsCompute = false;
    }

    @Override
    public String toString() {
        // Lines for a null name, value, field or formula are left out, while both flags are always
        // printed.
        StringBuilder sb = new StringBuilder();

        if (name != null)
            sb.append(name + "\n");
        if (value != null)
            sb.append(value + "\n");
        if (field != null)
            sb.append(field + "\n");
        if (formula != null)
            sb.append("formula = " + formula.toString() + "\n");
        sb.append("mComputing = " + computing + "\n");
        sb.append("mNeedsCompute = " + needsCompute + "\n");
        return sb.toString();
    }
}
