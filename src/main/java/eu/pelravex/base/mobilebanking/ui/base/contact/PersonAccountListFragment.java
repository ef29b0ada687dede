/*
 * Lists one contact's accounts, taken from PersonAccountState, and returns the chosen account to
 * the caller. onBuild sets the title and a cascade animation, then adds a header with the person's
 * names and photo to the top bar. A tap on a row stores the account string, sends it under
 * "ACCOUNT_KEY" with result code 1000 and closes the state. onClose sends the same result again,
 * carrying whatever selectedAccount holds at that moment.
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

import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.R;

import java.util.ArrayList;

public class PersonAccountListFragment extends MobileBankingListFragment<PersonAccountState> {

    private boolean accountSelected = false;
    /**
     * Set only in onItemClick and read by onClose; it stays null when the window closes without a
     * choice.
     */
    private String selectedAccount;

    @Override
    public final int getWindowId() {
        return 27;
    }

    /**
     * Returns getState() under the state type this fragment is bound to.
     */
    private PersonAccountState getPerson() {
        return getState();
    }

    @Override
    protected final void onBuild(eBuildMode buildMode) {
        super.onBuild(buildMode);
        setFormTitle(R.string.DEF_TRANSFERS_FORM_TITLE);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_cascade_scale);
        getListView().setLayoutAnimation(controller);
        // The header goes into the list layout's top control bar.
        RelativeLayout topLl = (RelativeLayout) findView(R.id.simple_list_top_control_bar);

        // Inflated with a null parent, so the layout parameters are supplied explicitly when the
        // header is added.
        LinearLayout presonCarrier =
                (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.mobilebanking_person_header, null);

        TextView personFirstName = (TextView) presonCarrier.findViewById(R.id.person_header_firstname);
        TextView personLastName = (TextView) presonCarrier.findViewById(R.id.person_header_lastname);
        PersonAccountState selectedPerson = getPerson();
        personFirstName.setText(selectedPerson.getFirstName());
        String lastName = selectedPerson.getLastName();

        // A null or empty last name hides its view instead of showing blank text.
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
            // Without a photo, the image comes from the ic_person theme attribute resolved through
            // ResourceUtils.
            imageView.setImageResource(ResourceUtils.resolveAttribute(getContext(), R.attr.ic_person));
        }

        // Each onBuild call appends another header view to the bar.
        topLl.addView(presonCarrier, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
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

        PersonAccountState selectedPerson = getPerson();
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

        topLl.addView(presonCarrier, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        PersonAccountState selectedPerson = getPerson();
        ArrayList<String> accounts = selectedPerson.getItems();

        // The row position indexes straight into the item list, so rows and items must line up
        // with no extra header row.
        selectedAccount = accounts.get(position);

        Intent result = new Intent();
        result.putExtra("ACCOUNT_KEY", selectedAccount);
        // The same result code and key are used again in onClose.
        sendResult(1000, result);
        // Closing with Not_Defined follows the result that was just sent.
        getState().close(eActivity.eCloseReason.Not_Defined);

    }

    @Override
    protected final String getEmptyListMessage() {
        return ResourceUtils.getString(getContext(), R.string.DEF_TRANSFERS_EMPTY_LIST);
    }

    @Override
    public final boolean isRefreshable() {
        return false;
    }

    @Override
    public final void onClose(eActivity.eCloseReason closeReason) {
        super.onClose(closeReason);
        Intent result = new Intent();
        // If no row was tapped, the extra holds null.
        result.putExtra("ACCOUNT_KEY", selectedAccount);
        sendResult(1000, result);
    }

    @Override
    protected final ActivityController createState(Bundle data) {
        return new PersonAccountState(data);
    }

    @Override
    protected final boolean isSearchEnabled() {
        return false;
    }

}
