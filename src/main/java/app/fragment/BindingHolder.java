/*
 * Read access to a binding that may be absent, so currentBinding can return null.
 */
package app.fragment;

import org.jetbrains.annotations.Nullable;

public interface BindingHolder<BINDING extends androidx.viewbinding.ViewBinding> {
    @Nullable
    BINDING currentBinding();
}
