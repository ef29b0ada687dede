/*
 * Implements InputViewHolder by holding a container view, an input view, an optional label and a
 * function that supplies the current value. Callers read the value through getValue, which calls
 * the supplier anew each time, so the result follows the view's current state rather than a value
 * captured at construction.
 */
package app.form.validation;

import app.ui.forms.InputViewHolder;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValueInput<INPUT_VIEW extends View, VALUE> implements InputViewHolder<INPUT_VIEW, VALUE> {

    @NotNull
    public final View view;
    @NotNull
    public final INPUT_VIEW inputView;
    @Nullable
    public final CharSequence label;
    @NotNull
    public final Function0<VALUE> valueProvider;

    public ValueInput(@NotNull View view, @NotNull INPUT_VIEW inputView, @Nullable CharSequence label, @NotNull Function0<? extends VALUE> valueProvider) {

        super();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(inputView, "inputView");
        Intrinsics.checkNotNullParameter(valueProvider, "valueProvider");
        this.view = view;
        this.inputView = inputView;
        this.label = label;
        // The cast lets a supplier of any VALUE subtype be stored under the exact VALUE type.
        this.valueProvider = (Function0<VALUE>) valueProvider;
    }

    @Override
    @NotNull
    public INPUT_VIEW getInputView() {

        return this.inputView;
    }

    @Override
    @NotNull()
    public View getContainerView() {

        // Returns the input view rather than the view field, so message lookups via
        // getContainerView use the input view's resources.
        return this.getInputView();
    }

    @Override
    @Nullable
    public VALUE getValue() {

        // Each call invokes the supplier again; nothing is cached, and the result may be null.
        return valueProvider.invoke();
    }

    @Override
    @NotNull
    public View getView() {

        return this.view;
    }

    @Override
    @Nullable
    public CharSequence getHintText() {

        // The hint text is the label given at construction and may be null.
        return this.label;
    }
}
