/*
 * Marks a result listener whose result type is UnsafeExecutor; it declares no members of its own.
 */
package app.actions;

public interface ActivityResolverComponent extends ResultListener<UnsafeExecutor> {
}
