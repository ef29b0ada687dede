/*
 * Exposes one layout resource id for implementers to supply.
 */
package app.view.bind;

import androidx.annotation.LayoutRes;

public interface LayoutResProvider {
    /**
     * Layout res id
     */
    @LayoutRes
    int getLayoutRes();
}
