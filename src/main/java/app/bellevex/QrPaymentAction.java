/*
 * Action with a Boolean result that starts the QR payment flow in QrPaymentController, carrying
 * only the index that is later passed on to the transfer form.
 */
package app.bellevex;

import app.action.Action2;
import app.action6.DynamicActionFactory;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

@DefaultResolver(QrPaymentController.class)
public class QrPaymentAction implements Action2<Boolean> {

    /**
     * Passed unchanged to BelleVexAction once a QR code has been scanned.
     */
    public String index;

    public QrPaymentAction(String index) {
        this.index = index;
    }

    public String getIndex() {
        return index;
    }

    /**
     * Menu-driven creation: the dynamic action's value becomes the index that QrPaymentController
     * later passes on to BelleVexAction.
     */
    public static DynamicActionFactory<QrPaymentAction> factory =
            new DynamicActionFactory<QrPaymentAction>() {
                // Unlike BelleVexAction.fromAction, which takes the index from the key, this
                // factory uses the value.
                @Override
                public QrPaymentAction create(DynamicAction action) {
                    return new QrPaymentAction(action.getValue());
                }
            };
}
