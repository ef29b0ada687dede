/*
 * Builds the registry that DynamicForm uses by default. Each control type string is registered
 * with a null control id, which makes it the type-wide fallback for every id of that type. An
 * exact (type, id) key registered later takes precedence for that id. Types not registered here,
 * such as SCR_SUBTITLE, make getItem throw unless they are registered separately.
 */
package welnono.core;

import app.forms.combo.DynamicComboBox;
import app.forms.fields.AccountDestSpinnerItem;
import app.forms.fields.AccountSourceItem;
import app.forms.fields.AmountItem;
import app.forms.fields.AmountRangeItem;
import app.forms.fields.CheckBoxField;
import app.forms.fields.CheckBoxGroupField;
import app.forms.fields.CollapsiblePanelField;
import app.forms.fields.CurrencyItem;
import app.forms.fields.DateItem2;
import app.forms.fields.DateRangeItem;
import app.forms.fields.DestinationAccountItem;
import app.forms.fields.DictionaryListItem;
import app.forms.fields.EmailItem;
import app.forms.fields.LabelItem;
import app.forms.fields.MoneyBoxItem;
import app.forms.fields.NumberItem;
import app.forms.fields.NumberRangeItem;
import app.forms.fields.PhoneField;
import app.forms.fields.TitleField;
import app.forms.fields.UrlFieldItem;

import com.dorrebex.welnono.items.TextBoxDynamicItem;

public class ItemRegistryFactory {

    public static ItemRegistry createDefaultRegistry() {
        ItemRegistry itemRegistry = new ItemRegistry();

        // The null id is what the fallback in ItemRegistry.getItem looks up.
        itemRegistry.registerClass(new DynamicItemKey("SCR_TITLE", null), TitleField.class);
        itemRegistry.registerClass(new DynamicItemKey("HEADER", null), CollapsiblePanelField.class);
        itemRegistry.registerClass(new DynamicItemKey("LABEL", null), LabelItem.class);
        itemRegistry.registerClass(new DynamicItemKey("TEXTBOX", null), TextBoxDynamicItem.class);
        itemRegistry.registerClass(new DynamicItemKey("DATE_RANGE", null), DateRangeItem.class);
        itemRegistry.registerClass(new DynamicItemKey("COMBOBOX", null), DynamicComboBox.class);
        itemRegistry.registerClass(new DynamicItemKey("DATE", null), DateItem2.class);
        itemRegistry.registerClass(new DynamicItemKey("CHECKBOX", null), CheckBoxField.class);
        itemRegistry.registerClass(new DynamicItemKey("URLFIELD", null), UrlFieldItem.class);
        itemRegistry.registerClass(new DynamicItemKey("AMOUNT", null), AmountItem.class);
        itemRegistry.registerClass(new DynamicItemKey("PHONE", null), PhoneField.class);
        itemRegistry.registerClass(new DynamicItemKey("CURRENCIES", null), CurrencyItem.class);
        itemRegistry.registerClass(new DynamicItemKey("SRC_ACCOUNT", null), AccountSourceItem.class);
        itemRegistry.registerClass(new DynamicItemKey("NUMBER", null), NumberItem.class);
        itemRegistry.registerClass(new DynamicItemKey("EMAILBOX", null), EmailItem.class);
        itemRegistry.registerClass(new DynamicItemKey("AMOUNT_RANGE", null), AmountRangeItem.class);
        itemRegistry.registerClass(new DynamicItemKey("NUMBER_RANGE", null), NumberRangeItem.class);
        itemRegistry.registerClass(new DynamicItemKey("DEST_ACCOUNT_CMB", null), AccountDestSpinnerItem.class);
        itemRegistry.registerClass(new DynamicItemKey("DEST_ACCOUNT_TXT", null), DestinationAccountItem.class);
        // MONEYBOX gets an item here even though FieldUtils.convert rejects it as a control
        // without a value.
        itemRegistry.registerClass(new DynamicItemKey("MONEYBOX", null), MoneyBoxItem.class);
        // FieldUtils.convert has no branch for CHECKBOX_GROUP, so its items cannot be converted
        // from strings there.
        itemRegistry.registerClass(new DynamicItemKey("CHECKBOX_GROUP", null), CheckBoxGroupField.class);
        // This type pairs with the DictionaryListParser branch in FieldUtils.convert.
        itemRegistry.registerClass(new DynamicItemKey("TEXTBOX_GROUP", null), DictionaryListItem.class);

        // A new registry is built on each call, so forms do not share registrations.
        return itemRegistry;
    }
}
