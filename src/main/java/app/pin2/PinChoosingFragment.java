/*
 * Shows a form with two masked PIN fields inside one panel, plus Clear and OK buttons. OK runs
 * validatePins and, if that returns null, executes a PinRequest carrying the entered characters.
 * The callback registered in onCreate then calls the controller's submitPinRequest only when the
 * request's Boolean result is true. PIN buffers come from the controller and are swapped by
 * onConfirm, which routes each dialog result by its tag. Closing the form for any reason runs
 * logout cleanup and relaunches the root window.
 */
package app.pin2;

import app.config.ContextService;
import app.to.PanelItem;
import app.to.TextFormItem;
import app.menuaction.MenuItemAction;
import app.progress3.ProgressDialogFragment;
import app.dynamicmenu.DynamicMenuActionHandler;
import app.error2.ErrorHandler;
import app.form3.FormFragment;
import app.form3.SequenceCounter;
import app.mapping.ActionMapper;
import app.pin.PinBuffer;
import app.pin.PinDialog;
import app.util3.ResourceUtils;
import app.session.ProfileManager;
import app.changepassword.PinValidator;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import javax.inject.Inject;

public class PinChoosingFragment extends FormFragment<PinChoosingController> implements PinDialog.OnPinConfirmListener {
    /**
     * The shortest PIN length that validatePins accepts.
     */
    public static final int PIN_MIN_LENGTH = 6;
    public TextFormItem enterPinField;
    public TextFormItem confirmPinField;
    /**
     * Mirrors the controller's buffers; onConfirm replaces both the fragment copy and the
     * controller copy together.
     */
    public PinBuffer enterPinObjectHolder;
    public PinBuffer confirmPinObjectHolder;
    public PanelItem pinHelper;
    public Button clearButton;

    @Override
    public int getMenuResId() {
        return -154;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // PinRequest's default resolver, PinResolver, delivers TRUE only when the PIN was stored,
        // so SetPinRequest is sent only after a successful store.
        getActionProvider().forAction(PinRequest.class)
                .setCallback((request, confirmed) -> {
                    if (confirmed) {
                        try {
                            getController().submitPinRequest();
                        } catch (Exception ex) {
                            ErrorHandler.show(ex, 397);
                        }
                    }
                });
    }

    @Override
    public eu.pelravex.base.mobilebanking.ui.base.ActivityController createControllerFromArguments(Bundle arguments) {
        try {
            return new PinChoosingController(arguments);
        } catch (Exception ex) {
            // A failing controller constructor is shown with code 6002, and null is returned as
            // the controller.
            ErrorHandler.show(ex, 6002);
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setProgressManager( new ProgressDialogFragment());
    }

    @Override
    public void onBuildContent(eBuildMode buildMode) throws Exception {
        setTitle(ResourceUtils.getString(R.string.PINCHOOSING_TITLE));
    }

    @Override
    public void rebuildContent(boolean fullyRefreshed) throws Exception {
        super.rebuildContent(fullyRefreshed);

        // Each next() call yields a new id; the panel, entry field and confirm field take one
        // each, in that order.
        SequenceCounter sequenceCounter = new SequenceCounter();
        ContextService globalConfig = (ContextService) eMobileBankingApp.getGlobalConfigFactory().getConfig(ContextService.KEY);

        pinHelper = new PanelItem(this, null, sequenceCounter.next());

        addFormItem(pinHelper);

        // The holders must be read before the fields are built, since createPinField receives
        // them.
        enterPinObjectHolder = getController().getEnterPinObject();
        enterPinField = createEnterPinField(sequenceCounter);
        pinHelper.add(enterPinField);

        confirmPinObjectHolder = getController().getConfirmPinObject();
        confirmPinField = createConfirmPinField(sequenceCounter);
        pinHelper.add(confirmPinField);

        // Clear empties both visible fields and both backing buffers, so none of them keeps old
        // digits.
        clearButton = addBottomButtonText(ResourceUtils.getString(R.string.PINCHOOSING_CLEAR), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterPinField.reset();
                confirmPinField.reset();
                enterPinObjectHolder.clear();
                confirmPinObjectHolder.clear();
            }
        });

        addBottomButtonText(ResourceUtils.getString(R.string.PINCHOOSING_OK), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    eValidationError validationError = validatePins();
                    if (validationError == null) {
                        // Focus is cleared before the request runs, so no field stays focused
                        // while the PIN is being stored.
                        requireView().clearFocus();
                        getActionProvider().execute(new PinRequest(enterPinField.getTextChars()));
                    } else {
                        validationError.show(PinChoosingFragment.this);
                    }
                } catch (Exception ex) {
                    ErrorHandler.show(ex, 377);
                }
            }
        });
    }

    @Override
    public void closeWithReason(eActivity.eCloseReason reason) {
        // Runs for every close reason, so leaving this form always ends the session.
        eMobileBankingApp.getInstance().logoutCleanup();
        eMobileBankingApp.instance.relaunchRootWindow();
    }

    /**
     * Returns null when the PINs are valid. Checks run in this order: either field empty, length
     * mismatch, shorter than PIN_MIN_LENGTH, longer than 10, per-character mismatch or non-digit,
     * then PinValidator. For example, "12345" typed twice fails as too short. "123456" against
     * "123457" passes the length checks and fails at index 5 as not matching.
     */
    public eValidationError validatePins() {
        ContextService configContext = (ContextService) eMobileBankingApp.getGlobalConfigFactory().getConfig(ContextService.KEY);
        char[] pin = enterPinField.getTextChars();
        char[] confirmPin = confirmPinField.getTextChars();

        if (pin.length != 0 && confirmPin.length != 0) {
            if (pin.length != confirmPin.length) {
                return new eValidationError(ResourceUtils.getString(R.string.PINCHOOSING_PINNOTMATCH));
            } else if (pin.length < PIN_MIN_LENGTH) {
                return new eValidationError(ResourceUtils.getString(R.string.PINCHOOSING_PINMIN));
            } else if (pin.length > 10) {
                return new eValidationError(ResourceUtils.getString(R.string.PINCHOOSING_PINMAX));
            } else {
                for (int i = 0; i < pin.length; i++) {
                    // XOR is nonzero exactly when the two chars differ. At each index the mismatch
                    // check runs before the digit check, so "1a" against "1b" reports a mismatch.
                    if ((pin[i] ^ confirmPin[i]) != 0) {
                        return new eValidationError(ResourceUtils.getString(R.string.PINCHOOSING_PINNOTMATCH));
                    }

                    if (!Character.isDigit(pin[i])) {
                        return new eValidationError(ResourceUtils.getString(R.string.PINCHOOSING_ONLY_DIGITS));
                    }
                }

                // Only reached when both PINs are equal, 6 to 10 long and all digits; PinValidator
                // then applies its own rules to the entry text.
                eValidationError pinValidateError = validatePin(true);
                if (pinValidateError != null) {
                    return pinValidateError;
                }

                return null;
            }
        } else {
            return new eValidationError(ResourceUtils.getString(R.string.PINCHOOSING_VALIDMESA));
        }
    }


    /**
     * The true branch validates the text shown in the entry field; the false branch validates the
     * text of the entry buffer.
     */
    public eValidationError validatePin(boolean isStandardPinInput) {
        if (isStandardPinInput) {
            return PinValidator.validate(enterPinField.getText());
        } else {
            return PinValidator.validate(enterPinObjectHolder.toText());
        }
    }

    public final TextFormItem createEnterPinField(SequenceCounter identifier) {
        TextFormItem f = createPinField(enterPinObjectHolder,
                R.string.PINCHOOISNG_ENTPIN, identifier
        );

        f.setHint(ResourceUtils.getString(R.string.PINCHOOSING_ENTPIN_HINT));
        // The typing limit comes from the global MAX_PIN_LENGTH, not the 10 that validatePins
        // checks, so the two can differ.
        f.editText.setFilters(createPinFilters());
        // Replaces the number-password input type that createPinField set with the phone class.
        f.editText.setInputType(InputType.TYPE_CLASS_PHONE);
        f.editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        return f;
    }

    public final TextFormItem createConfirmPinField(SequenceCounter identifier) {
        TextFormItem f = createPinField(confirmPinObjectHolder,
                R.string.PINCHOOSING_REENTPIN, identifier
        );

        f.setHint(ResourceUtils.getString(R.string.PINCHOOSING_REENTPIN_HINT));
        f.editText.setFilters(createPinFilters());

        f.editText.setInputType(InputType.TYPE_CLASS_PHONE);
        f.editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        return f;
    }

    public final TextFormItem createPinField(final PinBuffer pinHolder,
                             final int pinCaption, SequenceCounter sequenceCounter) {
        // The field starts with empty text and takes the next sequence id.
        TextFormItem field = new TextFormItem(this, ResourceUtils.getString(pinCaption), "", sequenceCounter.next());

        field._setTransformationMethod(new PasswordTransformationMethod());

        TextView textField = field.editText;
        ContextService globalConfig = (ContextService) eMobileBankingApp.instance.getConfigFactory().getConfig(ContextService.KEY);

        int inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_PASSWORD;

        textField.setInputType(inputType);
        // Setting the raw type as well keeps the keyboard type matched to the number-password
        // flags.
        textField.setRawInputType(inputType);

        return field;
    }

    public final InputFilter[] createPinFilters() {
        ContextService globalConfig = (ContextService) eMobileBankingApp.getGlobalConfigFactory().getConfig(ContextService.KEY);
        // A new array is built on each call, so each field gets its own filter array.
        InputFilter[] filters = {
                new InputFilter.LengthFilter(globalConfig.MAX_PIN_LENGTH),
        };

        return filters;
    }

    @Override
    public void onConfirm(PinBuffer holder) {
        // Tag 1 updates the entry side and tag 2 the confirmation side; any other tag is ignored.
        // Only masked text is written into the field.
        switch (holder.getTag()) {
            case 1:
                enterPinObjectHolder = holder;
                getController().setEnterPinObject(holder);
                enterPinField.setText(holder.getMaskedText());
                break;
            case 2:
                confirmPinObjectHolder = holder;
                getController().setConfirmPinObject(holder);
                confirmPinField.setText(holder.getMaskedText());
                break;
        }
    }

    @Override
    public void addActionMenuItem(Menu optionsMenu, final AdditionalAction action, String label) {
        // Item id 2 is also the key under which the action is stored in additionalActions below.
        MenuItem mi = optionsMenu.add(1, 2, 0, label);
        mi.setIcon(ResourceUtils.resolveDrawable(getContext(), eu.pelravex.mobilebanking.R.attr.ic_menu_option_help));
        mi.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                executeAction(action);

                // Returning true marks the click as handled.
                return true;
            }
        });
        mi.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        additionalActions.append(2, action);
    }

    public void executeAction(final AdditionalAction action) {
        try {
            // Failures in mapping or dispatching the action are shown with code 5222.
            MenuItemAction menuItemAction = ActionMapper.map(action);
            new DynamicMenuActionHandler().dispatchAction(menuItemAction, getController());
        } catch (Exception e) {
            ErrorHandler.show(e, 5222);
        }
    }

    @Inject
    public ProfileManager sessionInfo;
}
