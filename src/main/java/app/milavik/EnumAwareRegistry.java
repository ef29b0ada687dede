/*
 * Simple XML converter registry that falls back to a GenericEnumConverter for enum types with no
 * bound converter. Those converters sit in a static LRU cache shared by all instances, holding at
 * most six types.
 */
package app.milavik;

import androidx.collection.LruCache;

import eu.pelravex.android.finance.communication.parser.GenericEnumConverter;

import java.util.Map;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.convert.Registry;

public class EnumAwareRegistry extends Registry {

    public static final LruCache<Class, Converter> CONVERTER_CACHE = new LruCache<>(6);

    /**
     * Returns this for chaining; the first bind that throws stops the loop and propagates.
     */
    public EnumAwareRegistry bindAll(Map<Class, Class<? extends Converter>> conversions) throws Exception {
        for (Map.Entry<Class, Class<? extends Converter>> entry : conversions.entrySet()) {
            bind(entry.getKey(), entry.getValue());
        }

        return this;
    }

    public Converter enumConverter(Class type) {
        Converter c = CONVERTER_CACHE.get(type);

        if (c == null) {
            c = new GenericEnumConverter(type);
            CONVERTER_CACHE.put(type, c);
        }

        return c;
    }

    @Override
    public Converter lookup(Class type) throws Exception {
        Converter s = super.lookup(type);

        // Explicit bindings take precedence; only unbound enum types use the generic converter.
        if (s == null && type.isEnum())
            return enumConverter(type);

        return s;
    }
}
