/*
 * Lets a form fill its fields from a device contact. execute launches the system contact picker
 * under a fixed key, and the pick result comes back through activityResultListener to
 * onContactPicked. onContactPicked reads the name and address and, depending on the requested
 * type, the phone numbers or account numbers. When a contact has several candidates, a chooser
 * action opens and the callbacks registered in initialize finish the partly filled result.
 * Otherwise the result, or a CANCEL result when any step fails, is delivered at once. The result
 * and the requested type are marked as saved state under the two keys.
 */
package app.dynamicform.handler;

import app.window.ManagerHolder;
import app.action8.CallerPresenter;
import app.action.ResultCallback;
import app.action.ActionCallback;
import app.results.ActivityResultListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrebex.welnono.actions.usecontact.UseContactAction;
import com.dorrebex.welnono.actions.usecontact.UseContactResult;
import com.dorrebex.welnono.actions.usecontact.UseContactsType;
import com.dorrebex.finance.dynamicform.actions.contacts.ShowAccountsFromContact;
import com.dorrebex.finance.dynamicform.actions.contacts.ShowPhonesFromContact;

import eu.pelravex.utils.annotations.SaveState;

import java.util.List;

import app.contacts.ContactDetails;
import app.contacts.ContactReader;

public class UseContactHandler extends CallerPresenter<UseContactAction, UseContactResult, ManagerHolder> {
    public static final String RESULT_KEY = "USE_CONTACT_RESULT";
    public static final String TYPE_KEY = "USE_CONTACT_TYPE";

    /**
     * Holds the partly filled result between onContactPicked and a chooser callback, and the
     * callbacks write into this same object.
     */
    @SaveState(RESULT_KEY)
    private UseContactResult result;

    /**
     * Set in createContactPickIntent and read when the pick result arrives.
     */
    @SaveState(TYPE_KEY)
    private UseContactsType type;

    public ContactReader contactReader;
    /**
     * Passes the picker's result code and data on to onContactPicked.
     */
    public ActivityResultListener activityResultListener = new ActivityResultListener() {
        @Override
        public void onResult(int resultCode, Intent data) {
            UseContactHandler.this.onContactPicked(resultCode, data);
        }
    };

    public static final String USE_CONTACT_HANDLER_KEY = "USE_CONTACT_INTENT_HANDLER";

    @Override
    public void initialize(ResultCallback<UseContactResult> resultListener, ManagerHolder screen) {
        super.initialize(resultListener, screen);
        contactReader = new ContactReader();

        // The same key is used for launchForResult in execute, so the pick result comes back
        // to activityResultListener.
        getScreen().getManager().getErrorHandler().register(USE_CONTACT_HANDLER_KEY, activityResultListener);
        // The chosen phone fills both the phone field and its repeat field. result must already
        // have been set by onContactPicked, which opens this chooser.
        getScreen().getManager().getActionProvider().forAction(ShowPhonesFromContact.class).setCallback(new ActionCallback<ShowPhonesFromContact, String>() {

            @Override
            public void onResult(ShowPhonesFromContact action, String phoneChoose) {
                UseContactHandler.this.result.setPhone(phoneChoose);
                UseContactHandler.this.result.setPhoneRepeat(phoneChoose);
                deliverResult(UseContactHandler.this.result);
            }
        });
        // The chosen account fills only the account field, and the result is then delivered.
        getScreen().getManager().getActionProvider().forAction(ShowAccountsFromContact.class).setCallback(new ActionCallback<ShowAccountsFromContact, String>() {

            @Override
            public void onResult(ShowAccountsFromContact action, String accountChoose) {
                UseContactHandler.this.result.setAccount(accountChoose);

                deliverResult(UseContactHandler.this.result);
            }
        });
    }

    /**
     * Records the requested type as a side effect, so it must run before the pick result is
     * handled. The intent asks to pick from the contacts content URI.
     */
    public Intent createContactPickIntent(UseContactAction action) {
        type = action.getType();
        Intent pickContactIntent = new Intent(Intent.ACTION_PICK);
        Uri uriContact = ContactsContract.Contacts.CONTENT_URI;
        pickContactIntent.setData(uriContact);
        return pickContactIntent;
    }

    public void onContactPicked(int resultCode, @Nullable Intent data) {
        // A cancelled pick, missing data, a non-content URI or an empty contact key each fall
        // through to the CANCEL result at the end.
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedUri = data.getData();
            if (selectedUri != null && "content".equals(selectedUri.getScheme())) {

                Context context = getScreen().getManager().getContext();
                String idContact = contactReader.readContactKey(selectedUri, context);
                if (!TextUtils.isEmpty(idContact)) {
                    result = new UseContactResult(UseContactResult.State.APPLY);

                    ContactDetails contactDetails = contactReader.readDetails(idContact, context);
                    result.setFirstName(contactDetails.getFirstName());
                    result.setName(contactDetails.getName());
                    result.setSurname(contactDetails.getSurname());

                    String address = contactReader.readAddress(idContact, context);
                    result.setAddress(address);
                    // The name and address are joined with one space. For example, name Ann and
                    // address Main St 1 give Ann Main St 1.
                    result.setNameAddress(contactDetails.getName() + " " + address);

                    // One phone number fills both phone fields. Several numbers open the chooser
                    // and return, so the callback delivers the result. No numbers leave the phone
                    // fields unset, and the result is delivered below.
                    if (type == UseContactsType.PHONE_NUMBER) {
                        List<String> phones = contactReader.readPhones(idContact, context);
                        if (phones.size() == 1) {
                            result.setPhone(phones.get(0));
                            result.setPhoneRepeat(phones.get(0));
                        } else if (!phones.isEmpty()) {
                            getScreen().getManager().getActionProvider().execute(new ShowPhonesFromContact(phones, idContact));
                            return;
                        }
                    }
                    // Only exactly one account is applied directly. Any other count, zero
                    // included, opens the chooser and returns.
                    if (type == UseContactsType.ACCOUNT_NUMBER) {
                        List<String> accounts = contactReader.readAccounts(idContact, context);
                        if (accounts.size() == 1) {
                            result.setAccount(accounts.get(0));
                        } else {
                            getScreen().getManager().getActionProvider().execute(new ShowAccountsFromContact(accounts,idContact));
                            return;
                        }
                    }
                    deliverResult(result);
                    return;
                }
            }
        }
        // Reached by every path that does not return earlier.
        deliverResult(new UseContactResult(UseContactResult.State.CANCEL));
    }

    @Override
    public void execute(@NonNull UseContactAction action) {
        // The same key ties this launch to the listener registered in initialize.
        getScreen().getManager().getErrorHandler().launchForResult(USE_CONTACT_HANDLER_KEY, createContactPickIntent(action), activityResultListener);
    }

    /**
     * The window this handler works for.
     */
    public ManagerHolder getScreen() {
        // Typed accessor over getActionHelper; every manager lookup in this class goes through it.
        return getActionHelper();
    }
}
