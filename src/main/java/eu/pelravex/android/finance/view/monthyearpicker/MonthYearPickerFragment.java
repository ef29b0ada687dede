/*
 * Wraps a month-and-year picker dialog in a dialog fragment. The constructor records an initial
 * date and two bounds, and onCreateDialog builds the dialog from them. Each pick goes through
 * dispatchDateSet, which updates year and month and forwards them to the date-set listener if one
 * is set. Cancel and dismiss events are passed on to their own listeners when those are set.
 */
package eu.pelravex.android.finance.view.monthyearpicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MonthYearPickerFragment extends DialogFragment {
    @NotNull
    public final Calendar initialDate;
    @NotNull
    public final Calendar minDate;
    @NotNull
    public final Calendar maxDate;
    @Nullable
    public DatePickerDialog.OnDateSetListener dateSetListener;
    @Nullable
    public DialogInterface.OnDismissListener dismissListener;
    @Nullable
    public DialogInterface.OnCancelListener cancelListener;

    public int year;
    public int month;

    public MonthYearPickerFragment(@NotNull Calendar setDate, @NotNull Calendar minDate, @NotNull Calendar maxDate) {
        super();

        // The caller's Calendar objects are stored by reference, so changes the caller makes to
        // them before onCreateDialog runs will affect the dialog.
        this.initialDate = setDate;
        this.minDate = minDate;
        this.maxDate = maxDate;

        // Month comes from Calendar.MONTH, so it is zero-based: January is 0 and December is 11.
        this.year = setDate.get(Calendar.YEAR);
        this.month = setDate.get(Calendar.MONTH);
    }

    public MonthYearPickerFragment() {
        // All three dates are the current time, so onCreateDialog limits the year range to the
        // current year alone.
        this(Calendar.getInstance(), Calendar.getInstance(), Calendar.getInstance());
    }

    @Nullable
    public final DatePickerDialog.OnDateSetListener getDateSetListener() {
        return this.dateSetListener;
    }

    public final void setDateSetListener(@Nullable DatePickerDialog.OnDateSetListener listener) {
        this.dateSetListener = listener;
    }

    public final int getYear() {
        return this.year;
    }

    public final void setYear(int year) {
        this.year = year;
    }

    public final int getMonth() {
        return this.month;
    }

    public final void setMonth(int month) {
        this.month = month;
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog starts from initialDate, not from the year and month fields, so calling
        // setYear or setMonth beforehand does not change what the dialog first shows.
        MonthYearPickerDialog.Builder builder = new MonthYearPickerDialog.Builder(requireContext(),
                (month, year) -> dispatchDateSet(month, year),
                initialDate.get(Calendar.YEAR), initialDate.get(Calendar.MONTH));

        // Only the years of the bounds are passed on; their month and day are ignored.
        builder.minYear = minDate.get(Calendar.YEAR);
        builder.maxYear = maxDate.get(Calendar.YEAR);

        return builder.build();
    }

    @Nullable
    public final DialogInterface.OnCancelListener getCancelListener() {
        return this.cancelListener;
    }

    public final void setCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
    }

    @Nullable
    public final DialogInterface.OnDismissListener getDismissListener() {
        return this.dismissListener;
    }

    public final void setDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        DialogInterface.OnCancelListener cancelListener = this.getCancelListener();
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }

    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        // The fragment's own dismiss handling runs first, then the listener, if one is set, is
        // told.
        super.onDismiss(dialog);
        DialogInterface.OnDismissListener dismissListener = this.getDismissListener();
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }

    }

    // Stores the picked month and year and reports them with the day set to 1.
    private void dispatchDateSet(int month, int year) {
        this.year = year;
        this.month = month;
        if (this.dateSetListener != null) {
            // The view argument is null because no DatePickerDialog is involved, so a listener
            // gets only the year, the month and a day of 1.
            this.dateSetListener.onDateSet(null, year, month, 1);
        }
    }
}
