/*
 * Fills dynamic form fields from a phone contact. pickContact reads the contact on a background
 * thread, then on the main thread runs both handle methods and fillAllFields. The handle methods
 * store the contact in contactResult. When there are several accounts or phone numbers and the
 * form has a field for them, they load the contact photo and launch a window carrying both. Each
 * fill method looks up its form element id in contactUse and writes a contact value into the
 * matching FormItemHolder. setContactUse must come first, because every handle and fill method
 * reads contactUse.
 */
package app.contact.autofill;

import app.accounts.ContactInfo;
import app.accounts.NumberListData;
import app.contacts.ContactAccessor;
import app.dynamicform.items.DynamicFormField;
import app.dynamicform.items.FormItemHolder;
import app.util3.ErrorLogger;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Contacts;
import android.text.TextUtils;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.contactuse.ContactUse;
import eu.pelravex.base.system.eWindowManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ContactAutofill class is used to fill value fields from received contact data.
 */
public class ContactAutofill
{
	public ControllerHost controller;
	/**
	 * The most recent contact; every fill method reads it, so a handle method must have stored it
	 * first.
	 */
	public ContactInfo contactResult;
	/**
	 * Kept between calls; when the photo query finds no row, the earlier bitmap stays.
	 */
	public Bitmap photo = null;
	/**
	 * Keyed by form element id; every id configured in contactUse must be present, or the lookup
	 * returns null and setValue fails.
	 */
	public HashMap<String, FormItemHolder> formItems;
	public ContactUse contactUse;

	/**
	 * Contructor.
	 * 
	 * @param dynamicFormItemsBase set of formItems
	 * @param controller containing controller
	 */
	public ContactAutofill( HashMap<String, FormItemHolder> dynamicFormItemsBase, ControllerHost controller )
	{
		formItems = dynamicFormItemsBase;
		this.controller = controller;
	}

	/**
	 * Handles contact data with more than one account number.
	 * 
	 * @param contactInfo contact data.
	 */
	public final void handleNameContact( ContactInfo contactInfo )
	{
		// Stored even when no window is launched, so fillAllFields still has the contact.
		contactResult = contactInfo;
		ArrayList<String> accountList = contactResult.copyAccounts();

		// With exactly one account, nothing is launched and fillAccountNumber writes it directly.
		if( accountList.size() > 1 && !TextUtils.isEmpty( contactUse.getAccountNumberFieldId() ) )
		{
			try
			{
				// Reads the contact's photo row through the legacy Contacts.Photos table, filtered
				// by person id.
				final ContentResolver cr = controller.getHost().getContext().getContentResolver();
				final String contactId = Long.toString( contactResult.getContactId() );
				final Cursor photoCursor = cr.query( Contacts.Photos.CONTENT_URI, null, "person="
						+ contactId, null, null );
				if( photoCursor.moveToFirst() )
				{
					// The photo bytes sit in the "data" column; a null blob clears the bitmap.
					byte[] data = photoCursor.getBlob( photoCursor.getColumnIndex( "data" ) );
					if( data != null )
						photo = BitmapFactory.decodeByteArray( data, 0, data.length, null );
					else
						photo = null;
				}
				photoCursor.close();

				// The contact and its photo travel to the launched window under the NumberListData
				// keys.
				eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow( 7152 );
				builder.putExtra( NumberListData.CONTACT_INFO_KEY, contactResult );
				builder.putExtra( NumberListData.BITMAP_CONTACT_KEY, photo );
				controller.launch( builder );
			}
			catch( Exception exc )
			{
				// Any failure is only logged; the caller still goes on to fill the fields.
				ErrorLogger.logException( exc );
			}
		}
	}
	
	/**
	 * Handles contact data with more than one phone number.
	 * 
	 * @param contactInfo contact data.
	 */
	public final void handlePhoneContact( ContactInfo contactInfo )
	{
		contactResult = contactInfo;
		ArrayList<String> phonesList = contactResult.getNumbers();

		// As with accounts, a single number needs no window and fillPhone writes it directly.
		if( phonesList.size() > 1 && !TextUtils.isEmpty( contactUse.getPhoneFieldId() ) )
		{
			try
			{
				final ContentResolver cr = controller.getHost().getContext().getContentResolver();
				final String contactId = Long.toString( contactResult.getContactId() );
				final Cursor photoCursor = cr.query( Contacts.Photos.CONTENT_URI, null, "person="
						+ contactId, null, null );
				if( photoCursor.moveToFirst() )
				{
					byte[] data = photoCursor.getBlob( photoCursor.getColumnIndex( "data" ) );
					if( data != null )
						photo = BitmapFactory.decodeByteArray( data, 0, data.length, null );
					else
						photo = null;
				}
				photoCursor.close();

				eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow( 7151 );
				builder.putExtra( NumberListData.CONTACT_INFO_KEY, contactResult );
				builder.putExtra( NumberListData.BITMAP_CONTACT_KEY, photo );
				controller.launch( builder );
			}
			catch( Exception exc )
			{
				ErrorLogger.logException( exc );
			}
		}
	}

	/**
	 * Fill all form fields from the contact
	 */
	public final void fillAllFields()
	{
		// Passing null to fillPhone and fillAccountNumber makes them take the value from the
		// contact, which works only when exactly one exists.
		fillFirstName();
		fillSurname();
		fillFullName();
		fillPhone( null );
		fillMobilePhone();
		fillAccountNumber( null );
		fillLastName();
		fillCity();
	}

	/**
	 * fill accountNumber's field
	 */
	public void fillAccountNumber( String accountNumber )
	{
		String formElementId = contactUse.getAccountNumberFieldId();
		if( !TextUtils.isEmpty( formElementId ) )
		{
			DynamicFormField field = formItems.get( formElementId ).getItem();
			if( accountNumber != null )
			{
				field.setValue( accountNumber );
			}
			else
			{

				// Zero or several accounts clear the field to an empty string, so the choice from
				// the launched window can be written later with an explicit value.
				final ArrayList<String> accounts = contactResult.copyAccounts();
				if( accounts.size() == 1 )
				{
					field.setValue( accounts.get( 0 ) );
				}
				else
					field.setValue( "" );
			}
		}
	}

	/**
	 * fill name's field
	 */
	public void fillFirstName()
	{
		String formElementId = contactUse.getFirstNameFieldId();
		if( !TextUtils.isEmpty( formElementId ) )
		{
			String firstName = contactResult.getAddress();
			// A null contact value leaves the field's current content untouched, as in every fill
			// method here.
			if( firstName != null )
			{
				formItems.get( formElementId ).getItem().setValue( firstName );
			}
		}
	}

	/**
	 * fill last name's field
	 */
	public void fillLastName()
	{
		String formElementId = contactUse.getLastNameFieldId();
		if( !TextUtils.isEmpty( formElementId ) )
		{
			String firstName = contactResult.getFirstName();
			if( firstName != null )
			{
				formItems.get( formElementId ).getItem().setValue( firstName );
			}
		}
	}

	/**
	 * fill surName's field
	 */
	public void fillSurname()
	{
		String formElementId = contactUse.getSurnameFieldId();
		if( !TextUtils.isEmpty( formElementId ) )
		{
			String displayName = contactResult.getDisplayName();
			if( displayName != null )
			{
				formItems.get( formElementId ).getItem().setValue( displayName );
			}
		}
	}

	public void fillCity()
	{
		String formElementId = contactUse.getCityFieldId();
		if( !TextUtils.isEmpty( formElementId ) )
		{
			String city = contactResult.getSurname();
			if( city != null )
			{
				formItems.get( formElementId ).getItem().setValue( city );
			}
		}
	}
	
	/**
	 * fill full name's field
	 */
	public void fillFullName()
	{
		String formElementId = contactUse.getFullNameFieldId();
		if( !TextUtils.isEmpty( formElementId ) )
		{
			// Joins the two parts with one space: ("X", "Y") gives "X Y", (null, "Y") gives "Y",
			// and both null give an empty string, which is not written.
			String firstName = contactResult.getDisplayName();
			String secondName = contactResult.getAddress();
			final StringBuilder bd = new StringBuilder();
			if( firstName != null )
				bd.append( firstName );
			if( secondName != null )
			{
				if( firstName != null )
					bd.append( " " );
				bd.append( secondName );
			}
			firstName = bd.toString();
			if( !TextUtils.isEmpty( firstName ) )
			{
				formItems.get( formElementId ).getItem().setValue( firstName );
			}
		}
	}

	/**
	 * fill phone's field
	 * 
	 * @param aPhoneNumber Phone number
	 */
	public void fillPhone( String aPhoneNumber )
	{
		String formElementId = contactUse.getPhoneFieldId();
		if( !TextUtils.isEmpty( formElementId ) )
		{
			DynamicFormField field = formItems.get( formElementId ).getItem();
			if( aPhoneNumber != null )
			{
				// An explicit number, such as one chosen from the launched window, is normalized
				// the same way as the contact's own.
				aPhoneNumber = normalizePhone( aPhoneNumber );
				field.setValue( aPhoneNumber );
			}
			else
			{
				final ArrayList<String> phoneNumbers = contactResult.getNumbers();
				if( phoneNumbers != null )
				{
					// Unlike the account field, zero or several numbers leave the phone field
					// unchanged rather than cleared.
					if( phoneNumbers.size() == 1 )
					{
						aPhoneNumber = normalizePhone( phoneNumbers.get( 0 ) );
						field.setValue( aPhoneNumber );
					}
				}
			}
		}
	}

	/**
	 * fill mobile number's field
	 */
	public void fillMobilePhone()
	{
		String formElementId = contactUse.getMobilePhoneFieldId();
		if( !TextUtils.isEmpty( formElementId ) )
		{
			String phoneNumber = contactResult.getPhoneNumber();
			if( phoneNumber != null )
			{
				phoneNumber = normalizePhone( phoneNumber );
				formItems.get( formElementId ).getItem().setValue( phoneNumber );
			}
		}
	}

	/**
	 * Reads the contact in the background and fills the form from it.
	 * 
	 * @param contactUri contact URI.
	 */
	public void pickContact( final Context context, Uri contactUri )
	{
		// The contact read runs in doInBackground off the main thread. onPostExecute runs on the
		// main thread, where the window is launched and the fields are set.
		new AsyncTask<Uri, Void, ContactInfo>()
		{
			@Override
			public ContactInfo doInBackground( Uri... params )
			{
				return ContactAccessor.getInstance().readContact( context.getContentResolver(), params[0] );
			}

			@Override
			public void onPostExecute( ContactInfo result )
			{
				// Both handlers run before fillAllFields, and the fill runs even when a window was
				// launched.
				handleNameContact( result );
				handlePhoneContact( result );
				fillAllFields();
			}
		}.execute( contactUri );
	}

	/**
	 * Method normalize phone number.
	 * 
	 * @param phoneNumber phone number to be normalized.
	 * @return normalized phone number.
	 */
	public String normalizePhone( String phoneNumber )
	{
		// Drops every space and every "+48" substring: "+48 600 100 200" becomes "600100200".
		return phoneNumber.replace( " ", "" ).replace( "+48", "" );
	}

	public void setContactUse( ContactUse sourceHolder )
	{
		// Must be called before pickContact or any handle or fill method.
		contactUse = sourceHolder;
	}
}
