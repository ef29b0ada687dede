package app.model;

import app.functions.Expression;

import com.dorrebex.welnono.fields.Property;

import java.util.Set;

/**
 * A property value that may be given by a formula over other fields' properties. Without a
 * formula it holds whatever was set last. With one, every read evaluates the formula again, and a
 * result that differs from the previous one counts as a change.
 */
public class CalculatedValue<T> implements PropertyValue<T> {

    public final Property property;

    public final Expression<T> formula;

    /**
     * The properties the formula reads; null when there is no formula.
     */
    public final Set<PropertyEvent> dependencies;

    public T value;

    public long version;

    public CalculatedValue(Property property, Expression<T> formula, T value, Set<PropertyEvent> dependencies) {
        this.property = property;
        this.formula = formula;
        this.value = value;
        this.dependencies = dependencies;
    }

    @Override
    public Property getProperty() {
        return property;
    }

    @Override
    public T getValue() {
        recalculate();
        return value;
    }

    /**
     * Setting the value it already has is not a change.
     */
    @Override
    public void setValue(T value) {
        if (!equal(this.value, value)) {
            this.value = value;
            version++;
        }
    }

    @Override
    public long getVersion() {
        recalculate();
        return version;
    }

    public Set<PropertyEvent> getDependencies() {
        return dependencies;
    }

    public final void recalculate() {
        if (formula != null) {
            setValue(formula.getValue());
        }
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
