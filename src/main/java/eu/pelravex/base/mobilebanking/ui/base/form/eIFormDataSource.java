/*
 * Gives a form its item count, the item at each position, and a button for each of three slots.
 */
package eu.pelravex.base.mobilebanking.ui.base.form;

import app.to.FormItem;

import android.widget.Button;

public interface eIFormDataSource {
    public static enum eButton {
        LEFT, CENTER, RIGHT
    }

    int getItemCount();

    Button getButton(eButton aButton);

    FormItem getFormItem(int aPosition);

}
