package app.contacts;

import app.ui.util.IbanValidator;
import app.ui.util.StringFilter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.provider.ContactsContract;

import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a picked contact through ContactsContract: its id, names, address, phone numbers and the
 * account numbers found in its data rows. All lookups after readContactKey go by contact id.
 */
public class ContactReader {

    /**
     * The id of the contact behind the picked URI, or null when the URI yields no row.
     */
    public String readContactKey(Uri contactUri, Context context) {
        Cursor cursor = context.getContentResolver().query(contactUri, new String[] { ContactsContract.Contacts._ID }, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    public ContactDetails readDetails(String contactId, Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        String displayName = null;
        String firstName = null;
        String lastName = null;

        Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, new String[] { ContactsContract.Contacts.DISPLAY_NAME },
                ContactsContract.Contacts._ID + "=?", new String[] { contactId }, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                displayName = cursor.getString(0);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }

        // The first structured-name row supplies given and family name.
        Cursor nameCur = contentResolver.query(ContactsContract.Data.CONTENT_URI,
                new String[] { ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME },
                ContactsContract.Data.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "=?",
                new String[] { contactId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE }, null);
        try {
            if (nameCur != null && nameCur.moveToFirst()) {
                firstName = nameCur.getString(0);
                lastName = nameCur.getString(1);
            }
        } finally {
            if (nameCur != null)
                nameCur.close();
        }
        return new ContactDetails(displayName, firstName, lastName);
    }

    /**
     * The formatted address of the first postal row, or null.
     */
    public String readAddress(String contactId, Context context) {
        Cursor addrCur = context.getContentResolver().query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                new String[] { ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS },
                ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + "=?", new String[] { contactId }, null);
        try {
            if (addrCur != null && addrCur.moveToFirst()) {
                return addrCur.getString(0);
            }
            return null;
        } finally {
            if (addrCur != null)
                addrCur.close();
        }
    }

    /**
     * All phone numbers, a super-primary one first.
     */
    public List<String> readPhones(String contactId, Context context) {
        List<String> phones = new ArrayList<String>();
        Cursor phoneCur = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER },
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[] { contactId }, "is_super_primary DESC");
        try {
            while (phoneCur != null && phoneCur.moveToNext()) {
                phones.add(phoneCur.getString(0));
            }
        } finally {
            if (phoneCur != null)
                phoneCur.close();
        }
        return phones;
    }

    /**
     * Every column of every data row of the contact that the configured filter (an IbanValidator)
     * accepts, in row order.
     */
    public List<String> readAccounts(String contactId, Context context) {
        List<String> accounts = new ArrayList<String>();
        StringFilter stringFilter = eMobileBankingApp.getStaticConfiguration().getNetworkConfig();
        Cursor dataCur = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null,
                ContactsContract.Data.CONTACT_ID + "=?", new String[] { contactId }, null);
        try {
            while (dataCur != null && dataCur.moveToNext()) {
                int columnCount = dataCur.getColumnCount();
                for (int i = 0; i < columnCount; i++) {
                    // A column that cannot be read as text is skipped; the rest of the row is
                    // still scanned.
                    try {
                        if (!dataCur.isNull(i)) {
                            String v = dataCur.getString(i);
                            if (((IbanValidator) stringFilter).accept(v))
                                accounts.add(v);
                        }
                    } catch (SQLException e) {
                    }
                }
            }
        } finally {
            if (dataCur != null)
                dataCur.close();
        }
        return accounts;
    }
}
