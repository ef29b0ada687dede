/*
 * Turns the arguments Bundle of a phone-number picker into a display name, an optional photo and a
 * list of numbers, with one list row per number. It reads the same Bundle keys as AccountListData
 * but takes the contact's numbers instead of its accounts. NumberListFragment indexes getNumbers
 * with the tapped row position, so the row order from fillItems matches that list.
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

public class NumberListData extends BaseListController {
    public static final String NUMBER_KEY_NAME = "NUMBER_KEY";
    public static final int REQUEST_CODE = 100032;
    public String displayName;
    public String lastName;
    public Bitmap bitmap;
    public ArrayList<String> numbers;
    public static String CONTACT_INFO_KEY = "CONTACT_INFO_INDEX";
    public static String FIRST_NAME_KEY = "FIRST_NAME_INDEX";
    public static String LAST_NAME_KEY = "LAST_NAME_INDEX";
    public static String NUMBERS_KEY = "NUMBERS_INDEX";
    public static String BITMAP_CONTACT_KEY = "BITMAP_CONTACT_INDEX";

    public NumberListData(Bundle aBundle) {
        super(aBundle);
        // Null when no photo was supplied; the header then falls back to the default icon.
        bitmap = aBundle.getParcelable(BITMAP_CONTACT_KEY);

        if (aBundle.containsKey(CONTACT_INFO_KEY)) {
            ContactInfo contactInfo = (ContactInfo) aBundle.getSerializable(CONTACT_INFO_KEY);
            // With a ContactInfo, the display name fills the first header line and the last name
            // is forced empty, which hides the second line.
            displayName = contactInfo.getDisplayName();
            lastName = "";
            // Takes the contact's list itself, not a copy, so order and duplicates are kept as
            // added through addNumber.
            numbers = contactInfo.getNumbers();
        } else {
            // Without a ContactInfo, the first-name entry becomes the display name, and a missing
            // NUMBERS_KEY leaves numbers null.
            displayName = aBundle.getString(FIRST_NAME_KEY);
            lastName = aBundle.getString(LAST_NAME_KEY);
            numbers = (ArrayList<String>) aBundle.getSerializable(NUMBERS_KEY);
        }
    }

    @Override
    public Intent createIntent(Context aContext) {
        // Returns no Intent, unlike AccountListData.
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        // 7151 matches NumberListFragment.getMenuResId.
        return new WindowDescription(7151);
    }

    @Override
    public int getPort() {
        // Same 100032 value as AccountListData.REQUEST_CODE.
        return REQUEST_CODE;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLastName() {
        return lastName;
    }

    public ArrayList<String> getNumbers() {
        return numbers;
    }

    @Override
    public void export(PackageGetQuery aGetQuery) throws Exception {
        loadAdditionalActions();
    }

    @Override
    public void fillItems(List<BaseListItem> aList) {
        // Null numbers add no rows, leaving the list empty.
        if (numbers != null) {
            int size = numbers.size();

            for (int i = 0; i < size; i++) {
                String number = numbers.get(i);
                SingleLineIconTextListItem item = new SingleLineIconTextListItem(getHost().getContext(), number);
                item.text = number;
                aList.add(item);
            }
        }
    }
}
