/*
 * Abstract subclass of FragmentArgumentProperty that adds no members of its own.
 */
package app.fragment;

public abstract class TypedFragmentHolder<T> extends FragmentArgumentProperty<T> {}
