/*
 * A callback that takes a view and a ViewGroup in its single onAttach method.
 */
package app.view.bind;

import android.view.View;
import android.view.ViewGroup;

public interface ParentChildCallback {
    void onAttach(View view, ViewGroup viewGroup);
}
