/*
 * Shows one person's accounts under a header with their name and photo, and returns the picked
 * account to the caller. createControllerFromArguments builds an AccountListData from the
 * arguments. onBuildContent then sets the title, the row animation and the header, and a row tap
 * stores the account in selectedAccount. Both the tap and handleCloseReason finish with result
 * code 1000 and an Intent holding selectedAccount under ACCOUNT_KEY_NAME, so a close without a tap
 * returns a null account.
 */
package app.accounts;

import app.util3.ResourceUtils;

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

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;

public class AccountListFragment extends MobileBankingListFragment<AccountListData> {
  public String selectedAccount;
  public boolean cancelled = false;

  @Override
  public String getEmptyMessage() {
    // Text for an empty list, which happens when the controller's account list is null or empty
    // and fillItems adds no rows.
    return ResourceUtils.getStringWithContext(getContext(), eu.pelravex.mobilebanking.R.string.DEF_TRANSFERS_EMPTY_LIST);
  }

  @Override
  public void onBuildContent(eBuildMode aBuildMode) throws Exception {
    super.onBuildContent(aBuildMode);
    setWindowTitleRes(eu.pelravex.mobilebanking.R.string.DEF_TRANSFERS_FORM_TITLE);
    // The cascade-scale layout animation is set on the list view, so the rows animate in as a
    // group.
    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(),
        eu.pelravex.mobilebanking.R.anim.layout_cascade_scale);
    findListView().setLayoutAnimation(controller);

    // The header is added after the title and list animation are set. It reads the controller
    // built from the arguments.
    addPersonHeader();
  }

  @Override
  public ActivityController createControllerFromArguments(Bundle aBundle) {
    return new AccountListData(aBundle);
  }

  @Override
  public void handleCloseReason(eActivity.eCloseReason aReason) {
    // Runs for every close reason, so the result Intent is set even when no row was picked;
    // selectedAccount is then null.
    super.handleCloseReason(aReason);

    Intent intent = new Intent();
    intent.putExtra(AccountListData.ACCOUNT_KEY_NAME, selectedAccount);
    finishWithResult(1000, intent);
  }

  @Override
  public int getMenuResId() {
    // Matches the WindowDescription(27) that AccountListData creates.
    return 27;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position is used as a direct index into getAccounts, which holds only when the list has
    // no extra leading row; NumberListFragment shifts positions for that case.
    selectedAccount = getAccountData().getAccounts().get(position);
    Intent intent = new Intent();
    intent.putExtra(AccountListData.ACCOUNT_KEY_NAME, selectedAccount);
    // The result is set before the close message is sent. If handleCloseReason runs for this
    // close, it writes the same Intent again, because selectedAccount is already assigned.
    finishWithResult(1000, intent);
    getController().sendCloseMessage(eActivity.eCloseReason.Not_Defined);
  }

  public AccountListData getAccountData() {
    return getController();
  }

  /**
   * The header is inflated with a null parent, so it gets explicit MATCH_PARENT by WRAP_CONTENT
   * layout parameters when added to the top control bar.
   */
  public final void addPersonHeader() {
    RelativeLayout topLayout = (RelativeLayout) findContentView(eu.pelravex.mobilebanking.R.id.simple_list_top_control_bar);
    LinearLayout header = (LinearLayout) LayoutInflater.from(getContext()).inflate(eu.pelravex.mobilebanking.R.layout
        .mobilebanking_person_header, null);

    TextView firstNameTextView = (TextView) header.findViewById(eu.pelravex.mobilebanking.R.id.person_header_firstname);
    TextView lastNameTextView = (TextView) header.findViewById(eu.pelravex.mobilebanking.R.id.person_header_lastname);

    AccountListData accountListData = getAccountData();
    firstNameTextView.setText(accountListData.getFirstName());
    String ln = accountListData.getLastName();

    // TextUtils.isEmpty is true for null and empty strings. A ContactInfo source always gives an
    // empty last name, so the view is hidden in that case.
    if (TextUtils.isEmpty(ln)) {
      lastNameTextView.setVisibility(View.GONE);
    } else {
      lastNameTextView.setText(ln);
    }

    Bitmap bitmap = accountListData.getBitmap();
    ImageView personPhoto = (ImageView) header.findViewById(eu.pelravex.mobilebanking.R.id.person_header_personphoto);
    if (bitmap != null) {
      personPhoto.setImageBitmap(bitmap);
    } else {
      // Without a photo, the icon comes from the ic_person theme attribute, resolved against the
      // current context.
      personPhoto.setImageResource(ResourceUtils.getResourceIdFromAttr(getContext(), eu.pelravex.mobilebanking.R.attr.ic_person));
    }

    topLayout.addView(header, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }
}
