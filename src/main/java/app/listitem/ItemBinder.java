package app.listitem;

import android.view.View;

/**
 * Splits binding into a holder made once per inflated view and a bind that runs for every
 * position.
 */
public interface ItemBinder {

    Object createHolder(View view);

    void bindHolder(Object holder, int position);
}
