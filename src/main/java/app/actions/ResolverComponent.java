/*
 * Marks a result listener whose result type is FragmentFactory; it declares no members of its own.
 */
package app.actions;

public interface ResolverComponent extends ResultListener<FragmentFactory> {
}
