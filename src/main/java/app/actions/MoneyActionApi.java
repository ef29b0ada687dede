/*
 * Marker type that adds no members to ActionEnvironment and serves as a ServiceLocator lookup key.
 */
package app.actions;

public interface MoneyActionApi extends ActionEnvironment {
}
