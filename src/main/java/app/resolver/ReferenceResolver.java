package app.resolver;

import app.model.PropertyEvent;

/**
 * Gives the current value of a field property a formula refers to.
 */
public interface ReferenceResolver {

    /**
     * @param reference the property referred to.
     * @param parent    the property whose formula holds the reference, or null.
     * @return the referred property's current value.
     */
    Object resolve(PropertyEvent reference, PropertyEvent parent);
}
