/*
 * Shows the details of one card transaction and lets the user confirm or reject it while it is
 * still pending. onResume queries the tagged repository, and onUpdate rebuilds the card image, the
 * rows and the buttons from the returned package. For a pending transaction it also starts a
 * countdown that shows the time left. Confirm and reject post a DsTransactionActionPost through a
 * request created in onCreate. OK, error and auth results are sent to the inner handler classes,
 * which either finish or show a message dialog. Finishing either starts a follow-up action from
 * temporary data, opens the requestor app's URL, or sets a null result.
 */
package app.transactiondetails;

import app.action.Action;
import app.authorization.AuthorizationSummaryWindow;
import app.cache.FlagPair;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;
import app.communication3.PostCommunicationTask;
import app.communication3.PostRequests;
import app.dataset.DataSetRegistry;
import app.dialog2.DialogEventDispatcher;
import app.dialog6.AlertDialogFragment;
import app.action4.ActionHandler;
import app.format.DateFormatter;
import app.format.MoneyFormatter;
import app.invest2.InvestBaseFragment;
import app.progress4.ProgressDialogFragment;
import app.repository.query.TargetedPackageMapQuery;
import app.util2.ResourceUtils;
import app.view.bind.ViewExtensionsKt;
import app.window.SimpleWindow2;

import com.dorrebex.android.actions.impl.ActionResolverHolder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.dorrebex.android.datatypes.DsTransactionStatus;
import com.dorrebex.android.modules.dstransactiondetails.DsTransactionDetails;
import com.dorrebex.android.modules.dstransactiondetails.DsTransactionDetailsPackage;
import com.dorrebex.android.modules.dstransactiondetails.DsTransactionDetailsParams;
import com.dorrebex.android.modules.dstransactiondetails.DsTransactionStatusReason;
import com.dorrebex.android.modules.temporarydata.TemporaryData;
import com.dorrebex.android.modules.temporarydata.TemporaryDataData;
import com.dorrebex.android.modules.temporarydata.TemporaryDataDataSet;
import com.dorrebex.android.posts.dstransactionaction.DsTransactionAction;
import com.dorrebex.android.posts.dstransactionaction.DsTransactionActionPost;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.datatypes.Money;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.transactions.details.TransactionDetailsListItem;
import eu.pelravex.utils.annotations.Parameter;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransactionDetailsFragment extends InvestBaseFragment<Boolean> {

    /**
     * One tag is shared by every dialog this fragment shows: the reject confirmation and all
     * message dialogs.
     */
    @NotNull
    public static final String DIALOG_TAG = "TRANSACTION_DIALOG";

    @NotNull
    public static final String DETAILS_TAG = "TRANSACTION_DETAILS";

    @NotNull
    public static final String TRANSACTION_ID_KEY = "TRANSACTION_ID";

    /**
     * Holds the same text as the literal key that finishAndOpenRequestor reads from the temporary
     * data dictionary.
     */
    @NotNull
    public static final String DS_TRANSACTION_ID_KEY = "DS_TRANSACTION_ID";

    @NotNull
    public static final String DS_TRANSACTION_DETAILS_REPOSITORY_TAG = "DS_TRANSACTION_DETAILS_REPOSITORY";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @RepositoryInstance(tag = DS_TRANSACTION_DETAILS_REPOSITORY_TAG)
    private TargetedPackageMapQuery dynamicRepository;

    @Inject
    public MoneyFormatter moneyFormatter;

    @Inject
    public DateFormatter dateFormatter;

    /**
     * Set in onUpdate only for pending transactions and cancelled in onPause.
     */
    @Nullable
    public CountDownTimer countDownTimer;

    /**
     * Copied from the latest details in onUpdate and used by finishAndOpenRequestor as a VIEW deep
     * link.
     */
    @Nullable
    public String requestorAppUrl;

    /**
     * Created in onCreate, so postTransactionAction throws if it is called earlier.
     */
    public PostCommunicationTask<?, ?> transactionExecutionPostRepository;

    public ImageView cardView;

    public LinearLayout detailsList;

    /**
     * Bound under TRANSACTION_ID_KEY, the same key Companion.newInstance puts into the arguments
     * bundle.
     */
    @Parameter(TRANSACTION_ID_KEY)
    public String transactionIdParameter;

    public Button confirmButton;

    public Button rejectButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Both requests use a progress dialog in the parent fragment manager as their navigator.
        dynamicRepository.setNavigator(ProgressDialogFragment.Companion.newInstance(getParentFragmentManager()));

        // A void request, so only the result type matters, and each type is routed to its handler
        // below.
        transactionExecutionPostRepository = PostRequests.createVoidRequest(this, DETAILS_TAG);
        transactionExecutionPostRepository.setNavigator(ProgressDialogFragment.Companion.newInstance(getParentFragmentManager()));

        // OK finishes the fragment, while an error shows the authorization-error dialog.
        transactionExecutionPostRepository.forCaller(ResponseResultFactory.OkResult.class)
                .registerWithValue(TransactionConfirmedHandler.class, this);
        transactionExecutionPostRepository.forCaller(ResponseResultFactory.ErrorResult.class)
                .registerWithValue(AuthorizationErrorHandler.class, this);
        // Auth results go to CloseDialogListener, whose refreshFingerprintSettings callback also
        // finishes.
        ActionResolverHolder actionResolverHolder = transactionExecutionPostRepository.forCaller(ResponseResultFactory.AuthResult.class);
        new CloseDialogListener();
        actionResolverHolder.registerWithValue(CloseDialogListener.class, this);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // view.
        View view = inflater.inflate(R.layout.transaction_details_fragment, container, false);
        this.setWindowTitleRes(R.string.DS_TRANSACTION_DETAILS_TITLE);
        // Each lookup throws through checkNotNullExpressionValue if the layout lacks the id,
        // before the cast.
        View findViewById = view.findViewById(R.id.transaction_card_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        cardView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.transaction_details_list);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        detailsList = (LinearLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.transaction_confirm_button);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        confirmButton = (Button) findViewById3;
        View findViewById4 = view.findViewById(R.id.transaction_reject_button);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        rejectButton = (Button) findViewById4;
        return view;
    }

    @Override
    public void onPause() {
        // Stops ticks and the timeout dialog while paused; onResume re-queries and onUpdate starts
        // a new timer from fresh server times.
        CountDownTimer countdown = countDownTimer;
        if (countdown != null) {
            countdown.cancel();
        }
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
        // The transaction is fetched again on every resume, so the screen reflects any status
        // change made meanwhile.
        DsTransactionDetailsParams params = new DsTransactionDetailsParams();
        params.setTransactionId(getTransactionId());
        dynamicRepository.queryPackage(params, FlagPair.FIRST_ONLY);
    }

    @Override
    public @NotNull String getViewIdentifier() {
        return "519";
    }

    @RepositoryUpdate(tag = DS_TRANSACTION_DETAILS_REPOSITORY_TAG)
    public final void onUpdate(@NotNull DsTransactionDetailsPackage dsTransactionDetailsPackage){
        Intrinsics.checkNotNullParameter(dsTransactionDetailsPackage, "dsTransactionDetailsPackage");
        // Each update fully rebuilds the screen from this package.
        DsTransactionDetails details = dsTransactionDetailsPackage.getData().getDsTransactionDetails();
        // The drawable is picked from the image id, and the placeholder shows until Picasso loads
        // it into cardView.
        RequestCreator requestCreator = Picasso.get().load(getCardDrawableId(details.getImageId()));
        requestCreator.placeholder(R.drawable.card_placeholder);
        requestCreator.into(cardView);
        requestorAppUrl = details.getRequestorAppUrl();
        DsTransactionStatus transactionStatus = details.getTransactionStatus();
        // Clearing first keeps rows from piling up when onUpdate runs again after a resume.
        detailsList.removeAllViews();
        ViewGroup list = detailsList;
        Context context;
        TransactionDetailsListItem listItem;

        context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Name, date, card number and amount rows are added for every status.
        listItem = new TransactionDetailsListItem(context, R.string.DS_TRANSACTION_NAME, details.getMerchantName(), null);
        list.addView(listItem);
        context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        listItem = new TransactionDetailsListItem(context, R.string.DS_TRANSACTION_DETAILS_TRANSACTION_DATE, this.getDateFormatter().formatDateDefault(details.getPurchaseDate()), null);
        list.addView(listItem);
        context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        listItem = new TransactionDetailsListItem(context, R.string.DS_TRANSACTION_DETAILS_CARD_NUMBER, details.getCardNumber(), null);
        list.addView(listItem);
        context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        listItem = new TransactionDetailsListItem(context, R.string.DS_TRANSACTION_DETAILS_AMOUNT, this.getMoneyFormatter().formatMoney(new Money(details.getPurchaseAmount(), details.getPurchaseCurrency())), null);
        list.addView(listItem);
        context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The status row takes the status itself rather than a text and is left out while the
        // transaction is PENDING.
        listItem = new TransactionDetailsListItem(context, R.string.DS_TRANSACTION_DETAILS_STATUS, null, transactionStatus);
        if (transactionStatus == DsTransactionStatus.PENDING) {
            listItem = null;
        }

        if (listItem != null) {
            detailsList.addView(listItem);
        }

        TransactionDetailsListItem listItem_;
        context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The rejection date and reason rows appear only for REJECTED. A null endDate or reason
        // gives the row a null value.
        listItem = new TransactionDetailsListItem(context, R.string.DS_TRANSACTION_DETAILS_REJECTION_DATE, details.getEndDate() != null ? this.getDateFormatter().formatDateDefault(details.getEndDate()) : null, null);
        if (transactionStatus != DsTransactionStatus.REJECTED) {
            listItem = null;
        }

        if (listItem != null) {
            detailsList.addView(listItem);
        }

        context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        listItem = new TransactionDetailsListItem(context, R.string.DS_TRANSACTION_DETAILS_REJECTION_REASON, details.getTransactionStatusReason() != null ? this.getReasonMessage(details.getTransactionStatusReason()) : null, null);
        if (transactionStatus != DsTransactionStatus.REJECTED) {
            listItem = null;
        }

        if (listItem != null) {
            detailsList.addView(listItem);
        }

        context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The authorization date reuses endDate and appears only for CONFIRMED.
        listItem = new TransactionDetailsListItem(context, R.string.DS_TRANSACTION_DETAILS_AUTHORIZATION_DATE, details.getEndDate() != null ? this.getDateFormatter().formatDateDefault(details.getEndDate()) : null, null);
        if (transactionStatus != DsTransactionStatus.CONFIRMED) {
            listItem = null;
        }

        if (listItem != null) {
            detailsList.addView(listItem);
        }

        context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // listItem_ keeps this empty row, added only for PENDING, so the countdown can write into
        // it; otherwise it stays null.
        listItem = new TransactionDetailsListItem(context, R.string.DS_TRANSACTION_DETAILS_ELAPSED_TIME, null, null);
        listItem_ = listItem;
        if (transactionStatus != DsTransactionStatus.PENDING) {
            listItem_ = null;
        }

        if (listItem_ != null) {
            detailsList.addView(listItem_);
        }

        list = detailsList;
        context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The transaction id row is always last.
        listItem = new TransactionDetailsListItem(context, R.string.DS_TRANSACTION_DETAILS_TRANSACTION_ID, details.getObjID(), null);
        list.addView(listItem);
        // Only a pending transaction shows the two buttons, wires them to this details object and
        // starts the countdown.
        if (transactionStatus == DsTransactionStatus.PENDING) {
            View button = this.confirmButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
            }

            ViewExtensionsKt.setVisible(button);
            TransactionDetailsFragment fragment = this;
            button.setOnClickListener(view -> onConfirmClicked(fragment, details, view));
            View rejectView = this.rejectButton;
            if (rejectView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rejectButton");
            }

            ViewExtensionsKt.setVisible(rejectView);
            rejectView.setOnClickListener(view -> onRejectClicked(fragment, details, view));
            // Both times come from the server, so the device clock does not matter: expiry
            // 10:05:00 and server time 10:00:00 give 300000 ms, shown as 00:05:00.
            long initialTime = details.getExpireDate().getTime() - details.getServerTime().getTime();
            // start() returns the timer itself, so the field keeps the running instance for
            // onPause to cancel.
            countDownTimer = (new AuthorizationCountdownTimer(listItem_, this, initialTime)).start();
        } else {
            // For any other status both buttons are hidden, which matters when a fragment that was
            // pending is refreshed.
            View button = confirmButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
            }

            ViewExtensionsKt.setGone(button);
            button = rejectButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rejectButton");
            }

            ViewExtensionsKt.setGone(button);
        }

    }

    /**
     * Confirm posts at once with no dialog, and the result handlers decide what follows.
     */
    public static final void onConfirmClicked(TransactionDetailsFragment fragment, DsTransactionDetails details, View view) {
        DsTransactionAction action = DsTransactionAction.CONFIRM;
        String objID = details.getObjID();
        Intrinsics.checkNotNullExpressionValue(objID, "getObjID(...)");
        fragment.postTransactionAction(action, objID);
    }

    // Asks for confirmation before rejecting the transaction
    public static final void onRejectClicked(TransactionDetailsFragment fragment, DsTransactionDetails details, View view) {
        // The builder's subtitle and title resources carry the yes and no labels here.
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.message = ResourceUtils.getString(R.string.DS_TRANSACTION_DETAILS_REJECTION_CONFIRMATION_QUESTION);
        builder.setSubtitleRes(R.string.STR_QUESTION_YES);
        builder.setTitleRes(R.string.STR_QUESTION_NO);
        // The listener posts REJECT when the dialog's button is clicked.
        fragment.getManager().getDialogManager().showDialog(DIALOG_TAG, AlertDialogFragment.newInstance(builder), new RejectDialogListener(fragment, details));
    }

    /**
     * These static wrappers let the timer, the reject listener and the inner handlers call
     * instance methods.
     */
    public static final void finish(TransactionDetailsFragment fragment) {
        fragment.finishAndOpenRequestor();
    }

    public static final void postTransactionAction(TransactionDetailsFragment fragment, DsTransactionAction action, String transactionId) {
        fragment.postTransactionAction(action, transactionId);
    }

    public static final void showErrorDialog(TransactionDetailsFragment fragment, int messageRes) {
        fragment.showMessageDialog(messageRes);
    }

    /**
     * Throws if injection has not set the formatter yet; the same holds for getDateFormatter.
     */
    public final @NotNull MoneyFormatter getMoneyFormatter() {
        MoneyFormatter formatter = this.moneyFormatter;
        if (formatter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moneyFormatter");
        }

        return formatter;
    }

    public final void setMoneyFormatter(@NotNull MoneyFormatter moneyFormatter) {
        Intrinsics.checkNotNullParameter(moneyFormatter, "<set-?>");
        this.moneyFormatter = moneyFormatter;
    }

    public final @NotNull DateFormatter getDateFormatter() {
        DateFormatter formatter = this.dateFormatter;
        if (formatter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateFormatter");
        }

        return formatter;
    }

    public final void setDateFormatter(@NotNull DateFormatter dateFormatter) {
        Intrinsics.checkNotNullParameter(dateFormatter, "<set-?>");
        this.dateFormatter = dateFormatter;
    }

    @Nullable
    public final CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public final void setCountDownTimer(@Nullable CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    @Nullable
    public final String getRequestorAppUrl() {
        return requestorAppUrl;
    }

    public final void setRequestorAppUrl(@Nullable String requestorAppUrl) {
        this.requestorAppUrl = requestorAppUrl;
    }

    @Override
    @NotNull
    public String getIndexValue(){
        return "519";
    }

    /**
     * Maps each of the six known reasons to its string, and any other value throws
     * NoWhenBranchMatchedException.
     */
    public final String getReasonMessage(DsTransactionStatusReason reason){
        String message;
        switch (reason) {
            case CARD_NOT_FOUND:
                message = this.getString(R.string.DS_TRANSACTION_DETAILS_CARD_NOT_FOUND);
                break;
            case INVALID_CARD_STATUS:
                message = this.getString(R.string.DS_TRANSACTION_DETAILS_INVALID_CARD_STATUS);
                break;
            case ACTIVE_DEVICE_NOT_FOUND:
                message = this.getString(R.string.DS_TRANSACTION_DETAILS_DEVICE_NOT_FOUND);
                break;
            case AUTHORIZATION_METHOD_BLOCKED:
                message = this.getString(R.string.DS_TRANSACTION_DETAILS_AUTHORIZATION_BLOCKED);
                break;
            case REJECTED_BY_USER:
                message = this.getString(R.string.DS_TRANSACTION_DETAILS_OPERATION_REJECTED);
                break;
            case TRANSACTION_EXPIRED:
                message = this.getString(R.string.DS_TRANSACTION_DETAILS_TRANSACTION_EXPIRED);
                break;
            default:
                throw (new NoWhenBranchMatchedException());
        }

        Intrinsics.checkNotNull(message);
        return message;
    }

    /**
     * Turns a card image id into a drawable, so "VISA_DEBIT" gives card_debit_visa; null or an
     * unlisted id gives the placeholder.
     */
    public final int getCardDrawableId(String cardType) {
        if (cardType != null) {
            switch (cardType) {
                case "MASTERCARD_CLASSIC":
                    return R.drawable.card_credit_mastercard;
                case "VISA_BUSINESS":
                    return R.drawable.card_business_visa;
                case "CARD_1_MASTERCARD":
                    return R.drawable.card_green_mastercard;
                case "CARD_1_VISA":
                    return R.drawable.card_green_visa;
                case "CARD_2_VISA":
                    return R.drawable.card_blue_visa;
                case "CARD_2_MASTERCARD":
                    return R.drawable.card_blue_mastercard;
                case "CARD_3_VISA":
                    return R.drawable.card_black_visa;
                case "MASTERCARD_NAKLEJKA":
                    return R.drawable.card_naklejka_mastercard;
                case "CARD_3_MASTERCARD":
                    return R.drawable.card_black_mastercard;
                case "VISA_DEBIT":
                    return R.drawable.card_debit_visa;
                case "MASTERCARD_GOLD":
                    return R.drawable.card_gold_mastercard;
                case "MASTERCARD_DEBIT":
                    return R.drawable.card_debit_mastercard;
            }
        }

        return R.drawable.card_placeholder;
    }

    /**
     * Called after a successful confirm or reject, or an auth result.
     */
    public final void finishAndOpenRequestor() {
        // Each link of the chain may be null, and a miss at any step leaves value null.
        TemporaryDataDataSet tempDataDataSet = (TemporaryDataDataSet) DataSetRegistry.getInstance().get("XT");
        TemporaryDataData data;
        TemporaryData temporaryData;
        Dictionary dictionary;
        Object value;
        if (tempDataDataSet != null && (data = tempDataDataSet.getData()) != null
                && (temporaryData = data.getTemporaryData()) != null && (dictionary = temporaryData.getTempData()) != null) {
            value = dictionary.get("DS_TRANSACTION_ID");
        } else {
            value = null;
        }
        // The cast throws ClassCastException if the stored value is not a String.
        String transactionId = (String) value;
        if (transactionId != null) {
            // The temporary data is cleared before the follow-up request runs, so the same id is
            // not picked up twice.
            tempDataDataSet.clearData();

            this.setResult(null);
            // Returns when the provider yields an Action; otherwise control falls through to the
            // requestor URL step.
            if (((Action) this.getActionProvider().execute(new TransactionDetailsRequest(transactionId))) != null) {
                return;
            }
        }

        // With a requestor URL, that app is opened before the null result is set.
        if (this.requestorAppUrl != null) {
            Intent deeplink = new Intent("android.intent.action.VIEW", Uri.parse(this.requestorAppUrl));

            try {
                this.startActivity(deeplink);
            } catch (ActivityNotFoundException exception) {
                this.showMessageDialog(R.string.DS_TRANSACTION_MERCHANT_DEEPLINK_ERROR);
                Unit unit = Unit.INSTANCE;
                return;
            }

            this.setResult(null);
        } else {
            this.setResult(null);
        }

        Unit unit = Unit.INSTANCE;
    }

    /**
     * Shows an OK-only message dialog whose click sets a null result.
     */
    public final void showMessageDialog(int messageRes) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.message = ResourceUtils.getString(messageRes);
        builder.setSubtitleRes(R.string.OK_BUTTON_LABEL);
        this.getManager().getDialogManager().showDialog(DIALOG_TAG, AlertDialogFragment.newInstance(builder), new DialogEventDispatcher() {
            @Override
            public void onButtonClicked(ButtonClickedEvent event, int which, DialogFragment dialog) {
                TransactionDetailsFragment.this.setResult(null);
            }
        });
    }

    /**
     * Builds the post with action and id and runs it; the reply goes to the handlers registered in
     * onCreate.
     */
    public final void postTransactionAction(DsTransactionAction action, String transactionId) {
        DsTransactionActionPost request = new DsTransactionActionPost();
        request.setAction(action);
        request.setTransactionId(transactionId);
        PostCommunicationTask repository = transactionExecutionPostRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionExecutionPostRepository");
        }

        repository.execute(request, FlagPair.DEFAULT);
    }

    /**
     * Throws if the argument was never bound, for example when the fragment was not built through
     * Companion.newInstance.
     */
    @NotNull
    public final String getTransactionId() {
        String transactionId = this.transactionIdParameter;
        if (transactionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionIdParameter");
        }

        return transactionId;
    }

    public final void setTransactionIdParameter(@NotNull String transactionIdParameter) {
        Intrinsics.checkNotNullParameter(transactionIdParameter, "<set-?>");
        this.transactionIdParameter = transactionIdParameter;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final TransactionDetailsFragment newInstance(@NotNull String transactionIdParam) {
            Intrinsics.checkNotNullParameter(transactionIdParam, "transactionIdParam");
            TransactionDetailsFragment fragment = new TransactionDetailsFragment();
            Bundle args = new Bundle();
            args.putString(TRANSACTION_ID_KEY, transactionIdParam);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Runs for an OK result of a confirm or reject post and finishes through
     * finishAndOpenRequestor.
     */
    public final class TransactionConfirmedHandler extends ActionHandler<ResponseResultFactory.OkResult, ProcessMode, SimpleWindow2> {
        public TransactionConfirmedHandler() {
            super();
        }

        @Override
        public void onSuccess(@NotNull ResponseResultFactory.OkResult caller) {
            Intrinsics.checkNotNullParameter(caller, "caller");
            TransactionDetailsFragment.finish(TransactionDetailsFragment.this);
        }
    }

    /**
     * Only the refreshFingerprintSettings callback is overridden, and it finishes the same way as
     * an OK result.
     */
    public final class CloseDialogListener extends AuthorizationSummaryWindow {

        @Override
        public void refreshFingerprintSettings() {
            TransactionDetailsFragment fragment = TransactionDetailsFragment.this;
            TransactionDetailsFragment.finish(fragment);
        }
    }

    /**
     * Runs for an error result and shows the authorization-error message dialog, whose OK sets a
     * null result.
     */
    public final class AuthorizationErrorHandler extends ActionHandler<ResponseResultFactory.ErrorResult, ProcessMode, SimpleWindow2> {
        public AuthorizationErrorHandler() {
            super();
        }

        @Override
        public void onSuccess(@NotNull ResponseResultFactory.ErrorResult caller) {
            Intrinsics.checkNotNullParameter(caller, "caller");
            showErrorDialog(TransactionDetailsFragment.this, R.string.DS_TRANSACTION_DETAILS_AUTHORIZATION_ERROR);
        }
    }
}
