/*
 * Contract for list items a selection can check: a key for identity, checked state, a check
 * indicator and a listener hook.
 */
package app.listitem;

import android.widget.CompoundButton;

public interface CheckableItem {

    void setCheckChangeListener(CompoundButton.OnCheckedChangeListener changeListener);
    String getKey();
    void setCheckIndicator(boolean isChecked);
    boolean isChecked();
    void setChecked(boolean isChecked);

}
