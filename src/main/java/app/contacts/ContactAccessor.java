/*
 * Lazily creates one shared contact accessor, choosing the implementation by platform API level.
 * Each implementation supplies two operations: an intent for picking a contact and reading the
 * picked contact into ContactInfo.
 */
package app.contacts;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.accounts.ContactInfo;

public abstract class ContactAccessor {
    public static ContactAccessor instance;

    public static ContactAccessor getInstance() {
        if (instance == null) {
            Class<? extends ContactAccessor> accessor;
            // Android 1.*
            if (Integer.parseInt(Build.VERSION.SDK) < 5) {
                // Build.VERSION.SDK is a string and is parsed here; API levels below 5 get the
                // Contacts.People based accessor.
                accessor = LegacyContactAccessor.class;
            } else {
                accessor = ModernContactAccessor.class;
            }

            try {
                // newInstance needs an accessible no-argument constructor; any failure becomes an
                // IllegalStateException and instance stays null, so the next call tries again.
                instance = accessor.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public abstract Intent createPickIntent();
    public abstract ContactInfo readContact(ContentResolver contentResolver, Uri contactUri);
}
