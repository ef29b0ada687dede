/*
 * Form for changing the PIN, with masked fields for the old PIN, the new PIN and the new PIN
 * entered again, plus Clear and OK buttons. PIN keyboard events arrive through onPinEntered,
 * tagged with a field index. Each event is stored on the fragment and on the model and fills the
 * matching field's display text. buildForm reloads those events from the model when the form is
 * rebuilt. validate checks the fields in a fixed order and returns the first error, or null when
 * the new PIN is acceptable. The fragment also listens for PinChangedEvent, and handleOtp passes a
 * generated one-time password to the model.
 */
package eu.pelravex.mobilebanking.invest.ui.access.pin;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.form.eMobileBankingFormFragment;
import eu.pelravex.base.mobilebanking.ui.base.form.FormFieldOptions;
import eu.pelravex.base.mobilebanking.ui.base.form.items.FormItemList;
import eu.pelravex.base.mobilebanking.ui.base.form.items.TextFormItem;
import eu.pelravex.base.mobilebanking.ui.base.pinkeyboard.PinKeyboard;
import eu.pelravex.base.mobilebanking.ui.base.pinkeyboard.PinKeyboardEvent;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import communication.SecurityChecker;
import pinmode.PinKeyboardMode;
import validation.PinValidator;

import javax.inject.Inject;

public class InvestChangePINFormFragment extends eMobileBankingFormFragment<ChangePinModel> implements PinKeyboard.PinKeyboardListener {
    @Inject
    protected SecurityChecker communicationManager;

    /**
     * Minimum accepted length of the new PIN.
     */
    private static final int PIN_LENGTH = 6;

    /**
     * Created in buildForm, so they are null until the form has been built.
     */
    TextFormItem oldPinField;
    TextFormItem newPinField;
    TextFormItem reenterPinField;

    /**
     * Last keyboard event seen for each field, mirrored on the model.
     */
    PinKeyboardEvent oldPinKeyboard;
    PinKeyboardEvent newPinKeyboard;
    PinKeyboardEvent reenterPinKeyboard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The PinChangedEvent subscription is made once per onCreate.
        getEventBus().on(PinChangedEvent.class).subscribe(new PinChangedListener(this));
    }

    private void handleOtp(char[] otpResult) {
        // The progress dialog is dismissed before the null check, so it closes even when
        // generation failed and an exception follows.
        getProgressDialog().dismiss();
        if (otpResult == null) {
            throw new IllegalStateException("OTP generation failure");
        } else {
            getModel().onOtpGenerated(otpResult);
        }
    }

    @Override
    protected final ActivityController createPresenter(Bundle savedInstanceState) {
        return new ChangePinModel(savedInstanceState);
    }


    @Override
    protected final void onBuildMode(eBuildMode mode) {
        super.onBuildMode(mode);
        setTitle2(ResourceUtils.getString(R.string.CHANGEPIN_TITLE));
    }

    public final eValidationError validate() {
        // Switches the PIN keyboard back to DEFAULT mode before any check, whichever result
        // follows.
        eMobileBankingApp.getPinKeyboardManager().setMode(PinKeyboardMode.DEFAULT);

        //if any value is empty
        char[] actual_pin = oldPinField.getChars();
        char[] new_pin = newPinField.getChars();
        char[] reNewPin = reenterPinField.getChars();
        // The old PIN is only checked for being non-empty; length and content rules apply to the
        // new PIN alone.
        if (new_pin.length == 0 || reNewPin.length == 0 || actual_pin.length == 0) {
            return new eValidationError(ResourceUtils.getString(R.string.PINCHOOSING_VALIDMESA));
        }

        //if length of two PINs is different
        else if (new_pin.length != reNewPin.length) {
            return new eValidationError(ResourceUtils.getString(R.string.PINCHOOSING_PINNOTMATCH));
        }
        //if PIN's are too short
        else if (new_pin.length < PIN_LENGTH) {
            return new eValidationError(ResourceUtils.getString(R.string.PINCHOOSING_PINMIN));
        }
        //if PIN's are too long
        else if (new_pin.length > 10) {
            return new eValidationError(ResourceUtils.getString(R.string.PINCHOOSING_PINMAX));
        }
        //if both PIN's don't match
        else {
            for (int i = 0; i < new_pin.length; ++i) {
                // XOR is non-zero exactly when two characters differ. The loop index stays in
                // range because an earlier branch already ensures equal lengths. Example: "123456"
                // against "123457" returns PINNOTMATCH at index 5.
                if ((new_pin[i] ^ reNewPin[i]) != 0) {
                    return new eValidationError(ResourceUtils.getString(R.string.PINCHOOSING_PINNOTMATCH));
                }
            }
            // Validate new PIN
            eValidationError allowedChars = PinValidator.validate(newPinField.getText());
            if (allowedChars != null) {
                return allowedChars;
            }
        }
        return null;
    }

    /**
     * When old is true, this reads the new field's text. Otherwise it reads the PIN from the last
     * new-PIN keyboard event.
     */
    private eValidationError validatePin(boolean old) {
        String pin = old ? newPinField.getText() : newPinKeyboard.getPin();
        return PinValidator.validate(pin);
    }

    @Override
    public final void onPinEntered(PinKeyboardEvent event) {
        // field index: 0 - old PIN, 1 - new PIN, 2 - re-entered new PIN
        switch (event.getFieldIndex()) {
            case 0:
                oldPinKeyboard = event;
                getModel().setOldPinEvent(event);
                oldPinField.setText((CharSequence) event.getDisplayText());
                break;
            case 1:
                newPinKeyboard = event;
                getModel().setNewPinEvent(event);
                newPinField.setText((CharSequence) event.getDisplayText());
                break;
            case 2:
                reenterPinKeyboard = event;
                getModel().setReenterPinEvent(event);
                reenterPinField.setText((CharSequence) event.getDisplayText());
                break;
        }
    }

    @Override
    protected final void buildForm(boolean isRefreshOperation) {
        super.buildForm(isRefreshOperation);
        final FormFieldOptions formFieldOptions = new FormFieldOptions();
        // Restores keyboard events kept on the model, so entries survive a rebuild of the form.
        oldPinKeyboard = getModel().getOldPinEvent();
        newPinKeyboard = getModel().getNewPinEvent();
        reenterPinKeyboard = getModel().getReenterPinEvent();

        // Fields are added in the order old, new, re-entered, matching keyboard field indices 0, 1
        // and 2.
        FormItemList list = new FormItemList(this, formFieldOptions.create());
        addFormItem(list);
        oldPinField = new TextFormItem(this, ResourceUtils.getString(R.string.CHANGEPIN_OLDPIN), "", formFieldOptions.create());

        oldPinField.getLabelView().setTypeface(null, Typeface.BOLD);
        list.addItem(oldPinField);
        newPinField = new TextFormItem(this, ResourceUtils.getString(R.string.CHANGEPIN_NEWPIN), "", formFieldOptions.create());
        newPinField.getLabelView().setTypeface(null, Typeface.BOLD);
        list.addItem(newPinField);
        reenterPinField = new TextFormItem(this, ResourceUtils.getString(R.string.CHANGEPIN_REENTNEWPIN), "", formFieldOptions.create());
        reenterPinField.getLabelView().setTypeface(null, Typeface.BOLD);
        list.addItem(reenterPinField);
        addButton(ResourceUtils.getString(R.string.PINCHOOSING_CLEAR), new ClearClickListener(this));
        addButton(ResourceUtils.getString(R.string.PINCHOOSING_OK), new OkClickListener(this));
        // One filter array is shared by all three fields and caps each at ten characters, the
        // longest PIN that validation accepts.
        InputFilter[] pinLengthFilters = createPinLengthFilters();
        final EditText oldPinEditText = oldPinField.getEditText();
        final EditText newPinEditText = newPinField.getEditText();
        final EditText reenterPinEditText = reenterPinField.getEditText();
        oldPinEditText.setFilters(pinLengthFilters);
        newPinEditText.setFilters(pinLengthFilters);
        reenterPinEditText.setFilters(pinLengthFilters);
        // One masking transformation instance is shared by all three fields.
        TransformationMethod transformationMethod = new PasswordTransformationMethod();
        // Phone input class brings up a numeric-style keyboard. Both the normal and the raw input
        // type are set to it.
        oldPinEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        oldPinEditText.setRawInputType(InputType.TYPE_CLASS_PHONE);
        oldPinEditText.setTransformationMethod(transformationMethod);
        newPinEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        newPinEditText.setRawInputType(InputType.TYPE_CLASS_PHONE);
        newPinEditText.setTransformationMethod(transformationMethod);
        reenterPinEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        reenterPinEditText.setRawInputType(InputType.TYPE_CLASS_PHONE);
        reenterPinEditText.setTransformationMethod(transformationMethod);
        // Stops the full-screen extract editor from taking over in landscape.
        oldPinEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        newPinEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        reenterPinEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        // Asks for the soft keyboard to be shown when this window gains focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private static InputFilter[] createPinLengthFilters() {
        // A new array is built on each call.
        return new InputFilter[]{
                new InputFilter.LengthFilter(10)
        };
    }

    @Override
    public final int getFragmentId() {
        return -159;
    }

}
