/*
 * Maps enum values to and from element text by ordinal, for an enum class given at construction.
 */
package eu.pelravex.android.finance.communication.parser;

import android.text.TextUtils;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class GenericEnumConverter implements Converter<Enum> {

    public Class<? extends Enum> enumClass;

    public GenericEnumConverter(Class<? extends Enum> enumClass) {
        this.enumClass = enumClass;
    }

    @Override
    public Enum read(InputNode node) throws Exception {
        String value = node.getValue();
        // Null or empty text yields null rather than an error.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            int enumNumber = Integer.parseInt(value);
            Enum<?>[] enums = enumClass.getEnumConstants();
            // The text is the ordinal index, so "2" yields the third constant. A non-number, a
            // negative index or one that is too large throws, and the catch below rewraps the
            // error with the class name and the raw text.
            return enums[enumNumber];
        } catch (Exception e) {
            throw new IllegalStateException(String.format("Enum class: %s for value: %s",enumClass.getCanonicalName(),value),e);
        }
    }

    @Override
    public void write(OutputNode node, Enum value) throws Exception {
        if (value != null) {
            node.setValue(String.valueOf(value.ordinal()));
        }
    }

}
