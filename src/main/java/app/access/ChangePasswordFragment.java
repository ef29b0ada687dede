/*
 * Builds and runs a form for a four-digit numeric password. Without the controller's parameter
 * flag it changes an existing password from old, new and repeat fields through changePassword.
 * With the flag it sets a token password from only the new and repeat fields. Launch arguments
 * decide whether closing logs out and relaunches the root window, and which info message the first
 * reload shows. Text watchers chain the fields so that filling one refreshes the next. The submit
 * button runs validateForm before calling the controller, and both event type 104 and a mismatch
 * clear the fields.
 */
package app.access;

import app.mapping.ActionMapper;
import app.dynamicmenu.DynamicMenuActionHandler;
import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.form3.FormFragment;
import app.mask.MaskPasswordItem;
import app.menuaction.MenuItemAction;
import app.to.DividerFormItem;
import app.to.PanelItem;
import app.util3.ResourceUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.form.item.InvestMaskPasswordView;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

/**
 * The fragment is its own click listener, and onClick reacts only to the submit button.
 */
public class ChangePasswordFragment extends FormFragment<TokenAuthController> implements View.OnClickListener {
    public View submitButton;
    public MaskPasswordItem oldPasswordItem;
    public MaskPasswordItem newPasswordItem;
    public MaskPasswordItem repeatPasswordItem;
    /**
     * Set from the PARAMETR argument; when true, closeWithReason logs out and relaunches the root
     * window instead of closing normally.
     */
    public boolean closeOnExit;
    public String infoMessage;
    /**
     * Armed by createControllerFromArguments and cleared by the next onReload, so the info message
     * shows at most once per controller creation.
     */
    public boolean showInfoDialog = false;

    @Override
    public void addActionMenuItem(Menu menu, final AdditionalAction additionalAction, String itemTitle) {
        // Group 1 with item id 2; the same key 2 stores the action in additionalActions below, so
        // the menu item and its action stay paired.
        MenuItem menuItem = menu.add(1, 2, 0, itemTitle);
        // The icon resource is resolved from the help-icon theme attribute in the current context.
        int resourceId = ((ResourceUtils)null).getResourceIdFromAttr(getContext(), eu.pelravex.mobilebanking.R.attr.ic_menu_option_help);
        menuItem.setIcon(resourceId);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                openAdditionalAction(additionalAction);
                return true;
            }
        });
        // The item is always shown in the action bar rather than in the overflow menu.
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        additionalActions.append(2, additionalAction);
    }

    @Override
    public boolean isRootFragment() {
        eMobileBankingApp.getStaticConfiguration();
        return false;
    }

    @Override
    public void onBuildContent(eBuildMode aBuildMode) throws Exception {
        // Without the flag the user changes an existing password, and with it a new one is set, so
        // the title differs.
        if(!getController().hasParameterFlag()) {
            setTitle(ResourceUtils.getString(R.string.CHANGE_PASSWORD_TITLE));
        } else {
            setTitle(ResourceUtils.getString(R.string.NEW_PASSWORD_TITLE));
        }
    }

    @Override
    public void onReload(boolean aRepeat) throws Exception {
        // The flag is cleared before the message check, so an empty or null message still disarms
        // it.
        if (showInfoDialog) {
            showInfoDialog = false;
            if (!TextUtils.isEmpty(infoMessage)) {
                getDialogs().showWithButtonLabel(ResourceUtils.getString(R.string.INFORMATION_TITLE),
                        infoMessage, ResourceUtils.getString(R.string.MESSAGE_OK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // empty
                    }
                });
            }
        }
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle extras) {
        // Missing keys give false and null through the Bundle defaults, which means a normal close
        // and no info dialog.
        closeOnExit = extras.getBoolean("PARAMETR");
        infoMessage = extras.getString("PARAMETR_SECOND");

        showInfoDialog = true;

        return new TokenAuthController(extras);
    }

    @Override
    public void rebuildContent(boolean aScrollToTop) throws Exception {
        PanelItem panel = new PanelItem(this, null, 100);
        LinearLayout.LayoutParams horizontalParams =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Centres each password item horizontally in the panel.
        horizontalParams.gravity = Gravity.CENTER_HORIZONTAL;

        // The old-password field is created only in change mode, and clearFields and the chaining
        // below treat a null oldPasswordItem as meaning it is absent.
        if(!getController().hasParameterFlag()) {
            oldPasswordItem = new MaskPasswordItem(this,
                    ResourceUtils.getString(R.string.CHANGE_PASSWORD_OLD_PASS_LABEL), 1, 4);
            // Every field takes exactly 4 digits, and the same 4 is the watchers' requiredLength
            // and the minimum in validateForm.
            setupPasswordField(oldPasswordItem.maskView, 4);
            panel.addItemWithParams(oldPasswordItem, horizontalParams);
            panel.add(new DividerFormItem(this));
        }

        newPasswordItem = new MaskPasswordItem(this,
                ResourceUtils.getString(R.string.CHANGE_PASSWORD_NEW_PASS_LABEL), 2, 4);
        setupPasswordField(newPasswordItem.maskView, 4);
        panel.addItemWithParams(newPasswordItem, horizontalParams);
        panel.add(new DividerFormItem(this));

        repeatPasswordItem = new MaskPasswordItem(this,
                ResourceUtils.getString(R.string.CHANGE_PASSWORD_NEW_REP_PASS_LABEL), 3, 4);
        setupPasswordField(repeatPasswordItem.maskView, 4);
        // Filling the old field refreshes the new one, and the first field shown (old, otherwise
        // new) gets an initial refresh.
        if(oldPasswordItem != null) {
            oldPasswordItem.getMaskView()
                    .addTextChangedListener(new PasswordLengthWatcher(newPasswordItem, 4));
            oldPasswordItem.refresh();
        } else if(newPasswordItem != null) {
            newPasswordItem.refresh();
        }
        // In both modes, filling the new field refreshes the repeat field.
        newPasswordItem.getMaskView().addTextChangedListener(new PasswordLengthWatcher(repeatPasswordItem, 4));

        panel.addItemWithParams(repeatPasswordItem, horizontalParams);

        addFormItem(panel);

        submitButton = new Button(getActivity());
        submitButton = addBottomButtonText(ResourceUtils.getString(R.string.CHANGE_PASSWORD_ACCEPT), this);
        // Requests that the soft keyboard be shown when the window gets focus, since entry is by
        // keypad.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /** Moves to the next password field once the current one is filled. */
    public class PasswordLengthWatcher implements TextWatcher {

        /**
         * The item refreshed once this watcher's field is full; when null, nothing happens.
         */
        public MaskPasswordItem passwordItem;
        public int requiredLength;

        private PasswordLengthWatcher(MaskPasswordItem passwordItem, int requiredLength) {
            this.passwordItem = passwordItem;
            this.requiredLength = requiredLength;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires only when the edit lands on the last position and the text reaches full
            // length. With requiredLength 4, typing the fourth digit gives start 3 and length 4,
            // so it fires; pasting four digits at once gives start 0, so it does not.
            if((s.length() == requiredLength) && (start == (requiredLength - 1))) {
                if(passwordItem != null) {
                    passwordItem.refresh();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Resets every present field, then refreshes the first one shown: old in change mode, new in
     * flag mode.
     */
    public void clearFields() {
        if(oldPasswordItem != null) {
            oldPasswordItem.reset();
        }
        // The new and repeat items must already have been built by rebuildContent before this is
        // called.
        newPasswordItem.reset();
        repeatPasswordItem.reset();
        if(oldPasswordItem != null) {
            oldPasswordItem.refresh();
        } else {
            newPasswordItem.refresh();
        }
    }

    @Override
    public void closeWithReason(eActivity.eCloseReason aReason) {
        // Cleanup runs before the relaunch, and super.closeWithReason is skipped on this path.
        if(closeOnExit) {
            eMobileBankingApp.getInstance().logoutCleanup();
            eMobileBankingApp.instance.relaunchRootWindow();
        } else {
            super.closeWithReason(aReason);
        }
    }

    public void openAdditionalAction(final AdditionalAction aAction) {
        try {
            // Any exception from mapping or dispatch is caught and reported under code 5222, so it
            // does not escape the menu click.
            MenuItemAction action = ActionMapper.map(aAction);
            DynamicMenuActionHandler dynamicMenuActionHandler = new DynamicMenuActionHandler();
            dynamicMenuActionHandler.dispatchAction(action, getController());
        } catch (Exception exc) {
            ErrorHandler.show(exc, 5222);
        }
    }

    public final void setupPasswordField(InvestMaskPasswordView passwordEditText, int passwordMaxLength) {
        // Builds an array with every one of the passwordMaxLength positions set to true; the
        // length is passed as both trailing arguments.
        boolean[] characterEditableFlags = new boolean[passwordMaxLength];
        for(int i=0; i<passwordMaxLength; i++) {
            characterEditableFlags[i] = true;
        }
        passwordEditText.setCharacterEditable(characterEditableFlags, passwordMaxLength, passwordMaxLength);
        // The phone input class brings up a numeric keypad, PasswordTransformationMethod masks the
        // digits, and IME_FLAG_NO_EXTRACT_UI keeps the IME from using its full-screen extract
        // editor.
        passwordEditText.setRawInputType(InputType.TYPE_CLASS_PHONE);
        passwordEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
        passwordEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }

    /**
     * Returns the first problem found, checked in field order, or null when the form may be
     * submitted.
     */
    public eValidationError validateForm() {
        if(!getController().hasParameterFlag()) {
            // In change mode, an empty old password is reported against that field.
            if(TextUtils.isEmpty(oldPasswordItem.getText())) {
                return new eValidationError(ResourceUtils.getString(
                        R.string.CHANGE_PASSWORD_FILL_FIELD_INFO), oldPasswordItem);
            }
        }
        if(TextUtils.isEmpty(newPasswordItem.getText())) {
            return new eValidationError(ResourceUtils.getString(
                    R.string.CHANGE_PASSWORD_FILL_FIELD_INFO), newPasswordItem);
        }
        if(TextUtils.isEmpty(repeatPasswordItem.getText())) {
            return new eValidationError(ResourceUtils.getString(
                    R.string.CHANGE_PASSWORD_FILL_FIELD_INFO), repeatPasswordItem);
        }
        // Checking if both password fields are the same
        if(!repeatPasswordItem.getText().equals(newPasswordItem.getText())) {
            // On a mismatch all fields are cleared, so the user re-enters them from the start.
            clearFields();
            return new eValidationError(ResourceUtils.getString(R.string.CHANGE_PASSWORD_PASS_NOT_THE_SAME_INFO),
                    oldPasswordItem);
        }

        // Reached only when new and repeat are equal and non-empty. Because the fields hold 4
        // digits, the check rejects 123 (length 3) and passes 1234.
        int length = newPasswordItem.getText().length();
        eMobileBankingApp.getStaticConfiguration();
        if(length < 4) {
            return new eValidationError(ResourceUtils.getString(R.string.LOGIN_PASSWORD_TOO_SHORT),
                    newPasswordItem);
        }

        return null;

    }

    @Override
    public boolean isValid() {
        boolean fromActivation = getController().isFromActivation();
        boolean isForced = getController().isForced();
        // Coming from activation, leaving asks for confirmation, and a positive answer relaunches
        // the root window. True is returned at once while the dialog is still open.
        if(fromActivation) {
            String msg = ResourceUtils.getString(R.string.ACTIVATION_CANCEL);
            this.getDialogs().showQuestion(getCautionTitle(), msg, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        eMobileBankingApp.getInstance().relaunchRootWindow();
                    }
                }
            });
            return true;
        } else {
            // Leaving a forced change finishes with result code 1000 and an abort close result,
            // then defers to the base check.
            if (isForced) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultAbort");
                finishWithResult(1000, resultIntent);
            }
            return super.isValid();
        }

    }

    @Override
    public int getMenuResId() {
        // Flag mode and change mode return different menu resource values.
        if(getController().hasParameterFlag()) {
            return -3;
        }
        return -57;
    }

    @Override
    public void handleEvent(PopupMessage aMessage) {
        super.handleEvent(aMessage);
        // After the base handling, message type 104 also clears the fields.
        if(aMessage.getMessageType() == 104) {
            clearFields();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is handled, and other views are ignored.
        if (v == submitButton) {
            eValidationError validationError = validateForm();
            if(validationError == null) {
                try {
                    // Change mode sends both the old and new passwords, and flag mode sends only
                    // the new one as the token password. Controller exceptions are shown under
                    // code 5569 and leave the fields untouched.
                    if(!getController().hasParameterFlag()) {
                        getController().changePassword(oldPasswordItem.getText(), newPasswordItem.getText());
                    } else {
                        getController().setTokenPassword(newPasswordItem.getText());
                    }
                }
                catch (Exception e) {
                    ErrorHandler.show(e, 5569);
                }
            } else {
                // The error object shows itself, tied to the field it names.
                validationError.show(this);
            }
        }
    }

}
