/*
 * Base listener that ignores nothing-selected events, leaving subclasses to implement only
 * onItemSelected.
 */
package app.list2;

import android.widget.AdapterView;

public abstract class OnItemSelectedAdapter implements AdapterView.OnItemSelectedListener {
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
