/*
 * Form for changing the user's password, or for setting a new one when the form state reports
 * isNewPassword, in which case the old-password field is left out. Each field takes four masked
 * digits, and typing the fourth moves focus to the next field. The accept button runs validateForm
 * and, when it passes, hands the entered values to the form state. Arguments decide whether
 * closing ends the session and the app, and may carry a message shown once after the first build.
 * Back presses either ask to cancel an activation or close with an abort result.
 */
package eu.pelravex.mobilebanking.invest.ui.access;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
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

import converters.ActionConverter;

import eu.pelravex.base.mobilebanking.ui.base.AdditionalActionExecutor;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.NavigationEvent;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.form.eMobileBankingFormFragment;
import eu.pelravex.base.mobilebanking.ui.base.form.items.FormFooterItem;
import eu.pelravex.base.mobilebanking.ui.base.form.items.FormItemList;
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.form.item.InvestMaskPasswordView;
import eu.pelravex.mobilebanking.invest.ui.form.item.InvestPasswordField;
import eu.pelravex.mobilebanking.logic.common.LogicAction;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class InvestChangePasswordFormFragment extends eMobileBankingFormFragment<ChangePasswordFormState> implements View.OnClickListener {

    /**
     * Armed in createFormState and cleared at the first onBuildFinished, so the second message
     * appears at most once per form state.
     */
    private boolean showInfoMessage = false;
    private InvestPasswordField oldPasswordField;
    private InvestPasswordField newPasswordField;
    private InvestPasswordField repeatPasswordField;
    private View acceptButton;
    /**
     * When true, closing the form ends the session and closes the application instead of closing
     * normally.
     */
    private boolean isAbortOnClose;
    private String secondMessage;

    @Override
    protected final ActivityController createFormState(Bundle arguments) {
        // Missing keys yield false and null from the Bundle, which means a normal close and no
        // extra message.
        this.isAbortOnClose = arguments.getBoolean("PARAMETR");
        this.secondMessage = arguments.getString("PARAMETR_SECOND");
        showInfoMessage = true;
        return new ChangePasswordFormState(arguments);
    }

    @Override
    protected final void onClose(eActivity.eCloseReason reason) {
        // The session is ended before the application is closed.
        if (isAbortOnClose) {
            eMobileBankingApp.getInstance().endSession();
            eMobileBankingApp.getInstance();
            eMobileBankingApp.closeApplication();
        } else {
            super.onClose(reason);
        }
    }

    @Override
    protected final void onBuild(eBuildMode mode) {
        super.onBuild(mode);

        // The title follows the same mode switch as the fields.
        if (!getFormState().isNewPassword()) {
            setWindowTitle(ResourceUtils.getString(R.string.CHANGE_PASSWORD_TITLE));
        } else {
            setWindowTitle(ResourceUtils.getString(R.string.NEW_PASSWORD_TITLE));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the accept button is handled; any other view that routes clicks here is ignored.
        if (v == acceptButton) {
            eValidationError error = validateForm();
            if (error == null) {
                try {
                    // Old and new passwords go to changePassword; in new-password mode only the
                    // new one is passed to setNewPassword.
                    if (!getFormState().isNewPassword()) {
                        getFormState().changePassword(oldPasswordField.getText(), newPasswordField.getText());
                    } else {
                        getFormState().setNewPassword(newPasswordField.getText());
                    }
                } catch (Exception e) {
                    // Failures are reported with code 5569 and not rethrown, so the form stays
                    // open.
                    ExceptionReporter.report(e, 5569);
                }
            } else {
                error.show(this);
            }
        }
    }

    /**
     * Checks run in order and the first failure wins: missing old password (change mode only),
     * missing new, missing repeat, repeat not equal to new, then new shorter than 4. For example,
     * new "1234" with repeat "1243" clears all fields and reports the mismatch, while "123" typed
     * twice passes the match check and fails on length 3 < 4.
     */
    private eValidationError validateForm() {
        eValidationError error = null;
        // TextUtils.isEmpty treats null and "" alike.
        if (!getFormState().isNewPassword() && TextUtils.isEmpty(oldPasswordField.getText())) {
            error = new eValidationError(ResourceUtils.getString(R.string.CHANGE_PASSWORD_FILL_FIELD_INFO), oldPasswordField);
        } else if (TextUtils.isEmpty(newPasswordField.getText())) {
            error = new eValidationError(ResourceUtils.getString(R.string.CHANGE_PASSWORD_FILL_FIELD_INFO), newPasswordField);
        } else if (TextUtils.isEmpty(repeatPasswordField.getText())) {
            error = new eValidationError(ResourceUtils.getString(R.string.CHANGE_PASSWORD_FILL_FIELD_INFO), repeatPasswordField);
        } else if (!repeatPasswordField.getText().equals(newPasswordField.getText())) {
            // On a mismatch every field is cleared and focus returns to the first one before the
            // error is built.
            resetFields();
            error = new eValidationError(ResourceUtils.getString(R.string.CHANGE_PASSWORD_PASS_NOT_THE_SAME_INFO), oldPasswordField);
        } else {
            int length = newPasswordField.getText().length();
            eMobileBankingApp.getSettings();
            if (length < 4) {
                error = new eValidationError(ResourceUtils.getString(R.string.LOGIN_PASSWORD_TOO_SHORT), newPasswordField);
            }
        }
        return error;
    }

    @Override
    protected final void createFormItems(boolean serverSidePagination) {
        FormItemList itemList = new FormItemList(this, 100);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;

        // The old-password field is created only in change mode; in new-password mode
        // oldPasswordField is not set here, which the later null checks rely on.
        if (!getFormState().isNewPassword()) {
            oldPasswordField = new InvestPasswordField(this, ResourceUtils.getString(R.string.CHANGE_PASSWORD_OLD_PASS_LABEL), 1, (byte) 0);
            configurePasswordView(oldPasswordField.getPasswordView());
            itemList.add(oldPasswordField, params);
            itemList.add(new FormFooterItem(this));
        }
        // Field ids are 1, 2 and 3 in form order, and each field except the repeat one is followed
        // by a footer item.
        newPasswordField = new InvestPasswordField(this, ResourceUtils.getString(R.string.CHANGE_PASSWORD_NEW_PASS_LABEL), 2, (byte) 0);
        configurePasswordView(newPasswordField.getPasswordView());
        itemList.add(newPasswordField, params);
        itemList.add(new FormFooterItem(this));
        repeatPasswordField = new InvestPasswordField(this, ResourceUtils.getString(R.string.CHANGE_PASSWORD_NEW_REP_PASS_LABEL), 3, (byte) 0);
        configurePasswordView(repeatPasswordField.getPasswordView());

        // Watchers chain old to new and new to repeat, and focus starts on the first field shown.
        if (oldPasswordField != null) {
            oldPasswordField.getPasswordView().addTextChangedListener(new FieldAdvanceWatcher(newPasswordField));
            oldPasswordField.focus();
        } else if (newPasswordField != null) {
            newPasswordField.focus();
        }
        newPasswordField.getPasswordView().addTextChangedListener(new FieldAdvanceWatcher(repeatPasswordField));
        itemList.add(repeatPasswordField, params);
        addItemList(itemList);
        acceptButton = new Button(getActivity());
        acceptButton = addButton(ResourceUtils.getString(R.string.CHANGE_PASSWORD_ACCEPT), this);
        // Asks the window to show the soft keyboard so entry can start at once.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Marks all four character positions editable, uses the phone input class for a dialing
     * keypad, masks the characters and keeps the full-screen extract editor off.
     */
    private static void configurePasswordView(InvestMaskPasswordView passwordField) {
        boolean[] columns = new boolean[4];
        for (int i = 0; i < 4; i++) {
            columns[i] = true;
        }

        passwordField.setCharacterEditable(columns, 4, 4);
        passwordField.setRawInputType(InputType.TYPE_CLASS_PHONE);
        passwordField.setInputType(InputType.TYPE_CLASS_PHONE);
        passwordField.setTransformationMethod(new PasswordTransformationMethod());
        passwordField.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

    }

    @Override
    protected final void addAdditionalActionItem(Menu menu, AdditionalAction action, String tag) {
        // Placed in group 1 with item id 2 and always shown in the action bar with the help icon;
        // the action is then recorded under the same id 2 in menuActions so a click can be matched
        // to it.
        MenuItem menuItem = menu.add(1, 2, 0, tag);
        menuItem.setIcon(ResourceUtils.resolveAttr(getContext(), R.attr.ic_menu_option_help));
        menuItem.setOnMenuItemClickListener(new MenuActionClickListener(this, action));
        MenuItemCompat.setShowAsAction(menuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
        (this.menuActions).append(2, action);
    }

    /**
     * Converts the action into a LogicAction and runs it against the form state; failures are
     * reported with code 5222.
     */
    private void openAdditionalAction(AdditionalAction item) {
        try {
            LogicAction actionToExecute = ActionConverter.convert(item);
            new AdditionalActionExecutor().execute(actionToExecute, getFormState());
        } catch (Exception e) {
            ExceptionReporter.report(e, 5222);
        }
    }

    @Override
    public final void onNavigationEvent(NavigationEvent event) {
        super.onNavigationEvent(event);
        // Navigation events of type 104 also clear the fields after the base handling.
        if (event.getType() == 104) {
            resetFields();
        }
    }

    /**
     * Clears whichever fields exist and puts focus on the first of them; newPasswordField and
     * repeatPasswordField must already have been created.
     */
    private void resetFields() {
        if (oldPasswordField != null) {
            oldPasswordField.clear();
        }
        newPasswordField.clear();
        repeatPasswordField.clear();
        if (oldPasswordField != null) {
            oldPasswordField.focus();
        } else {
            newPasswordField.focus();
        }
    }

    @Override
    public final int getWindowType() {
        // New-password mode uses window type -3, and change mode uses -57.
        if (getFormState().isNewPassword()) {
            return -3;
        }
        return -57;
    }

    @Override
    public final boolean onBack() {
        boolean isActivationInProgress = getFormState().isActivationInProgress();
        boolean isCancelAllowed = getFormState().isCancelAllowed();
        // While an activation is in progress, the back press is consumed and a confirmation dialog
        // decides what follows through CancelActivationCallback.
        if (isActivationInProgress) {
            String title = ResourceUtils.getString(R.string.ACTIVATION_CANCEL);
            this.getDialogs().showConfirmation(ResourceUtils.getString(R.string.CAUTION), title, new CancelActivationCallback(this));
            return true;
        } else {
            // When cancelling is allowed, the form closes with result code 1000 and an abort
            // marker in the extras; super.onBack still runs afterwards and its result is returned.
            if (isCancelAllowed) {
                Intent data = new Intent();
                data.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultAbort");
                this.closeWithResult(1000, data);
            }

            return super.onBack();
        }
    }

    @Override
    protected final boolean clearSession() {
        eMobileBankingApp.getSettings();
        // Always reports false.
        return false;
    }

    @Override
    protected final void onBuildFinished(boolean result) {
        super.onBuildFinished(result);

        if (showInfoMessage) {
            showInfoMessage = false;
            // The flag is cleared before the check, so later builds skip this; an empty or missing
            // second message shows nothing.
            if (!TextUtils.isEmpty(secondMessage)) {
                getDialogs().showMessage(ResourceUtils.getString(R.string.INFORMATION_TITLE), secondMessage, ResourceUtils.getString(R.string.MESSAGE_OK), new InfoMessageCallback(this));
            }
        }
    }

    /**
     * Moves focus to the next field once the last character of this one is typed.
     */
    private final class FieldAdvanceWatcher implements TextWatcher {

        private int maxLength;
        private InvestPasswordField nextField;

        private FieldAdvanceWatcher(InvestPasswordField nextField) {
            this.nextField = nextField;
            this.maxLength = 4;
        }

        @Override
        public final void afterTextChanged(Editable s) {
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires only when the text reaches four characters through an edit starting at index
            // 3, meaning the fourth character is typed at the end: typing "4" after "123" moves
            // focus on, while pasting "1234" at index 0 does not.
            if (s.length() == maxLength && start == maxLength - 1 && nextField != null) {
                nextField.focus();
            }
        }
    }
}
