/*
 * Exposes an init value of the generic type, which may be null.
 */
package app.ui.base;

import org.jetbrains.annotations.Nullable;

public interface InitSource<Init> {
    @Nullable
    Init getInit();
}
