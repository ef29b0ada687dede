package app.transfer.input;

import app.config5.TextInputHandlers;
import app.to.TextFormItem;
import app.to.TextWithIconFormItem;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;

import eu.pelravex.mobilebanking.system.eMobileBankingApp;

/**
 * This class is responsible for configuration account input field.
 */
public class AccountInputConfigurator {
    /**
     * Configures passed as a parameter text form item with the phone input type
     * and the configured input filter and text watcher.
     *
     * @param item - the text form item which will be configured
     */
    public static void configureAccountInput(TextFormItem item) {
        // The phone input type brings up a dial-pad keyboard with digits and a few symbols.
        item.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);

        // The handlers object itself is dereferenced, so it must not be null; only its filter and
        // watcher are optional.
        TextInputHandlers handlers = eMobileBankingApp.getStaticConfiguration().getItemConfig(item);

        InputFilter inputFilter = handlers.inputFilter;

        if (inputFilter != null) {
            item.addFilter(inputFilter);
        }

        TextWatcher textWatcher = handlers.textWatcher;

        if (textWatcher != null) {
            item.addTextWatcher(textWatcher);
        }
    }

    /**
     * Configures passed as a parameter text form item with the phone input type
     * and the configured input filter and text watcher.
     *
     * @param item - the text form item which will be configured
     */
    public static void configureAccountInputDetailed(final TextWithIconFormItem item) {
        // Same steps as configureAccountInput, for the item type that also carries an icon.
        item.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);

        TextInputHandlers handlers = eMobileBankingApp.getStaticConfiguration().getItemConfig(item);

        InputFilter inputFilter = handlers.inputFilter;

        if (inputFilter != null) {
            item.addFilter(inputFilter);
        }

        TextWatcher textWatcher = handlers.textWatcher;

        if (textWatcher != null) {
            item.addTextWatcher(textWatcher);
        }
    }
}
