/*
 * Contract that binds a logic object to its init value.
 */
package app.ui.base;

public interface LogicBinder<LOGIC, INIT> {
    void bind(LOGIC logic, INIT init);
}
