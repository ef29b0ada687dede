/*
 * Static helpers for form data. convert turns a raw string into a typed value based on the control
 * type string. toDictionary gathers the values of chosen items from the context. filterByGroup
 * selects fields belonging to one group.
 */
package welnono.core;

import app.forms.fields.DynamicItem;
import app.model.FormField;
import app.converter.BooleanParser;
import app.converter.DateParser;
import app.converter.NumberParser;

import android.text.TextUtils;

import com.dorrebex.datatypes.Dictionary;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class FieldUtils {

    /**
     * Compares with fieldType.equals, so a null fieldType fails on the first comparison.
     */
    public static Object convert(String fieldType, String str) {
        if ((fieldType.equals("TEXTBOX")) ||
                fieldType.equals("COMBOBOX") ||
                fieldType.equals("SRC_ACCOUNT") ||
                fieldType.equals("DEST_ACCOUNT_CMB") ||
                fieldType.equals("DEST_ACCOUNT_TXT") ||
                fieldType.equals("PHONE") ||
                fieldType.equals("LABEL") ||
                fieldType.equals("CURRENCIES") ||
                fieldType.equals("EMAILBOX") ||
                fieldType.equals("URLFIELD")) {

            // Text-like types keep the string unchanged.
            return str;
        }

        if (fieldType.equals("CHECKBOX")) {
            return new BooleanParser().parse(str);
        }

        if (fieldType.equals("AMOUNT") ||
                fieldType.equals("NUMBER")) {
            return new NumberParser().parse(str);
        }

        if (fieldType.equals("DATE")) {
            return new DateParser().parse(str);
        }

        //App DictionaryList - typ TEXTBOX_GROUP
        if (fieldType.equals("TEXTBOX_GROUP")) {
            return new DictionaryListParser().parse(str);
        }

        // nothing - controls  without value
        if (fieldType.equals("HEADER") ||
                fieldType.equals("SCR_TITLE") ||
                fieldType.equals("SCR_SUBTITLE") ||
                fieldType.equals("AMOUNT_RANGE") ||
                fieldType.equals("NUMBER_RANGE") ||
                fieldType.equals("DATE_RANGE") ||
                fieldType.equals("MONEYBOX") ||
                fieldType.equals("MASKED_TEXTBOX")) {
            // Types listed here have no single value, so asking to convert one is treated as a
            // caller error.
            throw new IllegalStateException("FieldUtils.convert: controls don't have value");
        }

        // actions
        if (fieldType.equals("CANCEL") ||
                fieldType.equals("CLEAR") ||
                fieldType.equals("SUBMIT") ||
                fieldType.equals("USE_CONTACTS") ||
                fieldType.equals("USE_SEARCH") ||
                fieldType.equals("USE_ACTION") ||
                fieldType.equals("REFRESH") ||
                fieldType.equals("NEXT") ||
                fieldType.equals("SAVE")) {
            throw new IllegalStateException("FieldUtils.convert: FieldType = action " + fieldType);
        }

        // Any type not matched above, such as CHECKBOX_GROUP, ends here.
        throw new IllegalStateException("FieldUtils.convert: unknown field type " + fieldType);
    }

    public static Dictionary toDictionary(List<String> valueKeys, DynamicFormContext context) {
        Dictionary values = new Dictionary();
        HashMap<String, DynamicItem> dynamicForm = context.getValues();
        for (String key : valueKeys) {
            // Every key must exist in context.getValues(), because the result of get is
            // dereferenced without a null check. Keys are read in list order.
            values.put(key, dynamicForm.get(key).getValue());
        }
        return values;
    }

    public static LinkedHashMap<String, FormField> filterByGroup(LinkedHashMap<String, FormField> fields, String group) {
        LinkedHashMap<String, FormField> result = new LinkedHashMap<>();

        for (FormField field : fields.values()) {
            // TextUtils.equals treats two nulls as equal, so a null group selects the fields that
            // have no group. Input order is kept in the result.
            if (TextUtils.equals(field.getGroup(), group)) {
                result.put(field.getId(), field);
            }
        }

        return result;
    }

}
