/*
 * Reads a picked contact through ContactsContract in a series of queries keyed by the contact id
 * taken from the picked URI. They fetch the id and display name, then the first phone number and
 * all phone numbers ordered with the super-primary one first. A scan of every data row collects
 * values the configured IbanValidator accepts as accounts, and further queries fetch the formatted
 * postal address and the given and family names. Each later cursor is closed in a finally block.
 * If the first query returns no row, contactId stays -1 and every later query filters on
 * contact_id=-1.
 */
package app.contacts;

import app.ui.util.IbanValidator;
import app.ui.util.StringFilter;

import app.text.StringUtils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.provider.ContactsContract;

import app.accounts.ContactInfo;

import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class ModernContactAccessor extends ContactAccessor {

    @Override
    public Intent createPickIntent() {
        return new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
    }

    @Override
    public ContactInfo readContact(ContentResolver contentResolver, Uri contactUri) {
        ContactInfo result = new ContactInfo();
        // Stays -1 when no contact row is found, and that value still goes into the later
        // selections.
        long contactId = -1;
        String displayName = null;
        String address = null;
        String firstName = null;
        String lastName = null;

        String[] projection = new String[] { ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, };
        Cursor cursor = contentResolver.query(contactUri, projection, null, null, null);
        // Column positions follow the projection: 0 is _ID and 1 is DISPLAY_NAME.
        if(cursor != null && cursor.moveToFirst()) {
            contactId = cursor.getLong(0);
            result.contactId = contactId;
            displayName = cursor.getString(1);
        }
        try {
            if (cursor != null) {
                // Scanning starts at the row after the one read above, and only the two projected
                // columns are available to test.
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
                }
            }
        }
        finally {
            if(cursor != null)
                cursor.close();
        }

        {
        	// The sort order puts the super-primary number first, so the first row becomes
        	// phoneNumber; with no phone rows phoneNumber stays unset.
        	Cursor emails = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ ContactsContract.CommonDataKinds.Phone.NUMBER }, StringUtils.concat("contact_id=", contactId), null, "is_super_primary DESC");
        	try {
	        	if(emails.moveToNext()) {
	                String email = emails.getString(0);
		            result.phoneNumber = email;
	        	}
        	}
        	finally {
                if(emails != null)
                	emails.close();
        	}
        }

        {
        	// Runs the same query again, this time adding every number to the list, including the
        	// one stored as phoneNumber.
        	Cursor emails = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ ContactsContract.CommonDataKinds.Phone.NUMBER }, StringUtils.concat("contact_id=", contactId), null, "is_super_primary DESC");
        	try {
	        	while(emails.moveToNext()) {
	                String email = emails.getString(0);
	                result.addNumber(email);
	        	}
        	}
        	finally {
                if(emails != null)
                	emails.close();
        	}
        }
            
        // Scan all data rows of the contact for accounts
        {
            // A null projection returns every column of every data row of the contact, whatever
            // its kind, so all of them are tested as possible accounts.
            Cursor emails = contentResolver.query(ContactsContract.Data.CONTENT_URI, null, StringUtils.concat("contact_id=", contactId), null, null);
            try {
	                // Fetched once, before the loop, and reused for every row and column.
	                StringFilter stringFilter = eMobileBankingApp.getStaticConfiguration().getNetworkConfig();
	                while(emails.moveToNext()) {
	                    int countColums = emails.getColumnCount();
	                    for (int i = 0; i < countColums; i++) {
                            // An SQLException while reading one column is ignored, and the scan
                            // goes on with the next column.
                            try {
                                emails.getColumnName(i);
                                if (!emails.isNull(i)) {
                                    String v = emails.getString(i);
                                    v.startsWith("LT");
                                    if (((IbanValidator) stringFilter).accept(v))
                                        result.addAccount(v);
                                }
                            }
                            catch(SQLException e)
                            {

                            }
                        }
                }
	        	}
            finally {
                if(emails != null)
                    emails.close();
            }
        }

        // Look up the address
        {
        	 Cursor addrCur = contentResolver.query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, new String[] { ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS }, StringUtils.concat("contact_id=", contactId), null, null);
            
            	try {
	            	// Only the first postal row's formatted address is kept; with no rows, address
	            	// stays null.
	            	if(addrCur.moveToFirst())
	            	{
	                	address = addrCur.getString(0);
	            	}
            	}
            	finally
            	{
	                 if (addrCur != null)
	                	 addrCur.close();
            	}
        }
        {
        	Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        	// Queries the contact's data sub-directory, for example contacts/42/data, filtered to
        	// the structured-name MIME type.
        	Cursor nameCur = contentResolver.query(Uri.withAppendedPath(uri, ContactsContract.Contacts.Data.CONTENT_DIRECTORY), null,
            ContactsContract.Data.MIMETYPE + "=?",
            new String[]{ ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE }, null);

        try {
            if(nameCur != null && nameCur.moveToFirst())
            {
            	// Only the first structured-name row supplies the given and family names.
            	firstName = nameCur.getString(nameCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
                lastName= nameCur.getString(nameCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
            }
            }
            finally
            {
                 if (nameCur != null)
                	 nameCur.close();
            }
        }
        // displayName comes from the contact row, while firstName and surname come from the
        // structured-name row, so each may be null independently of the others.
        result.displayName = displayName;
        result.address = address;
        result.firstName = firstName;
        result.surname = lastName;
        return result;
    }
}
