/*
 * Contact screen with phone, SMS and Facebook buttons. Each button asks for confirmation before it
 * dials a number, composes a message or opens a web page. rebuildContent lets the base class
 * rebuild, then setupViews sets the contact layout, applies a background and registers this
 * fragment as the click listener for the three buttons. The background drawable is kept in a
 * static field, so it is loaded from the theme attribute once and reused by later instances. The
 * numbers, message text and page address all come from string resources.
 */
package app.contact;

import app.form3.FormController;
import app.form3.FormFragment;
import app.util3.IntentLauncher;
import app.util3.ResourceUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.R;

public class ContactScreen extends FormFragment<FormController<?>> implements View.OnClickListener {

    public static final int phoneButtonId = R.id.contact_phone_button;
    public static final int smsButtonId = R.id.contact_sms_button;
    public static final int facebookButtonId = R.id.contact_facebook_button;
    public View phoneButton;
    public View smsButton;
    public View facebookButton;
    /**
     * Shared by every instance for the life of the process; it is filled on the first setupViews
     * call.
     */
    public static Drawable backgroundDrawable;

    @Override
    public ActivityController createControllerFromArguments(Bundle args) {
        return new ContactScreenConfig();
    }

    @Override
    public void onBuildContent(eBuildMode mode) throws Exception {

    }

    @Override
    public void rebuildContent(boolean force) throws Exception {
        super.rebuildContent(force);
        // Runs on every rebuild, so the button fields and listeners always refer to the layout
        // just set in setupViews.
        setupViews();
    }

    public final void setupViews() {
        setContentLayout(R.layout.contact);
        LinearLayout layout = (LinearLayout) findContentView(R.id.contactLinearlayout);
        // The theme lookup runs only while the cache is empty; later screens reuse the first
        // drawable even when their context differs.
        if (backgroundDrawable == null) {
            backgroundDrawable = ResourceUtils.getDrawableFromAttr(getContext(), R.attr.main_menu_background_xml);
        }
        layout.setBackgroundDrawable(backgroundDrawable);
        phoneButton = findContentView(phoneButtonId);
        smsButton = findContentView(smsButtonId);
        facebookButton = findContentView(facebookButtonId);

        phoneButton.setOnClickListener(this);
        smsButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
    }

    @Override
    public int getMenuResId() {
        // Same id that ContactScreenConfig passes to its WindowDescription.
        return -130;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is matched by id against the three static ids; a click from any other
        // view does nothing.
        if (v.getId() == phoneButtonId) {
            getDialogs().showQuestion(getCautionTitle(), ResourceUtils.getStringWithContext(getContext(), R.string.CONTACT_LIST_RUN_PHONE_QUESTION), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the positive button goes ahead; any other choice leaves the screen
                    // unchanged.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        IntentLauncher.dialNumber(getContext(), ResourceUtils.getStringWithContext(getContext(), R.string.CONTACT_LIST_PHONE_NUMBER));
                    }
                }
            });
        } else if (v.getId() == smsButtonId) {
            getDialogs().showQuestion(getCautionTitle(), ResourceUtils.getStringWithContext(getContext(), R.string.CONTACT_LIST_RUN_SMS_QUESTION), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        IntentLauncher.sendSmsTo(getContext(), ResourceUtils.getStringWithContext(getContext(), R.string.CONTACT_LIST_SMS_NUMBER), ResourceUtils.getString(
                                R.string.CONTACT_LIST_SMS_VALUE));
                    }
                }
            });
        } else if (v.getId() == facebookButtonId) {
            getDialogs().showQuestion(getCautionTitle(), ResourceUtils.getStringWithContext(getContext(), R.string.CONTACT_LIST_RUN_FACEBOOK_QUESTION), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + ResourceUtils.getStringWithContext(getContext(), R.string.CONTACT_LIST_FACEBOOK_URL)));
                        startActivity(intent);
                    }
                }
            });
        }
    }
}
