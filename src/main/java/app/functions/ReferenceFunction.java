/*
 * Expression node whose value comes from a ReferenceResolver. On each evaluation it asks the
 * resolver to resolve the referenced PropertyEvent in the context of a parent PropertyEvent.
 */
package app.functions;

import app.model.PropertyEvent;
import app.resolver.ReferenceResolver;

/**
 * WITHOUT ANNOTATION!
 */
public class ReferenceFunction implements Expression {

    public PropertyEvent reference;
    public ReferenceResolver resolver;
    public PropertyEvent parent;

    public ReferenceFunction(PropertyEvent reference, ReferenceResolver resolver, PropertyEvent parent) {
        this.reference = reference;
        this.resolver = resolver;
        this.parent = parent;
    }

    @Override
    public Object getValue() {
        // Nothing is cached, so every getValue call goes to the resolver again.
        return this.resolver.resolve(this.reference, this.parent);
    }

    @Override
    public String toString() {
        return String.format("REFERENCE( %s (Parent: %s))", reference.getName(), parent);
    }
}
