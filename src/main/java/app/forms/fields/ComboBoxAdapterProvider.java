/*
 * Adapter factory for combo controls that returns the adapter already built and held by the given
 * ComboBoxItem instead of creating one. The context argument is ignored, so the item's adapter
 * must exist before a control asks for it.
 */
package app.forms.fields;

import android.content.Context;

import app.forms.combo.ComboControl;
import app.forms.combo.TextSpinnerAdapter;

public final class ComboBoxAdapterProvider implements ComboControl.AdapterFactory {
    public final ComboBoxItem spinner;

    public ComboBoxAdapterProvider(ComboBoxItem spinner) {
        this.spinner = spinner;
    }

    @Override
    public final TextSpinnerAdapter createAdapter(Context context) {
        return spinner.adapter;
    }
}
