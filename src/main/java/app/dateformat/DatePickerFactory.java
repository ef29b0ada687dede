package app.dateformat;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.datepicker.MaterialDatePicker;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.binding.Consumer;

/**
 * Turns a picker factory into a dialog consumer of DatePickerBuilder. Accepting a value shows the
 * picker built for that value.
 */
public final class DatePickerFactory {

    private DatePickerFactory() {
    }

    /**
     * The listeners are attached every time the picker is built, so a picker that the dialogs
     * manager rebuilds after a configuration change still reports to onPositive and onNegative.
     * The negative button and a cancel both run onNegative.
     */
    @NotNull
    public static <PARAM, S> Consumer<PARAM> create(
            @NotNull final DatePickerBuilder dsl,
            @NotNull final Function1<? super PARAM, ? extends MaterialDatePicker<S>> pickerFactory,
            @NotNull final Function1<? super S, Unit> onPositive,
            @NotNull final Function0<Unit> onNegative
    ) {
        Intrinsics.checkNotNullParameter(dsl, "<this>");
        Intrinsics.checkNotNullParameter(pickerFactory, "pickerFactory");
        Intrinsics.checkNotNullParameter(onPositive, "onPositive");
        Intrinsics.checkNotNullParameter(onNegative, "onNegative");
        return dsl.fromProvider(new Function1<PARAM, DialogFragment>() {
            @Override
            @NotNull
            public DialogFragment invoke(PARAM param) {
                MaterialDatePicker<S> picker = pickerFactory.invoke(param);
                picker.addOnPositiveButtonClickListener(selection -> onPositive.invoke(selection));
                picker.addOnNegativeButtonClickListener(view -> onNegative.invoke());
                picker.addOnCancelListener(dialog -> onNegative.invoke());
                return picker;
            }
        });
    }
}
