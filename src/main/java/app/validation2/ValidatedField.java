/*
 * Adapts an input view, its surrounding root view, an optional label and a value supplier to
 * InputViewHolder so the field can be validated. The value is read from the supplier on each
 * getValue call, not cached.
 */
package app.validation2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import app.ui.forms.InputViewHolder;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValidatedField<INPUT_VIEW extends View, VALUE> implements InputViewHolder<INPUT_VIEW, VALUE> {
    @NotNull
    public final View rootView;
    @NotNull
    public final INPUT_VIEW inputView;
    @Nullable
    public final CharSequence label;
    @NotNull
    public final Function0<VALUE> valueProvider;

    public ValidatedField(@NotNull View view, @NotNull INPUT_VIEW inputView, @Nullable CharSequence label, @NotNull Function0<? extends VALUE> valueProvider) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(inputView, "inputView");
        Intrinsics.checkNotNullParameter(valueProvider, "valueProvider");
        this.rootView = view;
        this.inputView = inputView;
        this.label = label;
        this.valueProvider = (Function0<VALUE>) valueProvider;
    }

    @NotNull
    @Override
    public INPUT_VIEW getInputView() {
        return inputView;
    }

    /**
     * Returns the input view, not rootView, so FormValidator2's focus lookup matches when the
     * input itself gains and loses focus.
     */
    @NotNull
    @Override
    public View getContainerView() {
        return getInputView();
    }

    @Nullable
    @Override
    public VALUE getValue() {
        return valueProvider.invoke();
    }

    @NotNull
    @Override
    public View getView() {
        // Gives back the root view passed at construction, which is distinct from the input view
        // used as container.
        return rootView;
    }

    @Nullable
    @Override
    public CharSequence getHintText() {
        return label;
    }

}
