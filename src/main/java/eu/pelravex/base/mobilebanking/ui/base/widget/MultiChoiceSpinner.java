/*
 * Shows a spinner whose single row summarises a set of checked labels, and lets the user toggle
 * those labels in a dialog list. Two boolean arrays hold the state: checkedItems is the confirmed
 * choice and workingItems holds the edits made while the dialog is open. performClick copies the
 * confirmed array into the working one, and item clicks toggle the working copy. Only the OK
 * button copies it back and calls refreshDisplay to rebuild the summary row. setItems must run
 * before the first click, since performClick reads items.
 */
package eu.pelravex.base.mobilebanking.ui.base.widget;

import app.util3.ResourceUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import eu.pelravex.mobilebanking.R;

import java.util.Arrays;

public class MultiChoiceSpinner extends Spinner {

    /**
     * Confirmed selection, one flag per entry of items. It is null until OK is first pressed or a
     * non-null array is restored, and getSelectedText then returns an empty string.
     */
    public boolean[] checkedItems;
    /**
     * Edit buffer for the open dialog. It is rebuilt from checkedItems on every performClick, so
     * toggles from a dialog closed without OK are dropped at the next opening.
     */
    public boolean[] workingItems;

    public LayoutInflater inflater;
    public String[] items;
    public String label;

    public AlertDialog dialog;
    public String spinnerLabel;

    /**
     * Told of each toggle with the live working array, not a copy, so it sees choices that OK has
     * not yet confirmed.
     */
    public SelectionListener listener;
    public ArrayAdapter<String> adapter;

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Flips the tapped entry in the working array only. The list's check marks are then
            // reset from that array so both agree.
            workingItems[position] = !workingItems[position];
            if (listener != null) {
                listener.onItemChecked(position, workingItems);
            }
            syncListChecks(dialog.getListView(), workingItems);
        }

    };

    public DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // This is a copy rather than the array itself, so toggles in a later dialog cannot
            // change the confirmed selection before OK.
            checkedItems = Arrays.copyOf(workingItems, workingItems.length);
            refreshDisplay();
            dialog.dismiss();
        }

    };

    public class ItemAdapter extends ArrayAdapter<String> {

        public ItemAdapter(final Context context, String[] items) {
            // Uses the platform row layout with a check mark, which the list's multiple-choice
            // mode drives.
            super(context, android.R.layout.simple_list_item_multiple_choice, items);
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            return super.getView(position, convertView, parent);
        }

    }

    public MultiChoiceSpinner(final Context context) {
        // Dialog mode. The inflater is kept for the summary row built in refreshDisplay.
        super(context, MODE_DIALOG);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * These static accessors read the instance fields. The anonymous adapter in refreshDisplay
     * reaches the inflater, label and text through them.
     */
    public static SelectionListener getListener(MultiChoiceSpinner spinner) {
        return spinner.listener;
    }

    public static AlertDialog getDialog(MultiChoiceSpinner spinner) {
        return spinner.dialog;
    }

    public static LayoutInflater getInflater(MultiChoiceSpinner spinner) {
        return spinner.inflater;
    }

    public static String getSpinnerLabel(MultiChoiceSpinner spinner) {
        return spinner.spinnerLabel;
    }

    public static String getSelectionText(MultiChoiceSpinner spinner) {
        return spinner.getSelectedText();
    }

    @Override
    public boolean performClick() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());

        // The adapter's click listener is null here because the ListView's own item click listener
        // is set below. The title is empty.
        dialogBuilder.setTitle("").setPositiveButton("OK", okClickListener).setAdapter(new ItemAdapter(getContext(), items), null);

        dialog = dialogBuilder.show();
        ListView listView = dialog.getListView();

        listView.setItemsCanFocus(false);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener(itemClickListener);

        // Arrays.copyOf pads with false or truncates to match the current item count. For example,
        // a confirmed [true, false] with three items gives [true, false, false].
        workingItems = checkedItems != null ? Arrays.copyOf(checkedItems, items.length) : new boolean[items.length];
        syncListChecks(listView, workingItems);
        // super.performClick is not called, so the base Spinner never opens its own popup; true
        // reports the click as handled.
        return true;
    }

    @Override
    public boolean isSelected() {

        if (checkedItems != null) {
            for (boolean b : checkedItems) {
                if (b) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean[] getCheckedItems() {
        return getCheckedItemsArray();
    }

    /**
     * On the first call checkedItems stays null, so the summary shows the label with empty text
     * until OK is pressed.
     */
    public void setItems(final String[] items, String spinnerLabel) {
        this.items = items;
        this.spinnerLabel = spinnerLabel;
        // On the first call the working array gets one slot per item. Later calls resize the
        // confirmed array to the new item count and copy it.
        if (checkedItems == null) {
            workingItems = new boolean[items.length];
            Arrays.fill(workingItems, false);
        } else {
            checkedItems = Arrays.copyOf(checkedItems, items.length);
            workingItems = Arrays.copyOf(checkedItems, items.length);
        }
        refreshDisplay();
    }

    public void refreshDisplay() {

        // The adapter holds a single row. Its getView ignores the array and asks for the current
        // selection text each time it builds the row.
        adapter = new ArrayAdapter<String>(getContext(), R.layout.spiner_item, new String[] { getSelectedText() }) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                View spinnerItem = getInflater(MultiChoiceSpinner.this).inflate(R.layout.mobilebanking_multi_choice_spinner_item, parent, false);
                ((TextView) spinnerItem.findViewById(R.id.mobilebanking_multi_choice_spinner_item_label)).setText(getSpinnerLabel(MultiChoiceSpinner.this));
                ((TextView) spinnerItem.findViewById(R.id.mobilebanking_multi_choice_spinner_item_text)).setText(getSelectionText(MultiChoiceSpinner.this));

                return spinnerItem;
            }
        };

        setAdapter(adapter);
        setBackground(ResourceUtils.getDrawableFromAttr(getContext(), R.drawable.transparent));
    }

    public final boolean[] getCheckedItemsArray() {
        return checkedItems;
    }

    public final String getSelectedText() {

        if (checkedItems != null) {
            // Joins the confirmed labels with ", " and then drops the trailing separator. For
            // items A, B, C and [true, false, true], the buffer holds "A, C, " and trimming two
            // characters leaves "A, C". items must be at least as long as checkedItems.
            StringBuffer spinnerBuffer = new StringBuffer();

            for (int i = 0; i < checkedItems.length; i++) {
                if (checkedItems[i]) {
                    spinnerBuffer.append(items[i]);
                    spinnerBuffer.append(", ");
                }
            }

            if (spinnerBuffer.length() > 0) {
                // remove last comma
                spinnerBuffer.setLength(spinnerBuffer.length() - 2);
            }
            return spinnerBuffer.toString();
        }

        return "";
    }

    /**
     * Sets each row's check mark from the array. aSelected must hold at least as many entries as
     * the list has rows, and a null array leaves the marks untouched.
     */
    public void syncListChecks(final ListView aListView, final boolean[] aSelected) {

        if (aSelected != null) {
            for (int i = 0; i < aListView.getCount(); ++i) {
                aListView.setItemChecked(i, aSelected[i]);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(final Parcelable aState) {
        // The state is read as the Bundle built by onSaveInstanceState; the superclass state and
        // the selection array come back.
        if (aState != null) {
            Bundle lBundle = (Bundle) aState;
            super.onRestoreInstanceState(lBundle.getParcelable("SUPER_STATE"));
            checkedItems = lBundle.getBooleanArray("CHECKED_ITEMS_TABLE");
            // The summary row is rebuilt only when items exist, since getSelectedText indexes into
            // items.
            if (items != null) {
                refreshDisplay();
            }
        } else {
            super.onRestoreInstanceState(aState);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The superclass state is kept in the returned Bundle.
        Parcelable lSuperState = super.onSaveInstanceState();
        Bundle lBundle = new Bundle();
        lBundle.putParcelable("SUPER_STATE", lSuperState);
        // A null selection is stored as null and comes back as null from getBooleanArray, which
        // again leaves the summary text empty.
        lBundle.putBooleanArray("CHECKED_ITEMS_TABLE", checkedItems);
        return lBundle;
    }

    public void setMultiSpinnerListener(final SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener {
        void onItemChecked(int which, boolean[] checkedItems);
    }

}
