/*
 * Copies values from an Android Bundle into the fields of an object that carry the Parameter
 * annotation. String values are turned into the field's type by converters chosen per class.
 * bindFields finds the annotated fields and calls bindField for each one. A Dictionary value aimed
 * at a non-Dictionary field is bound recursively into the object held by that field, which is
 * created if it is null. Converter instances are created lazily from registered converter classes
 * and cached in the binder's own map.
 */
package app.bundle.binding;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.converter.Base64Decoder;
import app.converter.BooleanParser;
import app.converter.Converter;
import app.converter.CurrencyCodeParser;
import app.converter.DateParser;
import app.converter.DictionaryParser;
import app.converter.DoubleParser;
import app.converter.EnumParser;
import app.converter.FloatParser;
import app.converter.HexParser;
import app.converter.IntegerParser;
import app.converter.LongParser;
import app.converter.MoneyParser;
import app.converter.NumberParser;
import app.converter.SecureCharSequenceParser;
import app.converter.SeparatedListParser;
import app.converter.StringParser;
import app.parcel.CurrencyCode;
import app.reflection.AnnotationScanner;
import app.util2.ReflectionUtils;

import com.dorrebex.datatypes.Base64;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.datatypes.Hex;
import com.dorrebex.datatypes.Money;
import com.dorrebex.datatypes.SecureCharSequence;
import com.dorrebex.datatypes.SeparatedList;

import eu.pelravex.utils.annotations.Parameter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;

public class BundleBinder {

    /**
     * converterClasses maps a field type (looked up through its wrapper class) to the converter
     * class to instantiate. converters caches the instances already created, keyed by the
     * requested type.
     */
    public HashMap<Class, Class<? extends Converter>> converterClasses;
    public HashMap<Class, Converter<?>> converters;


    public static final HashMap<Class, Class<? extends Converter>> DEFAULT_CONVERTER_CLASSES = new HashMap<>();
    /**
     * Starts empty, so with the default constructor every converter is created on first use from
     * DEFAULT_CONVERTER_CLASSES.
     */
    public static final HashMap<Class, Converter<?>> DEFAULT_CONVERTERS = new HashMap<>();

    static {

        DEFAULT_CONVERTER_CLASSES.put(String.class, StringParser.class);
        DEFAULT_CONVERTER_CLASSES.put(Integer.class, IntegerParser.class);
        DEFAULT_CONVERTER_CLASSES.put(Float.class, FloatParser.class);
        DEFAULT_CONVERTER_CLASSES.put(Hex.class, HexParser.class);
        DEFAULT_CONVERTER_CLASSES.put(SeparatedList.class, SeparatedListParser.class);
        DEFAULT_CONVERTER_CLASSES.put(Date.class, DateParser.class);
        DEFAULT_CONVERTER_CLASSES.put(Dictionary.class, DictionaryParser.class);
        DEFAULT_CONVERTER_CLASSES.put(Base64.class, Base64Decoder.class);
        DEFAULT_CONVERTER_CLASSES.put(Long.class, LongParser.class);
        DEFAULT_CONVERTER_CLASSES.put(Boolean.class, BooleanParser.class);
        DEFAULT_CONVERTER_CLASSES.put(Double.class, DoubleParser.class);
        DEFAULT_CONVERTER_CLASSES.put(Money.class, MoneyParser.class);
        DEFAULT_CONVERTER_CLASSES.put(BigDecimal.class, NumberParser.class);
        DEFAULT_CONVERTER_CLASSES.put(SecureCharSequence.class, SecureCharSequenceParser.class);
        DEFAULT_CONVERTER_CLASSES.put(CurrencyCode.class, CurrencyCodeParser.class);

    }

    /**
     * The constructor copies the given entries into new maps. Later registrations or cache fills
     * on this binder do not touch the argument maps, but converter instances already in them are
     * shared.
     */
    public BundleBinder(HashMap<Class, Class<? extends Converter>> converterClasses, HashMap<Class, Converter<?>> converters) {
        this.converterClasses = new HashMap<>();
        this.converters = new HashMap<>();
        this.converterClasses.putAll(converterClasses);
        this.converters.putAll(converters);
    }

    public BundleBinder() {
        this(DEFAULT_CONVERTER_CLASSES, DEFAULT_CONVERTERS);
    }


    /**
     * This binder is shared by every caller of getInstance, so converters registered on it apply
     * to all of them.
     */
    public static BundleBinder defaultInstance = new BundleBinder();

    public static BundleBinder getInstance() {
        return defaultInstance;
    }

    public <T> void registerConverter(Class<T> clazz, Converter<T> converter) {
        this.converters.put(clazz, converter);
    }

    public <T> void registerConverterClass(Class<T> clazz, Class<Converter<T>> converterClass) {
        this.converterClasses.put(clazz, converterClass);
    }

    /**
     * The binding rules are: an empty annotation value throws, a key missing from the Bundle
     * leaves the field untouched, and any failure during conversion or assignment is rethrown as
     * IllegalStateException with the raw value, field and class in the message.
     */
    public final void bindField(AnnotationScanner.AnnotatedField<Parameter> annotatedField, Object target, Bundle source) {
        String propertyName = annotatedField.annotation.value();
        Field field = annotatedField.field;
        field.setAccessible(true);
        if (TextUtils.isEmpty(propertyName))
            throw new IllegalStateException(String.format("You must provide parameter \"Parameter#value\" to field %s from class %s", new Object[]{field.getName(), target.getClass()}));
        if (source.containsKey(propertyName))
            try {
                Object object = source.get(propertyName);
                // A Dictionary value is bound into the field's object unless the field itself can
                // hold a Dictionary. The null defaultClass means an interface or abstract field
                // type that is still null ends in a wrapped NullPointerException.
                if (object instanceof Dictionary && !Dictionary.class.isAssignableFrom(field.getType())) {
                    Object fieldValue = getOrCreateFieldValue(field, target, null);
                    bindDictionary(fieldValue, (Dictionary) object);
                } else {
                    field.set(target, convertValue(annotatedField, object));
                }
            } catch (Exception e) {
                throw new IllegalStateException(String.format("Binding value %s to field %s from class %s exception", new Object[]{source.get(propertyName), field.getName(), target.getClass()}), e);
            }
    }

    /**
     * Fields are bound in the order AnnotationScanner returns them. The first failure stops the
     * loop, so fields bound before it keep their new values.
     */
    public void bindFields(Object targetObject, Bundle source) {
        for (AnnotationScanner.AnnotatedField<Parameter> field : AnnotationScanner.findAnnotatedFields(targetObject.getClass(), Parameter.class))
            bindField(field, targetObject, source);
    }

    public void bindDictionary(Object targetObject, Dictionary parameter) {
        bindFields(targetObject, parameter.toBundle());
    }

    @Override
    public BundleBinder clone() {
        // The copy has its own maps, so registering on it leaves this binder unchanged, but cached
        // converter instances are shared between the two.
        return new BundleBinder(this.converterClasses, this.converters);
    }

    public String serialize(Object targetObject) {
        // The converter is chosen by the object's runtime class, not by a declared field type.
        return getConverter(targetObject.getClass()).format(targetObject);
    }

    public final Object convertValue(AnnotationScanner.AnnotatedField<Parameter> annotatedField, Object value) {
        // Only String values are parsed. Any other value, such as an Integer already stored in the
        // Bundle, is returned unchanged and must already suit the field's type, or field.set will
        // fail.
        if (value instanceof String)
            try {
                Converter converter = getConverter(annotatedField.field.getType());
                return converter.parse((String) value);
            } catch (Exception exception) {
                throw new IllegalStateException(exception);
            }
        return value;
    }

    public Converter getConverter(Class type) {
        // Enum types bypass the registry, and a new EnumParser is created on each call.
        if (type.isEnum())
            return new EnumParser<Enum>(type);

        try {
            return createConverter(type);
        } catch (Exception e) {
            throw new IllegalStateException(String.format("Cannot create converter for class %s", type), e);
        }
    }

    // Inner classes are created with the target object as their enclosing instance.
    public final Object getOrCreateFieldValue(@NonNull Field field, @NonNull Object targetObject, @Nullable Class defaultClass) throws IllegalAccessException, InstantiationException {
        Object value = field.get(targetObject);
        if (value == null) {
            Class<?> type = field.getType();
            if (type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
                if (defaultClass == null) throw new NullPointerException("class is interface or abstract, defaultClass cannot be empty");
                value = defaultClass.newInstance();
            } else if (ReflectionUtils.isInnerClass(type)) {
                value = ReflectionUtils.newEnclosedInstance(type, targetObject);
            } else {
                value = type.newInstance();
            }
            field.set(targetObject, value);
        }
        return value;
    }

    // Converters are instantiated lazily from the registered class and cached per type.
    public final Converter createConverter(Class clazz) throws InstantiationException, IllegalAccessException {
        // The registry lookup uses ReflectionUtils.toWrapper(clazz), but the cache uses clazz
        // itself, so int and Integer each get their own cached instance. A type with no registered
        // class yields a null lookup, and the resulting exception is wrapped by getConverter.
        if (!this.converters.containsKey(clazz))
            this.converters.put(clazz, this.converterClasses.get(ReflectionUtils.toWrapper(clazz)).newInstance());
        return this.converters.get(clazz);
    }

}
