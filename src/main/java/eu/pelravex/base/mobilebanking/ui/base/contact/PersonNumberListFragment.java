/*
 * Lets the user pick one phone number of a contact. PersonNumberState supplies the first name,
 * last name, photo and number list. onBuild sets the title and animation and adds the person
 * header to the top bar. A tap maps the adapter position to an index in the number list, sends the
 * number under "NUMBER_KEY" with result code 1000, and then asks the state to close. Any exception
 * from the close request is reported rather than thrown. Unlike the account picker, nothing is
 * sent on close.
 */
package eu.pelravex.base.mobilebanking.ui.base.contact;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.R;

import java.util.ArrayList;

/**
 * Person number selector fragment. It supports display of
 * person header.
 */
public class PersonNumberListFragment extends MobileBankingListFragment<PersonNumberState> {

    private boolean numberSelected = false;
    /**
     * Set on each tap just before the result is sent.
     */
    private String selectedNumber;

    @Override
    public final int getWindowId() {
        return 7151;
    }


    private PersonNumberState getPerson() {
        return getState();
    }

    @Override
    protected final void onBuild(eBuildMode buildMode) {
        super.onBuild(buildMode);
        setFormTitle(R.string.PREPAID_EDIT_CHOOSE_NUMBER_MENU_LABEL);

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_cascade_scale);
        getListView().setLayoutAnimation(controller);
        RelativeLayout topLl = (RelativeLayout) findView(R.id.simple_list_top_control_bar);

        LinearLayout presonCarrier =
                (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.mobilebanking_person_header, null);

        TextView personFirstName = (TextView) presonCarrier.findViewById(R.id.person_header_firstname);
        TextView personLastName = (TextView) presonCarrier.findViewById(R.id.person_header_lastname);
        PersonNumberState selectedPerson = getPerson();
        personFirstName.setText(selectedPerson.getFirstName());
        String lastName = selectedPerson.getLastName();

        // A null or empty last name hides the view.
        if (TextUtils.isEmpty(lastName)) {
            personLastName.setVisibility(View.GONE);
        } else {
            personLastName.setText(lastName);
        }

        Bitmap personImage = selectedPerson.getPhoto();
        ImageView imageView = (ImageView) presonCarrier.findViewById(R.id.person_header_personphoto);
        if (personImage != null) {
            imageView.setImageBitmap(personImage);
        } else {
            // Without a photo, the image falls back to the ic_person theme attribute.
            imageView.setImageResource(ResourceUtils.resolveAttribute(getContext(), R.attr.ic_person));
        }

        // RelativeLayout does not accept LinearLayout.LayoutParams directly and converts them with
        // generateLayoutParams, keeping the width and height.
        topLl.addView(presonCarrier, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Repeats the header-building part of onBuild.
     */
    private void addPersonHeader() {

        RelativeLayout topLl = (RelativeLayout) findView(R.id.simple_list_top_control_bar);

        LinearLayout presonCarrier =
                (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.mobilebanking_person_header, null);

        TextView personFirstName = (TextView) presonCarrier.findViewById(R.id.person_header_firstname);
        TextView personLastName = (TextView) presonCarrier.findViewById(R.id.person_header_lastname);

        PersonNumberState selectedPerson = getPerson();
        personFirstName.setText(selectedPerson.getFirstName());

        String lastName = selectedPerson.getLastName();

        if (TextUtils.isEmpty(lastName)) {
            personLastName.setVisibility(View.GONE);
        } else {
            personLastName.setText(lastName);
        }

        Bitmap personImage = selectedPerson.getPhoto();
        ImageView imageView = (ImageView) presonCarrier.findViewById(R.id.person_header_personphoto);
        if (personImage != null) {
            imageView.setImageBitmap(personImage);
        } else {
            imageView.setImageResource(ResourceUtils.resolveAttribute(getContext(), R.attr.ic_person));
        }

        topLl.addView(presonCarrier, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        ArrayList<String> numbers = ((PersonNumberState) getState()).getItems();
        // For example, with three numbers and an adapter count of four, tapping row 2 selects
        // number index 1.
        selectedNumber = numbers.get(adjustPosition(position, parent, numbers));
        Intent result = new Intent();
        result.putExtra("NUMBER_KEY", selectedNumber);
        sendResult(1000, result);

        try {
            // The result has already been sent before closing. A failed close request is reported
            // with code 5716 and swallowed, so the tap still returns normally.
            getState().requestClose(new CloseMessage(eActivity.eCloseReason.Not_Defined));
        } catch (Exception e) {
            ExceptionReporter.report(e, 5716);
        }

    }

    // The adapter may hold an extra header row that is not part of the numbers list
    private static int adjustPosition(int position, AdapterView<?> parent, ArrayList<String> numbers) {
        // Any mismatch subtracts exactly one, whatever its size. Counts of 5 against 3 still shift
        // by only one, and equal counts pass the position through unchanged.
        return (parent.getCount() != numbers.size()) ? position - 1 : position;
    }

    @Override
    protected final String getEmptyListMessage() {
        return ResourceUtils.getString(getContext(), R.string.DEF_TRANSFERS_EMPTY_LIST);
    }

    @Override
    public final boolean isRefreshable() {
        return false;
    }

    private boolean isNumberSelected() {
        return numberSelected;
    }

    /**
     * numberSelected is changed only through this private setter.
     */
    private void setNumberSelected(boolean numberSelected) {
        this.numberSelected = numberSelected;
    }

    @Override
    protected final ActivityController createState(Bundle data) {
        // The state is built from the window's input bundle.
        return new PersonNumberState(data);
    }

    @Override
    protected final boolean isSearchEnabled() {
        // No search field is offered on this list.
        return false;
    }

}
