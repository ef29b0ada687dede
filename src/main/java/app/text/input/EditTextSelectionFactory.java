/*
 * For each EditText it is given, builds a consumer that moves the cursor to a requested position,
 * capped at the current text length.
 */
package app.text.input;

import app.binding.Consumer;
import app.view.bind.FillerCreator;

import android.widget.EditText;

public final class EditTextSelectionFactory
implements FillerCreator {
    public EditTextSelectionFactory() {
    }

    @Override
    public final Consumer createFiller(Object object) {
        return TextViewBindingsKt.createSelectionConsumerFromText((EditText)object);
    }

    public EditTextSelectionFactory(int ignored) {
    }
}
