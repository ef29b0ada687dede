/*
 * Shows the terms step: the first authorization's message, plus an acceptance checkbox when the
 * authorization provides checkbox text. On confirm, a visible but unchecked box brings up an
 * information dialog with the authorization's validation message. Otherwise ACCEPTED_VALUE is
 * submitted as the token through the data provider.
 */
package app.authorization4;

import app.dialog6.AlertDialogFragment;
import app.util2.ResourceUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorrebex.android.modules.authorization.Authorization;
import com.dorrebex.android.modules.authorization.AuthorizationData;
import com.dorrebex.android.modules.authorization.AuthorizationMode;
import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;

import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.android.finance.legacy.banking_base_lib.R;

public class RegulationFragment extends AuthorizationFragmentBase {
    public TextView messageView;
    public CheckBox checkBox;

    /**
     * Token submitted once the terms are accepted, or at once when no checkbox is shown.
     */
    public static final String ACCEPTED_VALUE = "1";

    /**
     * Dialog manager tag of the validation alert.
     */
    public static final String REGULATION_DIALOG_TAG = "RegulationAccept";

    /**
     * Needs onCreateView to have set messageView and checkBox; with no authorization data or no
     * first entry the views stay unchanged. Empty checkbox text hides the box, which lets confirm
     * go straight to submission.
     */
    @Override
    public void populateFields() {
        if (dataProvider.getAuthorizationDataSet() != null) {
            Authorization authorization = dataProvider.getAuthorizationDataSet().getData().getAuthorizationTable().getFirst();
            if (authorization != null) {
                messageView.setText(authorization.getMessage());
                if (!TextUtils.isEmpty(authorization.getCheckBoxText())) {
                    checkBox.setText(authorization.getCheckBoxText());
                } else {
                    checkBox.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns an empty string when the data set or its first entry is missing, so the alert is
     * still built with a message argument.
     */
    public String getValidationMessage() {
        if (dataProvider.getAuthorizationDataSet() != null) {
            Authorization authorization = dataProvider.getAuthorizationDataSet().getData().getAuthorizationTable().getFirst();
            if (authorization != null) {
                return authorization.getTextBoxValidationMessage();
            }
        }
        return "";
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.authorization_regulation_layout, null);

        messageView = (TextView) v.findViewById(R.id.regulation_text);
        checkBox = (CheckBox) v.findViewById(R.id.regulation_checkbox);

        // Adds 5dp of left padding: 5 times the density plus 0.5, cut to int, so density 2.0 gives
        // (int)10.5 = 10 extra pixels and density 1.5 gives (int)8.0 = 8.
        final float scale = getResources().getDisplayMetrics().density;

        checkBox.setPadding(checkBox.getPaddingLeft() + (int) (5.0f * scale + 0.5f), checkBox.getPaddingTop(), checkBox.getPaddingRight(), checkBox.getPaddingBottom());

        setupView(v, AuthorizationMode.TERMS.ordinal());

        // install on click listener for the action button
        actionButton.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hidden checkbox counts as accepted; only a visible, unchecked box blocks
                // submission.
                if (checkBox.getVisibility() == View.VISIBLE && !checkBox.isChecked()) {
                    AlertDialogConfig alertDialogConfig = new AlertDialogBuilder(ResourceUtils.getString2(R.string.INFORMATION_TITLE), getValidationMessage());
                    alertDialogConfig.positiveButtonLabel =
                            ResourceUtils.getString2(R.string.OK);
                    final AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(alertDialogConfig);

                    // No token is submitted on this path, so the user must tick the box and
                    // confirm again.
                    getManager().getDialogManager().showDialog(REGULATION_DIALOG_TAG, alertDialogFragment, null);

                } else {
                    dataProvider.submitToken(ACCEPTED_VALUE);
                }
            }
        });

        return v;
    }
}
