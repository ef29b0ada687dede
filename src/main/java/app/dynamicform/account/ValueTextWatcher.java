/*
 * Writes a control's edited text into the form model. After each text change it compares the new
 * text with the element's stored VALUE, and writes a new TextValue and refreshes the window's
 * title only when nothing is stored or the texts differ. It reads the builder's eventsDisabled,
 * dynamicForm and fragmentWindow fields on every call.
 */
package app.dynamicform.account;

import app.dynamicform.value.TextValue;

import android.text.Editable;
import android.text.TextWatcher;

public class ValueTextWatcher implements TextWatcher {
    public final DynamicBaseControlsBuilder builder;
    public final String elementId;


    public ValueTextWatcher(final DynamicBaseControlsBuilder builder, final String elementId) {
        this.builder = builder;
        this.elementId = elementId;
    }

    @Override
    public void afterTextChanged(Editable s) {

        if (!builder.eventsDisabled) {
        TextValue currentValue = (TextValue) builder.dynamicForm.getPropertyValue(
                elementId, "VALUE");
        String newValue = s.toString();
        // For example, stored "abc" and typed "abc" writes nothing; stored "abc" and typed "abcd"
        // writes "abcd".
        if (currentValue == null
                || currentValue.getValue().compareTo(newValue) != 0) {
            builder.dynamicForm.setPropertyValue(new TextValue(newValue), elementId, "VALUE");
            builder.fragmentWindow.setContactTitle(elementId);
        }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
