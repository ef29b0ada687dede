/*
 * Describes one validation failure and shows it through the controller's DialogManager. It carries
 * the message and its format arguments, the offending view or FormItem, an optional title, a
 * yes/no listener, an after-OK action and a priority. show opens a plain information dialog, whose
 * OK handler refreshes and refocuses the field. When a yes/no listener is set, it opens a confirm
 * dialog instead.
 */
package eu.pelravex.base.mobilebanking.ui.base;

import app.dynamicmenu.ActivityController;
import app.error2.ErrorHandler;
import app.to.FormItem;
import app.util3.ResourceUtils;

import android.content.DialogInterface;
import android.view.View;

import eu.pelravex.mobilebanking.R;

/**
 * Klasa obslugi bledow walidacji
 * 
 */
public class eValidationError {

    public static final int PRIORITY_LOW = 0;
    public static final int PRIORITY_HIGH = 1;

    public View formView; // component of form
    public String message;
    public Object[] messageArgs;
    public String title;
    public FormItem formItem; // form item
    public EActionAfter actionAfter = EActionAfter.EUndefined;
    public DialogInterface.OnClickListener yesNoListener = null;
    public Runnable afterOkAction = null;

    public int priority = PRIORITY_LOW;

    public enum EActionAfter {
	EUndefined, EStop, EContinue
    }

    public eValidationError(String aMessage, View aFormView, Object... aMessageArgs) {
	formView = aFormView;
	message = aMessage;
	// Called with no arguments this stores an empty array, so getFormattedMessage still runs
	// String.format; the constructors without arguments leave messageArgs null.
	messageArgs = aMessageArgs;
    }

    public eValidationError(String aMessage, FormItem aFormItems, Object... aMessageArgs) {
	formItem = aFormItems;
	message = aMessage;
	messageArgs = aMessageArgs;
    }

    public eValidationError(String aMessage, FormItem aFormItems) {
	formItem = aFormItems;
	message = aMessage;
    }

    public eValidationError(String aMessage) {
	message = aMessage;
    }

    public int checkAgainst(eValidationError aValidationError) {

	int result = 0;

	// Returns 1 only when the other error is null and 0 for any non-null one; no fields of either
	// error are compared.
	if (aValidationError == null) {
	    result = 1;
	} else {
	    result = 0;
	}

	return result;
    }

    public int getPriority() {
	return priority;
    }

    public String getFormattedMessage() {
	if (messageArgs != null) {
	    // Example: message "Limit %s exceeded" with args {"500"} gives "Limit 500 exceeded".
	    return String.format(message, messageArgs);
	} else {
	    return message;
	}
    }

    // Validation is separated from showing
    public EActionAfter show(ActivityController aActivity) {
	String formattedMessage = getFormattedMessage();
	// Falls back to the INFORMATION_TITLE string when no title was set.
	String titleToShow = (title != null) ? title : ResourceUtils.getString3(R.string.INFORMATION_TITLE);

	if (yesNoListener == null) {
	    if (formItem != null) {
		formItem.getView().clearFocus();
	    }
	    aActivity.getDialogs().showWithListener(titleToShow, formattedMessage, new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface aDialog, int aWhich) {
		    try {
			aDialog.cancel();

			if (formItem != null) {
			    formItem.refresh();
			}
			if (formView != null) {
			    formView.requestFocus();
			}
		    } catch (Exception ex) {
			ErrorHandler.show(ex, 114);
		    }

		    // EStop is recorded only when the button is pressed, after the field refresh and
		    // refocus and before afterOkAction runs.
		    setActionAfter(EActionAfter.EStop);

		    if (afterOkAction != null) {
			afterOkAction.run();
		    }
		}
	    });

	} else {
	    aActivity.getDialogs().showConfirm(titleToShow, formattedMessage, yesNoListener);
	}
	// Returns the field as it stands when show returns; the EStop from the click handler is set
	// only once the user answers.
	return actionAfter;
    }

    public static FormItem getFormItem(eValidationError aError) {
	return aError.formItem;
    }

    public static View getFormView(eValidationError aError) {
	return aError.formView;
    }

    public static Runnable getAfterOkAction(eValidationError aError) {
	return aError.afterOkAction;
    }

    public void setActionAfter(EActionAfter aActionAfter) {
	actionAfter = aActionAfter;
    }

    public void setTitle(String aTitle) {
	title = aTitle;
    }

    public void setYesNoListener(DialogInterface.OnClickListener aYesNoListener) {
	yesNoListener = aYesNoListener;
    }

    public void setAfterOkAction(Runnable aAfterOkAction) {
	afterOkAction = aAfterOkAction;
    }

    public void clearAfterOkAction() {
	afterOkAction = null;
    }

    public void clearYesNoListener() {
	yesNoListener = null;
    }

    public void setPriority(int aValidationErrorPriority) {
	priority = aValidationErrorPriority;
    }
}
