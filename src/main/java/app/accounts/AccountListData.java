/*
 * Turns the arguments Bundle of a person-specific account picker into a name, an optional photo
 * and a list of account strings, then makes one list row per string. The constructor fills all
 * state once. The fragments read it through the getters to build the header. They also index into
 * getAccounts with the tapped row position, so the row order from fillItems must match that list's
 * order.
 */
package app.accounts;

import app.dynamiclist.BaseListController;
import app.listitem.BaseListItem;
import app.listitem.SingleLineIconTextListItem;
import app.menuaction.WindowDescription;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import eu.pelravex.model.io.PackageGetQuery;

public class AccountListData extends BaseListController {
  public static final String ACCOUNT_KEY_NAME = "ACCOUNT_KEY";
  public static final int REQUEST_CODE = 100032;
  public String firstName;
  public String lastName;
  public Bitmap bitmap;
  public ArrayList<String> accounts;
  public static String CONTACT_INFO_KEY = "CONTACT_INFO_INDEX";
  public static String FIRST_NAME_KEY = "FIRST_NAME_INDEX";
  public static String LAST_NAME_KEY = "LAST_NAME_INDEX";
  public static String NUMBERS_KEY = "NUMBERS_INDEX";
  public static String BITMAP_CONTACT_KEY = "BITMAP_CONTACT_INDEX";

  /**
   * The photo is read first in both branches. When the key is absent getParcelable yields null,
   * and the header then shows the default person icon.
   */
  public AccountListData(Bundle aBundle) {
    super(aBundle);
    bitmap = aBundle.getParcelable(BITMAP_CONTACT_KEY);

    // A serialized ContactInfo takes precedence over the separate name and list keys. Only its
    // display name is used, and the last name is set to empty so the header hides that view.
    if (aBundle.containsKey(CONTACT_INFO_KEY)) {
      ContactInfo contactInfo = (ContactInfo) aBundle.getSerializable(CONTACT_INFO_KEY);
      firstName = contactInfo.getDisplayName();
      lastName = "";
      // Copying from the contact's HashSet drops duplicates and gives a list ordered by the set's
      // iteration, which becomes the row order.
      accounts = contactInfo.copyAccounts();
    } else {
      firstName = aBundle.getString(FIRST_NAME_KEY);
      lastName = aBundle.getString(LAST_NAME_KEY);
      // If NUMBERS_KEY is absent this stays null, and fillItems then adds no rows.
      accounts = (ArrayList<String>) aBundle.getSerializable(NUMBERS_KEY);
    }
  }

  @Override
  public Intent createIntent(Context aContext) {
    // Targets AccountSelectFragment, not AccountListFragment.
    return new Intent(aContext, AccountSelectFragment.class);
  }

  @Override
  public WindowDescription createDataSource() {
    // 27 matches the value both account fragments return from getMenuResId.
    return new WindowDescription(27);
  }

  @Override
  public int getPort() {
    // Shares the value 100032 with NumberListData.REQUEST_CODE.
    return REQUEST_CODE;
  }

  public ArrayList<String> getAccounts() {
    return accounts;
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  @Override
  public void export(PackageGetQuery aGetQuery) throws Exception {
    // The query argument is not read; export only loads the additional actions.
    loadAdditionalActions();
  }

  @Override
  public void fillItems(List<BaseListItem> aList) {
    if (accounts != null) {
      int size = accounts.size();

      for (int i = 0; i < size; i++) {
        String account = accounts.get(i);
        // The account string goes to the constructor and is also written to item.text, so
        // item.text holds the raw account value.
        SingleLineIconTextListItem item = new SingleLineIconTextListItem(getHost().getContext(), account);
        item.text = account;
        aList.add(item);
      }
    }
  }
}
