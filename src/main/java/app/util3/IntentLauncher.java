/*
 * Launches system activities for calling, dialing, email and SMS through implicit intents. The
 * phone and SMS methods build a tel:, sms or smsto: URI from the given values. If starting the
 * activity fails, they show a short "option not available" toast with a string from ResourceUtils
 * instead of throwing.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.widget.Toast;

import eu.pelravex.mobilebanking.R;

public class IntentLauncher {

	public static void callNumber(Context aContext, String aPhoneNumber) {
		try {
			Intent colIntent = new Intent(Intent.ACTION_CALL);
			// The "tel:" scheme makes the number a URI. ACTION_CALL places the call directly,
			// while dialNumber's ACTION_DIAL only opens the dialer with the number filled in.
			aPhoneNumber = "tel:" + aPhoneNumber;
			colIntent.setData(Uri.parse(aPhoneNumber));
			aContext.startActivity(colIntent);
		}
		catch (Exception vEx) {
			// This also catches the case where no activity handles the intent, or where starting
			// the call is refused, for example by a missing permission.
			Toast.makeText(aContext, ResourceUtils.getString3(R.string.OPTION_IS_NOT_AVAILABLE), Toast.LENGTH_SHORT).show();
		}
	}

	public static void dialNumber(Context aContext, String aPhoneNumber) {
		try {
			Intent dialIntent = new Intent(Intent.ACTION_DIAL);
			aPhoneNumber = "tel:" + aPhoneNumber;
			dialIntent.setData(Uri.parse(aPhoneNumber));
			aContext.startActivity(dialIntent);
		}
		catch (Exception vEx) {
			Toast.makeText(aContext, ResourceUtils.getString3(R.string.OPTION_IS_NOT_AVAILABLE), Toast.LENGTH_SHORT).show();
		}
	}

	public static void sendEmail(
            Context context,
            String aEmailAddress,
            String aSubject,
            String aText) {

        // There is no try block here, so an exception from startActivity reaches the caller
        // instead of producing a toast.
        Intent email = new Intent(Intent.ACTION_SEND);

        email.setType("text/html");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{ aEmailAddress });

        email.putExtra(Intent.EXTRA_SUBJECT, aSubject);
        // Html.fromHtml turns the HTML in aText into styled text before it is placed in the
        // intent.
        email.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(aText));

        context.startActivity(email);
    }

    /**
     * Opens the standard sms application
     *
     * @param aContext
     * @param aSMSBody
     */
    public static void composeSms(
            Context aContext,
            String aSMSBody) {

        try {
            // An sms URI with an empty recipient opens the SMS app with no number filled in, and
            // the body goes in the "sms_body" extra.
            Intent colIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", "", null));
            colIntent.putExtra("sms_body", aSMSBody);
            aContext.startActivity(colIntent);
        }
        catch (Exception vEx) {
            final String text = ResourceUtils.getString3(R.string.OPTION_IS_NOT_AVAILABLE);
            // The fallback casts the context to Activity, so it needs an Activity context. Posting
            // the toast through runOnUiThread lets it show even when composeSms runs off the UI
            // thread.
            final Activity activity = (Activity) aContext;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Opens the standard sms application and fills in the sms text
     *
     * @param aContext
     * @param aPhoneNumber
     * @param aSMSBody
     */
    public static void sendSmsTo(
            Context aContext,
            String aPhoneNumber,
            String aSMSBody) {

        try {

            Uri uri = Uri.parse("smsto:" + aPhoneNumber);
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
            smsIntent.putExtra("sms_body", aSMSBody);
            aContext.startActivity(smsIntent);
        }
        catch (Exception vEx) {
            Toast.makeText(aContext, ResourceUtils.getString3(R.string.OPTION_IS_NOT_AVAILABLE), Toast.LENGTH_SHORT).show();
        }
    }
}
