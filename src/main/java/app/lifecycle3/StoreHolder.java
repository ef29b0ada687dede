/*
 * Exposes the TypedStore that belongs to the implementing object.
 */
package app.lifecycle3;

import org.jetbrains.annotations.NotNull;

public interface StoreHolder {
    @NotNull
    TypedStore getStore2();

}
