/*
 * A ViewFiller whose createView and createEmptyView both return null and whose accept ignores its
 * data, shared through the EMPTY instance.
 */
package app.view.bind;

import android.content.Context;
import android.view.View;

public class EmptyViewFiller implements ViewFiller<Object> {
    public static final EmptyViewFiller EMPTY = new EmptyViewFiller();

    @Override
    public View createView(Context context) {
        return null;
    }

    public View createEmptyView(Context context) {
        return null;
    }

    @Override
    public void accept(Object data) {
    }
}
