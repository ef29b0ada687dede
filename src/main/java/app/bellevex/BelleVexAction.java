/*
 * Carries an index and a transfer-parameter string to the handler named in the annotation, and the
 * action's result type is String. It is built either directly or from a DynamicAction through the
 * shared factory.
 */
package app.bellevex;

import app.action.Action2;
import app.action6.DynamicActionFactory;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

/**
 * Opens the transfer form through BelleVexFromHandler.
 */
@DefaultResolver(BelleVexFromHandler.class)
public class BelleVexAction implements Action2<String> {

	public String index;
	public String transferParams;

	/**
	 * The second argument is the content of a scanned QR code when the action comes from
	 * QrPaymentController.
	 */
	public BelleVexAction(String index, String transferParamsFromQrCode) {
		this.index = index;
		this.transferParams = transferParamsFromQrCode;
	}

	public String getTransferParams() {
		return transferParams;
	}

	public String getIndex() {
		return index;
	}

	public void setTransferParams(String transferParams) {
		this.transferParams = transferParams;
	}

	/**
	 * The dynamic action's key becomes the index and its value becomes the transfer parameters.
	 */
	public static BelleVexAction fromAction(DynamicAction action) {
		return new BelleVexAction(action.getKey(), action.getValue());
	}

	/**
	 * Registered so that dynamic menu actions can produce this action.
	 */
	public static DynamicActionFactory<BelleVexAction> factory = new BelleVexActionFactory();
}
