/*
 * Single-argument function that fills a LabeledTextView from one value: the label function
 * supplies its label and the text function supplies the inner text view's text.
 */
package app.form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


import eu.pelravex.android.finance.forms.items.LabeledTextView;

public final class LabelBinding extends Lambda implements Function1 {
    public final Function1 label;
    public final Function1 text;
    public final LabeledTextView view;

    public LabelBinding(LabeledTextView view, Function1 label, Function1 text) {
        super(1);
        this.view = view;
        this.label = label;
        this.text = text;
    }

    @Override
    public Object invoke(Object value) {
        bind(value);
        return Unit.INSTANCE;
    }

    public final void bind(Object t) {
        // Each function result is cast to CharSequence, so a function returning another type fails
        // here with ClassCastException.
        this.view.setLabel((CharSequence) this.label.invoke(t));
        this.view.getInputView().setText((CharSequence) this.text.invoke(t));
    }
}
