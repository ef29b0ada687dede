/*
 * Action result carrying a transaction id and resolving to a Boolean. The id is both stored and
 * passed to ValueResult as the value. The DefaultResolver annotation ties it to
 * TransactionDetailsScreen. Dynamic actions are converted through a static, replaceable factory
 * that defaults to TransactionActionResolver, which calls create and then fromAction. The
 * Companion methods only forward to the static factory accessors.
 */
package app.transactiondetails;

import app.action.dispatch.ValueResult;
import app.action6.DynamicActionFactory;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

import org.jetbrains.annotations.NotNull;

@DefaultResolver(TransactionDetailsScreen.class)
public final class TransactionDetailsRequest extends ValueResult<String, Boolean> {
    @NotNull
    public final String transactionId;

    @NotNull
    public static final Companion companion = new Companion();

    public TransactionDetailsRequest(@NotNull String transactionId) {
        super(transactionId);
        this.transactionId = transactionId;
    }

    @NotNull
    public final String getTransactionId() {
        return this.transactionId;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final DynamicActionFactory<TransactionDetailsRequest> getFactory() {
            return TransactionDetailsRequest.getFactory();
        }

        public final void setFactory(@NotNull DynamicActionFactory<TransactionDetailsRequest> dynamicActionFactory) {
            TransactionDetailsRequest.setFactory(dynamicActionFactory);
        }
    }

    /**
     * Static and mutable: setFactory replaces it for every later conversion in the process.
     */
    @NotNull
    public static DynamicActionFactory<TransactionDetailsRequest> factory = new TransactionActionResolver();

    public static TransactionDetailsRequest create(DynamicAction dynamicAction) {
        return fromAction(dynamicAction);
    }

    public static final TransactionDetailsRequest fromAction(DynamicAction dynamicAction) {
        // The dynamic action's value is used directly as the transaction id.
        String transactionId = dynamicAction.getValue();
        return new TransactionDetailsRequest(transactionId);
    }

    public static final DynamicActionFactory<TransactionDetailsRequest> getFactory() {
        return factory;
    }

    public static final void setFactory(DynamicActionFactory<TransactionDetailsRequest> dynamicActionFactory) {
        factory = dynamicActionFactory;
    }
}
