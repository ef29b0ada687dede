package app.authorization2;

import app.details.format.QuareLioFormatter;
import app.form3.FormFragment;
import app.summary.SummaryDesc;
import app.to.DoubleColumnLabelItem;
import app.to.PanelItem;
import app.to.TextFormItem;

import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;

import com.dorrebex.android.modules.authorization.Authorization;
import com.dorrebex.android.modules.common.QuareLioItem;

import eu.pelravex.base.mobilebanking.ui.base.eValidationError;

import java.util.List;

import javax.inject.Inject;

/**
 * Authorization window (-59) of an operation: the summary rows of the operation, then the code
 * field that the authorization asks for. The controller sends the code; its handlers and timer
 * decide when the window closes. Subclasses add the button that confirms (see buildToken).
 */
public abstract class AuthorizationPanelFragment<CONTROLLER extends OperationAuthorizationController> extends FormFragment<CONTROLLER> {

	/**
	 * Formats the values of the summary rows.
	 */
	@Inject
	public QuareLioFormatter detailsFormatter;

	/**
	 * Field for the code the authorization asks for; null until buildToken has run.
	 */
	public TextFormItem codeField;

	/**
	 * The confirming button, once a subclass has added it.
	 */
	public Button executeButton;

	/**
	 * Text of the confirming button; by default the label the server gave the authorization.
	 */
	public String getOkButtonText() {
		return getAuthorization().getButtonLabel();
	}

	public final Authorization getAuthorization() {
		return getController().getOperationSummary().getAuthorization();
	}

	/**
	 * One panel: every summary row, each followed by addOperationSummary, then the token section.
	 */
	@Override
	public void rebuildContent(boolean aScrollToTop) throws Exception {
		SummaryDesc summary = getController().getOperationSummary();
		PanelItem panel = new PanelItem(this, null, 100);
		List<QuareLioItem> items = summary.getItems();
		if (items != null) {
			for (int i = 0; i < items.size(); i++) {
				QuareLioItem item = items.get(i);
				panel.add(new DoubleColumnLabelItem(this, item.getLabel(), detailsFormatter.formatItem(item), 101 + i));
				addOperationSummary(panel, items, i);
			}
		}
		buildToken(panel);
		addFormItem(panel);
	}

	/**
	 * Called after summary row i has been added to the panel. Adds nothing here.
	 */
	public void addOperationSummary(PanelItem aPanel, List<QuareLioItem> operationSummaryTable, int i) {
	}

	/**
	 * Adds the code field, shaped by the authorization: its title as label, its hint, length
	 * range, digits or text, masked or plain.
	 */
	public void buildToken(PanelItem aPanel) {
		Authorization authorization = getAuthorization();
		codeField = new TextFormItem(this, authorization.getTitle(), "", 99);
		if (!TextUtils.isEmpty(authorization.getHint())) {
			codeField.setHint(authorization.getHint());
		}
		codeField.setLengthRange(authorization.getMinLength(), authorization.getMaxLength());
		boolean alphanumeric = authorization.getIsAlphanumeric() != null && authorization.getIsAlphanumeric();
		codeField.setInputType(alphanumeric ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_NUMBER);
		if (authorization.getIsMaskedPassword() != null && authorization.getIsMaskedPassword()) {
			codeField._setTransformationMethod(new PasswordTransformationMethod());
		}
		aPanel.add(codeField);
	}

	/**
	 * The code may not be empty; the message is the one the authorization gives for it.
	 */
	public eValidationError validateForm() {
		if (codeField != null && codeField.getTextLength() == 0) {
			return new eValidationError(getAuthorization().getTextBoxValidationMessage(), codeField);
		}
		return null;
	}

	@Override
	public int getMenuResId() {
		// The same window id as the controller's WindowDescription.
		return -59;
	}
}
