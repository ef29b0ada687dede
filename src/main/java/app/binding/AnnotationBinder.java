package app.binding;

import app.converter.Converter;
import app.form4.ValueStore;
import app.reflection.AnnotationScanner;
import app.reflection.AnnotationScanner.AnnotatedField;

import com.dorrebex.welnono.items.annotations.ItemField;

import java.lang.reflect.Field;

/**
 * Fills the fields of a form item annotated with ItemField from the field's parameters, each keyed
 * by its annotation value.
 */
public class AnnotationBinder {

    public static void bind(Object parent, ValueStore<String, Object> parameters) {
        // Every annotated field of the runtime class is bound, and the first failure stops the
        // loop.
        for (AnnotatedField<ItemField> annotatedField : AnnotationScanner.getAnnotatedFields(parent.getClass(), ItemField.class)) {
            bindField(annotatedField, parent, parameters);
        }
    }

    /**
     * An absent parameter keeps the field's current value. Text is parsed by the annotation's
     * converter when one is given; any other value is set as it is.
     */
    public static void bindField(AnnotatedField<ItemField> annotatedField, Object parent, ValueStore<String, Object> parameters) {
        String key = annotatedField.annotation.value();
        Field field = annotatedField.field;
        field.setAccessible(true);

        Object value = parameters.get(key);
        if (value == null) {
            return;
        }
        try {
            Class<? extends Converter> converterClass = annotatedField.annotation.converterClass();
            if (converterClass != Converter.class && value instanceof String) {
                value = converterClass.newInstance().parse((String) value);
            }
            field.set(parent, value);
        } catch (Exception e) {
            throw new IllegalStateException(String.format("Binding value %s to field %s from class %s exception", value, field.getName(), parent.getClass()), e);
        }
    }
}
