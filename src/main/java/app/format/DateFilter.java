/*
 * Shows a filter dialog for a date field when a date range is picked or changed, and reopens that
 * field's date picker on any event from the dialog. Subclasses supply the dialog and the date
 * text. The EditDate's view id is the key under which the listener is attached and the dialog is
 * shown.
 */
package app.format;

import app.dialog2.BaseDialogFragment;
import app.dialog2.DialogController;
import app.dialog2.DialogListener;
import app.util2.ResourceUtils;

import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.finance.forms.R;
import eu.pelravex.android.finance.view.EditDate;

import java.util.Date;

public abstract class DateFilter implements DateRangeListener {
    public final EditDate editDate;
    public String filterId;
    public DialogController filterRegistry;
    public DialogListener dialogListener = new DialogListener() {

        @Override
        public void onDialogEvent(DialogEvent event, androidx.fragment.app.DialogFragment dialog) {
            editDate.requestFocus();
            editDate.showPicker();
        }
    };

    public DateFilter(DialogController filterRegistry, EditDate editDate) {
        // Two DateFilter instances built on views with the same id share one key in the
        // controller.
        filterId = Integer.toString(editDate.getId());
        this.filterRegistry = filterRegistry;
        this.editDate = editDate;

        filterRegistry.attachListener(filterId, dialogListener);
    }

    @Override
    public void onDateRangeSelected(Date searchedFrom, Date searchedTo, String dateRangeType) {
        // Both callbacks build the title from dateRangeType and the formatted searchedTo, and they
        // differ only in the string resource used.
        BaseDialogFragment filter = createFilter(ResourceUtils.getFormattedString(R.string.FILTER_MIN_DATE, dateRangeType, formatDate(searchedTo)));
        filterRegistry.showDialog(filterId, filter, dialogListener);
    }

    @Override
    public void onDateRangeChanged(Date searchedFrom, Date searchedTo, String dateRangeType) {
        BaseDialogFragment filter = createFilter(ResourceUtils.getFormattedString(R.string.FILTER_MAX_DATE, dateRangeType, formatDate(searchedTo)));
        filterRegistry.showDialog(filterId, filter, dialogListener);
    }

    public abstract BaseDialogFragment createFilter(String title);

    public abstract String formatDate(Date toDate);
}
