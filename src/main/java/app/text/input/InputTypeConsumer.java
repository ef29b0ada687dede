/*
 * Consumer that applies one fixed Android input-type value to every TextView it receives,
 * overwriting the type the view had.
 */
package app.text.input;

import app.binding.Consumer;

import android.widget.TextView;

public final class InputTypeConsumer
implements Consumer {
    public final int inputType;

    public InputTypeConsumer(int n) {
        this.inputType = n;
    }

    @Override
    public final void accept(Object object) {
        TextView textView = (TextView)object;
        textView.setInputType(this.inputType);
    }
}
