/*
 * Factories for FillerCreator objects that turn a form view into a consumer of values. Creators
 * are built in layers: a base creator binds one labeled view type (fillMapper with a fill
 * function, textExtractor with an EditTextBinding, labelTextMapper with a LabelBinding);
 * ViewMatchers.byIdLookup pairs it with a view id and widens it to View; ViewMatchers.mapInput
 * pairs a creator with a function from the caller's value type. Amount variants reuse AmountSetter
 * as the fill function, and the text-by-id variant reuses IdentityExtractor when the value already
 * is text.
 */
package app.form;

import app.binding.Consumer;
import app.view.bind.FillerCreator;
import app.view.bind.ViewBindingsKt;
import app.view.bind.ViewMatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.text.input.EditTextBinding;

import android.view.LabeledInput;
import android.view.View;

import androidx.annotation.IdRes;

import eu.pelravex.android.finance.forms.items.LabeledAmount;
import eu.pelravex.android.finance.forms.items.LabeledEditText;
import eu.pelravex.android.finance.forms.items.LabeledTextView;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValueMappersKt {
    @NotNull
    public static final FillerCreator<BigDecimal, LabeledAmount> amountMapper() {
        // No id is involved: the creator applies directly to a LabeledAmount.
        return fillMapper(AmountSetter.INSTANCE);
    }

    @NotNull
    public static final FillerCreator<BigDecimal, View> amountMapperById(@IdRes int id) {
        return ViewMatchers.byIdLookup(fillMapper(AmountSetter.INSTANCE), id);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> amountMapperFor(@IdRes int id, @NotNull Function1<? super T, ? extends BigDecimal> amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        // The amount function converts each T to a BigDecimal before it reaches AmountSetter, for
        // example a function that reads a BigDecimal field from a record.
        return ViewMatchers.mapInput(ViewMatchers.byIdLookup(fillMapper(AmountSetter.INSTANCE), id), amount);
    }

    @NotNull
    public static final FillerCreator<CharSequence, View> textMapperById(@IdRes int id) {
        // The identity extractor shows the incoming CharSequence unchanged.
        return textMapperFor(id, IdentityExtractor.INSTANCE);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> textMapperFor(@IdRes int id, @NotNull Function1<? super T, ? extends CharSequence> extractor) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        return ViewMatchers.byIdLookup(textExtractor(extractor), id);
    }

    @NotNull
    public static final <T> FillerCreator<T, LabeledEditText> textExtractor(@NotNull final Function1<? super T, ? extends CharSequence> extractor) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        // The returned creator builds a fresh EditTextBinding for each LabeledEditText it is
        // given; the extractor is shared between them.
        return labeledEditText -> textBinding(extractor, labeledEditText);
    }

    public static final Consumer textBinding(Function1 extractor, LabeledEditText labeledEditText) {
        // A null labeled view yields a binding over a null EditText rather than throwing here.
        return new EditTextBinding(labeledEditText != null ? labeledEditText.getInputView() : null, extractor);
    }

    @NotNull
    public static final <T, LV extends LabeledInput<I, T>, I extends View> FillerCreator<T, LV> fillMapper(@NotNull final Function2<? super I, ? super T, Unit> fill) {
        Intrinsics.checkNotNullParameter(fill, "fill");
        // As with textExtractor, each labeled input gets its own FillBinding while the fill
        // function is shared.
        return labeledInput -> fillBinding(fill, labeledInput);
    }

    public static final Consumer fillBinding(Function2 fill, LabeledInput labeledInput) {
        // A null labeled input gives a FillBinding whose input view is null.
        return new FillBinding(fill, labeledInput != null ? labeledInput.getInputView() : null);
    }

    @NotNull
    public static final <T> FillerCreator<T, LabeledTextView> labelTextMapper(@NotNull final Function1<? super T, ? extends CharSequence> label, @NotNull final Function1<? super T, ? extends CharSequence> text) {
        // Both mapper functions are checked when the mapper is built, so a null shows up here
        // rather than on the first fill.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(text, "text");
        // Builds a filler for the given view, or none when the view is missing.
        final class FillText extends Lambda implements Function1 {
            FillText() {
                super(1);
            }

            @Override
            @Nullable
            public final Function1 invoke(@Nullable Object labeledTextView) {
                if (labeledTextView != null) {
                    // Each non-null view gets its own LabelBinding, which captures both mapper
                    // functions.
                    return new LabelBinding((LabeledTextView) labeledTextView, label, text);
                }
                return null;
            }
        }
        // FillText yields null for a missing view, so bindFillerFactory must accept a null filler.
        return app.view.bind.ViewBindingsKt.bindFillerFactory(new FillText());
    }
}
