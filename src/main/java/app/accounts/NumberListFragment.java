/*
 * Lets the user pick one of a person's phone numbers and returns it with result code 1000 under
 * NUMBER_KEY_NAME. It builds a NumberListData from the arguments, titles the window with the
 * choose-number label, animates the rows and adds the name-and-photo header. A tap maps the row
 * position to an index in getNumbers, sets the result first, and then closes by handing a
 * CloseMessage straight to the controller. Since handleCloseReason is not overridden, a close
 * without a tap sets no result here.
 */
package app.accounts;

import app.error2.ErrorHandler;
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
import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;

import java.util.ArrayList;

public class NumberListFragment extends MobileBankingListFragment<NumberListData> {
  public String selectedNumber;
  public boolean cancelled = false;

  @Override
  public String getEmptyMessage() {
    return ResourceUtils.getStringWithContext(getContext(), eu.pelravex.mobilebanking.R.string.DEF_TRANSFERS_EMPTY_LIST);
  }

  @Override
  public void onBuildContent(eBuildMode aBuildMode) throws Exception {
    super.onBuildContent(aBuildMode);
    // Uses the choose-number label rather than the transfer title of the account fragments.
    setWindowTitleRes(eu.pelravex.mobilebanking.R.string.PREPAID_EDIT_CHOOSE_NUMBER_MENU_LABEL);
    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(),
        eu.pelravex.mobilebanking.R.anim.layout_cascade_scale);
    findListView().setLayoutAnimation(controller);
    addPersonHeader();
  }

  @Override
  public boolean isRestorable() {
    // Opts out of restoring, as AccountSelectFragment does.
    return false;
  }

  @Override
  public ActivityController createControllerFromArguments(Bundle aBundle) {
    return new NumberListData(aBundle);
  }

  @Override
  public int getMenuResId() {
    // Matches the WindowDescription(7151) from NumberListData.
    return 7151;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ArrayList<String> numbers = getNumberData().getNumbers();
    // Corrects for an extra row before mapping the position to the list; the rows after it are the
    // numbers in list order.
    position = adjustPosition(position, parent, numbers);
    selectedNumber = numbers.get(position);
    Intent intent = new Intent();
    intent.putExtra(NumberListData.NUMBER_KEY_NAME, selectedNumber);
    // The result Intent is set before the close, so the chosen number is already in place when the
    // screen closes.
    finishWithResult(1000, intent);
    try {
      // processMessage can throw, so any failure during the close goes to ErrorHandler with code
      // 5716 instead of escaping the click handler.
      getController().processMessage(new CloseMessage(eActivity.eCloseReason.Not_Defined));
    } catch (Exception e) {
      ErrorHandler.handleException(e, 5716);
    }
  }

  public NumberListData getNumberData() {
    return getController();
  }

  private void addPersonHeader() {
    RelativeLayout topLayout = (RelativeLayout) findContentView(eu.pelravex.mobilebanking.R.id.simple_list_top_control_bar);
    LinearLayout header = (LinearLayout) LayoutInflater.from(getContext()).inflate(eu.pelravex.mobilebanking.R.layout
        .mobilebanking_person_header, null);

    TextView firstNameTextView = (TextView) header.findViewById(eu.pelravex.mobilebanking.R.id.person_header_firstname);
    TextView lastNameTextView = (TextView) header.findViewById(eu.pelravex.mobilebanking.R.id.person_header_lastname);

    NumberListData numberListData = getNumberData();
    // The display name goes in the first-name view. The last-name view stays visible only when a
    // non-empty last name came in the Bundle.
    firstNameTextView.setText(numberListData.getDisplayName());
    String ln = numberListData.getLastName();

    if (TextUtils.isEmpty(ln)) {
      lastNameTextView.setVisibility(View.GONE);
    } else {
      lastNameTextView.setText(ln);
    }

    Bitmap bitmap = numberListData.getBitmap();
    ImageView personPhoto = (ImageView) header.findViewById(eu.pelravex.mobilebanking.R.id.person_header_personphoto);
    if (bitmap != null) {
      personPhoto.setImageBitmap(bitmap);
    } else {
      personPhoto.setImageResource(ResourceUtils.getResourceIdFromAttr(getContext(), eu.pelravex.mobilebanking.R.attr.ic_person));
    }

    // Uses LinearLayout.LayoutParams here, where the account fragments pass
    // ViewGroup.LayoutParams; both are MATCH_PARENT wide and WRAP_CONTENT high.
    topLayout.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  // The list may hold one extra row besides the numbers; positions are then shifted by one.
  public final int adjustPosition(int position, AdapterView<?> parent, ArrayList<String> numbers) {
    // Example: with 3 numbers and an adapter count of 4, a tap on position 1 becomes index 0; with
    // a count of 3 the position is used unchanged. Any count mismatch, not only a difference of
    // one, triggers the shift.
    return parent.getCount() != numbers.size() ? position - 1 : position;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public void setCancelled(boolean mIsCancel) {
    this.cancelled = mIsCancel;
  }
}
