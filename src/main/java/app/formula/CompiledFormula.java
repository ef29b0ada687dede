package app.formula;

import app.functions.Expression;

import app.model.PropertyEvent;

import java.io.Serializable;
import java.util.Set;

/**
 * Przedstawia sformułowaną formułę do obliczenia oraz zależności
 *
 * @param <V> rodzaj zwracaego wyniku
 */
public class CompiledFormula<V> implements Serializable {
    /**
     * Formuła
     */
    public Expression<V> formula;
    /**
     * Zależności
     */
    public Set<PropertyEvent> dependencies;

    /**
     * Konstruktor
     *
     * @param formula      formuła
     * @param dependencies zależności
     */
    public CompiledFormula(Expression<V> formula, Set<PropertyEvent> dependencies) {
        // Both values are stored as given, without copying, and dependencies may be null.
        // Serializing this object also needs the expression and the events to be serializable.
        this.formula = formula;
        this.dependencies = dependencies;
    }

    /**
     * Zwraca zależności
     *
     * @return zależności
     */
    public Set<PropertyEvent> getDependencies() {
        // Returns the stored set itself, so changes made by a caller affect this formula.
        return dependencies;
    }

    /**
     * Zwraca formułę
     *
     * @return formuła
     */
    public Expression<V> getFormula() {
        return formula;
    }

    /**
     * Ustawia zależności.
     *
     * @param dependencies zależności
     */
    public void setDependencies(Set<PropertyEvent> dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Ustawia formuła
     *
     * @param formula formuła
     */
    public void setFormula(Expression<V> formula) {
        this.formula = formula;
    }
}
