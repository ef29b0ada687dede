/*
 * Reads a picked contact through the older android.provider.Contacts tables in three queries. The
 * person row gives the name, the primary number and any column value the configured filter accepts
 * as an account. The postal contact methods add more accounts and an address, and the person's
 * phones add every number. The filter is the static configuration's network config cast to
 * IbanValidator, and the person id is the second path segment of the picked URI.
 */
package app.contacts;

import app.ui.util.IbanValidator;
import app.ui.util.StringFilter;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Contacts;

import app.accounts.ContactInfo;

import kotlin.collections.CollectionsKt;

import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class LegacyContactAccessor extends ContactAccessor {

    @Override
    public Intent createPickIntent() {
        return new Intent(Intent.ACTION_PICK, Contacts.People.CONTENT_URI);
    }

    @Override
    public ContactInfo readContact(ContentResolver contentResolver, Uri contactUri) {
        ContactInfo result = new ContactInfo();
        String phoneNumber = null;
        String account = null;
        String displayName = null;

        // Read the display name and number, collecting accounts from all columns
        Cursor cursor = contentResolver.query(contactUri, null, null, null, null);
        // Only the first row is read; an empty cursor leaves the name and number null.
        if (cursor.moveToFirst()) {
            displayName = cursor.getString(cursor.getColumnIndexOrThrow(Contacts.People.NAME));
            phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow(Contacts.People.NUMBER));

            int countColums = cursor.getColumnCount();
            StringFilter stringFilter = eMobileBankingApp.getStaticConfiguration().getNetworkConfig();
            for (int i = 0; i < countColums; i++) {
                cursor.getColumnName(i);
                if (!cursor.isNull(i)) {
                    String v = cursor.getString(i);
                    // Every non-null column is tested, so any field whose text passes the
                    // validator is added as an account, not only a dedicated account field.
                    if (((IbanValidator) stringFilter).accept(v))
                        result.addAccount(v);
                }
            }
        }

        String id = CollectionsKt.getOrNull(contactUri.getPathSegments(), 1);

        // Read postal address
        cursor = contentResolver.query(Contacts.ContactMethods.CONTENT_URI, null,
                "person = ? AND kind = ?",
                new String[] { id, Integer.toString(Contacts.KIND_POSTAL) }, null);

        cursor.getColumnNames();
        while (cursor.moveToNext()) {
            int countColums = cursor.getColumnCount();
            StringFilter stringFilter = eMobileBankingApp.getStaticConfiguration().getNetworkConfig();
            for (int i = 0; i < countColums; i++) {
                cursor.getColumnName(i);
                if (!cursor.isNull(i)) {
                    String v = cursor.getString(i);
                    if (((IbanValidator) stringFilter).accept(v))
                        result.addAccount(v);
                }
            }
            // Each postal row overwrites account, so the last row's address is kept, with newlines
            // removed to make it a single line.
            account = cursor.getString(cursor.getColumnIndex(Contacts.ContactMethods.DATA));
            account = account.replace("\n", "");

        }
        if(cursor != null)
            cursor.close();

        // Read phone numbers
        String[] emailProjection = new String[] {
            Contacts.People.Phones._ID, Contacts.People.Phones.TYPE, Contacts.People.Phones.NUMBER, Contacts.People.Phones.LABEL
        };
        // Builds the person's phones sub-directory URI, for example people/42/phones.
        Uri phoneContactUri = Uri.withAppendedPath(Contacts.People.CONTENT_URI, id);
        Uri phoneUri = Uri.withAppendedPath(phoneContactUri, Contacts.People.Phones.CONTENT_DIRECTORY);
        cursor = contentResolver.query(phoneUri, emailProjection, null, null, null);
        while(cursor.moveToNext()) {
            String number = cursor.getString(cursor.getColumnIndexOrThrow(Contacts.People.Phones.NUMBER));
            // Every phone row goes into the number list, while phoneNumber keeps the primary
            // number from the person row.
            result.addNumber(number);
        }
        if(cursor != null)
           cursor.close();

        result.displayName = displayName;
        result.address = account;
        result.phoneNumber = phoneNumber;
        return result;
    }
}
