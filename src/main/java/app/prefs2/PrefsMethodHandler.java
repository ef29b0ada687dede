package app.prefs2;

import org.jetbrains.annotations.Nullable;

import app.store.KeyValueStore;
import pl.kalisz.kamil.preffer.access.AccessTypeHolder;
import pl.kalisz.kamil.preffer.annotations.SaveValue;

/**
 * Handles a single annotated prefs method by reading its value from or writing it to the storage.
 */
public class PrefsMethodHandler
{
    public final KeyValueStore store;
    public final AccessTypeHolder accessHolder;
    public final ValueConverter converter;
    public final SaveValue saveValue;
    public final Class<?> type;


    /**
     * @param accessHolder - helper for extracting details of type parameters.
     * @param store        - storage for all data.
     * @param converter    - converter to apply from and to input classes.
     * @param type         - the custom type of handler
     * @param saveValue    - the configuration of key.
     */
    public PrefsMethodHandler(
            AccessTypeHolder accessHolder,
            KeyValueStore store,
            ValueConverter converter,
            @Nullable final Class<?> type,
            final SaveValue saveValue)
    {
        this.store = store;
        this.accessHolder = accessHolder;
        this.converter = converter;
        this.saveValue = saveValue;
        this.type = type;
    }

    /**
     * Reads the value for a getter or stores the first argument for a setter.
     *
     * @param args - the arguments of the invoked method.
     * @return converted value for a getter, <code>null</code> for a setter.
     */
    public Object invoke(Object[] args)
    {
        // Any access type other than GET is treated as a write, so a setter must bring its value
        // at args[0]; a call with no arguments fails there with an index error.
        if (accessHolder.a() == AccessTypeHolder.AccessType.GET)
        {
            String value = store.getValue(saveValue.key());
            Object result = converter.deserialize(accessHolder.b(), value, type);
            // When the stored value deserializes to null and accessHolder.c() is true, the first
            // argument is returned instead, so such getters need at least one argument.
            return defaultIfNull(result, args, accessHolder.c());
        }
        else
        {
            String value = converter.serialize(accessHolder.b(), args[0]);
            store.putValue(saveValue.key(), value);
            // Writes always yield null, whatever the invoked method declares.
            return null;
        }
    }

    public final String getKey()
    {
        return saveValue.key();
    }


    /**
     * Returns a type to which value should be converted.
     */
    public final Class getValueType()
    {
        return accessHolder.b();
    }

    /**
     * Tells if returned value should be nullable.
     */
    public final boolean isNullable()
    {
        return accessHolder.c();
    }


    /**
     * Returns the first argument when the value is null and the flag is set, the value otherwise.
     */
    public final Object defaultIfNull(Object value, Object[] args, boolean isNullable)
    {
        // args is read only when value is null and the flag is set; otherwise it may be null or
        // empty.
        if (null == value && isNullable)
        {
            return args[0];
        }
        return value;
    }
}
