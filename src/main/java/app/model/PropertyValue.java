package app.model;

import com.dorrebex.welnono.fields.Property;

/**
 * The current value of one property of a form field. The version grows with every change of the
 * value, so a caller can tell whether the value changed between two reads.
 */
public interface PropertyValue<T> {

    Property getProperty();

    T getValue();

    void setValue(T value);

    long getVersion();
}
