/*
 * Turns a list of form elements into an ordered map of form fields keyed by element id, first
 * adding a header control element when the list does not start with one. For each element,
 * resolveValue picks a starting value from several keys in the element's value store. putProperty
 * then builds one CalculatedValue per Property, pairing a static value with a formula string read
 * from the matching "F_" key. A present formula is compiled by FormulaCompiler against the shared
 * resolver, and the field values it references become that property's dependencies.
 */
package app.formula;

import app.resolver.ReferenceResolver;

import app.model.CalculatedValue;
import app.model.FieldProperty;
import app.model.FormField;
import app.model.PropertyEvent;
import app.model.PropertyValue;
import app.model.SimpleFormField;

import app.converter.BooleanParser;
import app.converter.CurrencyCodeParser;
import app.converter.SeparatedListParser;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.form4.FormElement;
import app.form4.HashValueStore;
import app.form4.ValueStore;

import app.parcel.CurrencyCode;

import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.datatypes.SeparatedList;
import com.dorrebex.welnono.data.ElementType;
import com.dorrebex.welnono.fields.Property;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Konwersja pomiędzy {@link FormElement}, a {@link FormField}.
 */
public class ElementMapper {

    /**
     * Pattern used by resolveValue to parse DATE_VALUE strings: year, month and day, then hours
     * (0–23), minutes and seconds.
     */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Id given to the header element that ensureHeader adds.
     */
    public static final String CUSTOM_HEADER_NAME = "CUSTOM_HEADER";
    /**
     * Konwerter wartości logicznych
     */
    public static final BooleanParser BOOLEAN_CONVERTER = new BooleanParser();

    /**
     * Logger
     */
    public org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(ElementMapper.class);
    /**
     * Rejestr funkcji
     */
    public FunctionFactory functions;
    /**
     * Encja realizująca resolve pól
     */
    public ReferenceResolver resolver;

    /**
     * Konstruktor
     *
     * @param functions rejestr funkcji
     * @param resolver  encja realizująca resolve pól
     */
    public ElementMapper(FunctionFactory functions, ReferenceResolver resolver) {
        this.functions = functions;
        // The resolver is handed to every FormulaCompiler that createValue creates.
        this.resolver = resolver;
    }

    /**
     * Tworzy {@link CalculatedValue}, która obsługuje obliczanie zależne pola.
     *
     * @return {@link CalculatedValue}
     */
    public PropertyValue<?> createValue(Property property, Object value, String function, String fieldId) {
        // A non-null formula, even an empty one, is compiled. The PropertyEvent built from
        // property and fieldId identifies the field that owns the formula. A formula that does not
        // compile throws IllegalStateException out of createValue, and from there out of
        // buildElement and buildElements. Without a formula the value is static, and its formula
        // and dependencies are both null.
        if (function != null) {
            CompiledFormula<Object> functionCompiled = new FormulaCompiler(function, resolver, new PropertyEvent(property, fieldId)).compile();
            return new CalculatedValue<>(property, functionCompiled.getFormula(), value, functionCompiled.getDependencies());
        } else
            return new CalculatedValue<>(property, null, value, null);
    }

    /**
     * Dodaje nagłówek na początku listy elementów, jeśli go brak
     *
     * @param elements lista elementów
     * @return lista elementów z nagłówkiem
     */
    public final List<FormElement> ensureHeader(List<FormElement> elements) {
        // An empty list is returned unchanged, without a header. TextUtils.equals handles null, so
        // a first element with a null label also gets a header. When a header is added, a new list
        // is returned and the input list is not modified. Otherwise the same list instance comes
        // back.
        if(!elements.isEmpty() && !TextUtils.equals(elements.get(0).getLabel(), "HEADER")) {
            HashValueStore params = new HashValueStore();
            // The header gets an empty value store, so none of its "F_" keys hold a formula.
            FormElement formElement = new FormElement(CUSTOM_HEADER_NAME, ElementType.CONTROL, "HEADER", params);
            List<FormElement> result = new ArrayList<>();
            result.add(formElement);
            result.addAll(elements);
            return result;
        } else {
            return elements;
        }
    }

    /**
     * Zwraca liczbę z indeksu/default
     *
     * @param values  wartości
     * @param defaultValue default
     * @param s       klucz
     * @return liczba
     */
    public final Object getDecimalOrDefault(ValueStore<String, Object> values, Object defaultValue, String s) {
        // Presence is tested with get, then the string form goes to the BigDecimal constructor.
        // For example, "12.50" becomes 12.50 with scale 2, and an absent key yields defaultValue.
        // A non-numeric string throws NumberFormatException, which nothing here catches.
        Object decimal = values.get(s) != null ? new BigDecimal(values.getString(s)) : defaultValue;
        return decimal;
    }

    /**
     * Zwraca boolean z adaptera
     *
     * @param values  wartości
     * @param visible nazwa
     * @return wartość logiczna
     */
    public final Boolean getBoolean(ValueStore<String, Object> values, String visible) {
        // The string under the given key is handed straight to the shared parser, so the result
        // for an absent key is whatever BooleanParser returns for it.
        return BOOLEAN_CONVERTER.parse(values.getString(visible));
    }

    /**
     * Zwraca liczbę
     *
     * @param values wartości
     * @param value  klucz
     * @return liczba lub null
     */
    public final Object getDecimal(ValueStore<String, Object> values, String value) {
        // A null default makes an absent key yield null.
        return getDecimalOrDefault(values, null, value);
    }

    /**
     * Zwraca wartość
     *
     * @param values wartości
     * @return wartość pola
     */
    public final Object resolveValue(ValueStore<String, Object> values) {
        // A Dictionary under VALUE is returned as it is. Otherwise each later key that is present
        // overrides the earlier ones, so the last present key wins. For example, DEC_VALUE "5"
        // plus STR_VALUE "abc" yields "abc".
        final Object value = values.get("VALUE");
        if (value instanceof Dictionary)
            return value;

        // Starts from DEC_VALUE as a BigDecimal, or from the raw VALUE when DEC_VALUE is absent.
        Object actualValue = getDecimalOrDefault(values, value, "DEC_VALUE");

        if (values.get("DATE_VALUE") != null) {
            try {
                // Locale.US makes parsing independent of the device locale. A new formatter is
                // built on every call.
                actualValue = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.US).parse(values.getString("DATE_VALUE"));
            } catch (Exception e) {
                // niepoprawna data - zostaje poprzednia wartość
            }
        }
        if (values.get("STR_VALUE") != null)
            actualValue = values.get("STR_VALUE");

        if (values.get("CHECK_VALUE") != null)
            actualValue = BOOLEAN_CONVERTER.parse(values.getString("CHECK_VALUE"));

        // URL_DESTINATION is checked last, so it overrides every other value key.
        if (values.get("URL_DESTINATION") != null)
            actualValue = values.get("URL_DESTINATION");

        return actualValue;
    }

    /**
     * Zwraca listę stringów z adaptera
     *
     * @param values wartości
     * @param name   nazwa
     * @return lista
     */
    @Nullable
    public final List<String> getStringList(ValueStore<String, Object> values, String name) {
        // Yields null whenever the parser returns null for the string under name.
        SeparatedList separatedList = new SeparatedListParser().parse(values.getString(name));
        return separatedList != null ? separatedList.getItems() : null;
    }

    /**
     * Zwraca kod waluty z adaptera
     *
     * @param values wartości
     * @return kod
     */
    @Nullable
    public final String getCurrencyCode(ValueStore<String, Object> values) {
        // Reads the CURRENCY key and yields null whenever the parser returns null.
        CurrencyCode currencyCode = new CurrencyCodeParser().parse(values.getString("CURRENCY"));
        return currencyCode != null ? currencyCode.getCode() : null;
    }

    /**
     * Dokonuje buildu
     *
     * @return {@link FormField}
     */
    public FormField buildElement(FormElement element) {
        ValueStore<String, Object> values = element.getValues();
        String name = element.getId();
        // The resolved value becomes the static part of the VALUE property only.
        Object actualValue = resolveValue(values);
        // Every element gets the same eleven properties. The EnumMap keeps them in Property
        // declaration order.
        EnumMap<Property, PropertyValue> properties = new EnumMap<>(Property.class);
        this.putProperty(element, values, actualValue, properties, Property.VALUE, "F_VALUE");
        // ITEMS has no static value, only an optional formula from F_ITEMS.
        this.putProperty(element, values, null, properties, Property.ITEMS, "F_ITEMS");
        this.putProperty(element, values, getCurrencyCode(values), properties, Property.CURRENCY, "F_CURRENCY");
        this.putProperty(element, values, getBoolean(values, "VISIBLE"), properties, Property.VISIBILITY, "F_VISIBLE");
        this.putProperty(element, values, getBoolean(values, "READONLY"), properties, Property.READ_ONLY, "F_READONLY");
        this.putProperty(element, values, getBoolean(values, "ALLOW_EMPTY"), properties, Property.ALLOW_EMPTY, "F_ALLOW_EMPTY");
        this.putProperty(element, values, getBoolean(values, "LABEL_VISIBLE"), properties, Property.LABEL_VISIBILITY, "F_LABEL_VISIBLE");
        // DEC_MIN and DEC_MAX go through BigDecimal parsing, so a non-numeric bound throws
        // NumberFormatException.
        this.putProperty(element, values, getDecimalOrDefault(values, null, "DEC_MIN"), properties, Property.MIN_VALUE, "F_MIN_VALUE");
        this.putProperty(element, values, getDecimalOrDefault(values, null, "DEC_MAX"), properties, Property.MAX_VALUE, "F_MAX_VALUE");
        this.putProperty(element, values, getStringList(values, "DISABLED_DATES"), properties, Property.DISABLED_DATES, "F_DISABLED_DATES");
        this.putProperty(element, values, getBoolean(values, "BLOCK_INPUT"), properties, Property.BLOCK_INPUT, "F_BLOCK_INPUT");
        FieldProperty property = new FieldProperty(name, properties);
        // The field keeps the element's raw value store alongside the computed properties.
        return new SimpleFormField(name, element.getLabel(), property, element.getValues());
    }

    /**
     * Komputuje elementy
     *
     * @param elements elementy
     * @return lista {@link FormField}
     */
    public LinkedHashMap<String, FormField> buildElements(List<FormElement> elements) {
        // A LinkedHashMap keeps element order, with the header first. A repeated id replaces the
        // earlier field but keeps that field's original position.
        LinkedHashMap<String, FormField> fields = new LinkedHashMap<>();
        List<FormElement> finalElements = ensureHeader(elements);
        for (FormElement formElement : finalElements) {
            FormField e = buildElement(formElement);
            fields.put(formElement.getId(), e);
        }
        return fields;
    }

    public final void putProperty(FormElement element, ValueStore<String, Object> values, Object value, Map<Property, PropertyValue> properties, Property property, String key) {
        // The formula string comes from key, and a null string gives a static value with no
        // dependencies.
        properties.put(property, createValue(property, value, values.getString(key), element.getId()));
    }
}
