/*
 * Turns suppliers of Android widgets into ReadableValue views of their current content, or reads
 * that content once. Each ReadableValue re-invokes its supplier on every read, so it follows the
 * widget tree rather than a snapshot. Each public form delegates to one static reader, such as
 * textFrom or ratingFrom, which fetches the widget and extracts the value. Only the radio group
 * reader tolerates a null widget.
 */
package app.view.bind;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.binding.ReadableValue;
import app.codec.FlowMapKt;

import android.widget.Checkable;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class WidgetValues {
    @NotNull
    public static final ReadableValue<Integer> checkedIds(@NotNull final Function0<? extends RadioGroup> $this$checkedId) {
        Intrinsics.checkNotNullParameter($this$checkedId, "<this>");
        // The lambda captures the supplier, not the group, so each read looks up the group and its
        // checked id again.
        return () -> checkedRadioButtonId($this$checkedId);
    }

    public static final Integer checkedRadioId(Function0 $this$checkedRadioId) {
        // A one-time read of the same value that checkedIds exposes lazily.
        return checkedRadioButtonId($this$checkedRadioId);
    }

    @NotNull
    public static final <T> ReadableValue<T> checkedIdsMapped(@NotNull Function0<? extends RadioGroup> $this$checkedIdsMapped, @NotNull Function1<? super Integer, ? extends T> transform) {
        Intrinsics.checkNotNullParameter($this$checkedIdsMapped, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        // The transform is layered over the lazy checked-id value through FlowMapKt.mapTo.
        return FlowMapKt.mapTo(checkedIds($this$checkedIdsMapped), transform);
    }

    @NotNull
    public static final ReadableValue<Boolean> checkedStates(@NotNull final Function0<? extends Checkable> $this$isChecked) {
        Intrinsics.checkNotNullParameter($this$isChecked, "<this>");
        // Each read fetches the Checkable again and asks for its current state.
        return () -> isCheckedFrom($this$isChecked);
    }

    public static final Boolean isCheckedValue(Function0 $this$isCheckedValue) {
        return isCheckedFrom($this$isCheckedValue);
    }

    @NotNull
    public static final ReadableValue<Float> ratings(@NotNull final Function0<? extends RatingBar> $this$rating) {
        Intrinsics.checkNotNullParameter($this$rating, "<this>");
        // Each read fetches the RatingBar again and returns its rating as a Float.
        return () -> ratingFrom($this$rating);
    }

    public static final Float ratingValue(Function0 $this$ratingValue) {
        return ratingFrom($this$ratingValue);
    }

    @NotNull
    public static final ReadableValue<String> texts(@NotNull final Function0<? extends TextView> $this$text) {
        Intrinsics.checkNotNullParameter($this$text, "<this>");
        // Each read yields the widget's current text converted to a String.
        return () -> textFrom($this$text);
    }

    public static final String textValue(Function0 $this$textValue) {
        return textFrom($this$textValue);
    }

    @NotNull
    public static final ReadableValue<String> trimmedTexts(@NotNull final Function0<? extends TextView> $this$trimmedText) {
        Intrinsics.checkNotNullParameter($this$trimmedText, "<this>");
        // Like texts, but each read also removes leading and trailing whitespace.
        return () -> trimmedTextFrom($this$trimmedText);
    }

    public static final String trimmedTextValue(Function0 $this$trimmedTextValue) {
        return trimmedTextFrom($this$trimmedTextValue);
    }

    public static final Integer checkedRadioButtonId(Function0 $this$checkedIds) {
        RadioGroup group = (RadioGroup)$this$checkedIds.invoke();
        // A null group gives -1, the same id RadioGroup reports when nothing is checked, so
        // callers cannot tell the two cases apart.
        return group != null ? group.getCheckedRadioButtonId() : -1;
    }

    public static final Boolean isCheckedFrom(Function0 $this$isCheckedValue) {
        // There is no null guard here. A supplier yielding null throws, and a non-Checkable throws
        // ClassCastException.
        return ((Checkable) $this$isCheckedValue.invoke()).isChecked();
    }

    public static final Float ratingFrom(Function0 $this$ratingValue) {
        return ((RatingBar) $this$ratingValue.invoke()).getRating();
    }

    public static final String textFrom(Function0 $this$textValue) {
        CharSequence text = ((TextView) $this$textValue.invoke()).getText();
        // toString turns the CharSequence into a String snapshot. A null text gives null.
        return text != null ? text.toString() : null;
    }

    public static final String trimmedTextFrom(Function0 $this$trimmedTextValue) {
        CharSequence text = ((TextView) $this$trimmedTextValue.invoke()).getText();
        if (text != null) {
            String string = text.toString();
            if (string != null) {
                // Kotlin's trim strips characters that count as whitespace from both ends only.
                // For example "  a b  " becomes "a b", and text made only of spaces becomes "".
                text = StringsKt.trim((CharSequence)string);
                if (text != null) {
                    return text.toString();
                }
            }
        }

        return null;
    }
}
