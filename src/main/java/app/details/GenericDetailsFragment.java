/*
 * Shows a details screen as a searchable list and handles its taps. Building the content hides the
 * list, sets the title and layout animation, and shows the list again only when the adapter has
 * rows. For account or card history it also adds a receipt button to the bottom bar that opens a
 * context menu. Tapping an expandable header toggles its section, reloads items and may queue a
 * one-off scroll that refreshItems applies after the rows are rebuilt. Tapping the PDF
 * confirmation row queries the confirmation repository, and the reply arrives in onUpdate, which
 * runs the confirmation action.
 */
package app.details;

import app.activity.StateHandler;
import app.listitem.BaseListItem;
import app.receipt.ReceiptMenuHandler;
import app.receipt.ReceiptStore;
import app.repository.binding.RepositoryInstanceBinder;
import app.cache.FlagPair;
import app.repository.query.TargetedPackageMapQuery;
import app.searchlist.SearchableListFragment;
import app.session.ProfileManager;
import app.text.TextProvider;
import app.window.ManagerHolder;
import app.util3.ErrorLogger;
import app.util3.ResourceUtils;
import app.confirmation.pdf.TransactionConfirmationAction;
import app.dynamiclist.SimpleListAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmationData;
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmationPackage;
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmationParams;

import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.data.LogicObject;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.utils.annotations.Parameter;

import java.util.EnumSet;

import javax.inject.Inject;

public class GenericDetailsFragment
        extends SearchableListFragment<GenericDetailsController>
        implements StateHandler {
    public static final String TRANSACTION_CONFIRMATION_REPOSITORY_TAG = "TRANSACTION_CONFIRMATION_REPOSITORY";
    public static final String DEMO_DIALOG_TAG = "DEMO_DIALOG";
    /**
     * Base scroll distance in pixels; refreshItems subtracts scrollAdjustment from it.
     */
    public static final int SCROLL_TOP_OFFSET = 65;
    /**
     * Upper bound, in pixels, on how much of the last row may show for a tap on the second-to-last
     * row to still queue a scroll.
     */
    public static final int EXPANDED_HEADER_THRESHOLD = 35;
    /**
     * Duration of that scroll, in milliseconds.
     */
    public static final int SCROLL_DURATION = 500;
    /**
     * Marks the receipt button so it is added only once and so onCreateContextMenu can tell it
     * apart from other views.
     */
    public static final String BILL_OPTIONS_VIEW_TAG = "BILL_OPTIONS_TAG";
    public static final EnumSet<ObjectType> HISTORY_OBJECT_TYPES = EnumSet.of(ObjectType.ACCOUNT_HISTORY, ObjectType.CARD_HISTORY);

    @RepositoryInstance(tag = TRANSACTION_CONFIRMATION_REPOSITORY_TAG)
    private TargetedPackageMapQuery dynamicRepository;

    @Inject
    public ReceiptStore receiptRepository;

    @Inject
    public ProfileManager sessionInfo;

    public ReceiptMenuHandler receiptMenu;

    @Parameter("PARAMETR")
    protected String detailsId;

    // Pending scroll after expanding a header near the bottom of the list
    public boolean scrollToBottomPending = false;
    /**
     * Pixels taken off SCROLL_TOP_OFFSET by the pending scroll; reset to 0 once the scroll runs.
     */
    public int scrollAdjustment = 0;

    @Override
    public int getMenuResId() {
        return -167;
    }

    @Override
    public int getLayoutId() {
        return R.layout.generic_details_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated repository field so onItemClick can query it. The activity must
        // implement ManagerHolder or the cast throws.
        RepositoryInstanceBinder.bindInstances(this, (ManagerHolder) getActivity());

        // receiptRepository must already be injected here, since the handler receives it at
        // construction.
        receiptMenu = new ReceiptMenuHandler(getWindowHelper(), detailsId, receiptRepository);
    }

    @Override
    public String getEmptyMessage() {
        return "";
    }

    @Override
    public void onBuildContent(eBuildMode mode) throws Exception {
        super.onBuildContent(mode);
        getListView().setVisibility(View.INVISIBLE);
        setTitle(getController().getWindowTitle());

        // Every mode except Other gets the fade-in layout animation; Other clears any running
        // animation and removes the layout animation.
        if (mode != eBuildMode.Other) {
            LayoutAnimationController layAn =
                    AnimationUtils.loadLayoutAnimation(getContext(), eu.pelravex.mobilebanking.R.anim.layout_fade_in);
            getListView().setLayoutAnimation(layAn);
        } else {
            getListView().clearAnimation();
            getListView().setLayoutAnimation(null);
        }
        // The list stays hidden when the adapter is empty.
        if (!getListView().getAdapter().isEmpty())
            getListView().setVisibility(View.VISIBLE);

        // The item type is an ordinal into ObjectType; a value outside its range throws.
        ObjectType objectType = ObjectType.values()[getController().getItemType()];
        if (HISTORY_OBJECT_TYPES.contains(objectType)) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // The tag lookup keeps repeated builds from adding a second button.
            if (getBottomControlBar().findViewWithTag(BILL_OPTIONS_VIEW_TAG) == null) {
                View pdfButton = inflater.inflate(R.layout.receipt_bottom_options, getBottomControlBar(), false);
                pdfButton.setTag(BILL_OPTIONS_VIEW_TAG);
                getBottomControlBar().addView(pdfButton);
                ((ImageView) pdfButton.findViewById(R.id.image)).setImageDrawable(ResourceUtils.getDrawableFromAttr(getContext(), R.attr.receiptico));
                // Registered so showContextMenu in handleBillOptionsClick can open the receipt
                // menu.
                registerForContextMenu(pdfButton);
                pdfButton.setOnClickListener(v -> GenericDetailsFragment.handleBillOptionsClick(GenericDetailsFragment.this, v));
            }
        }
    }

    /**
     * When sessionInfo reports ready, this shows the not-available dialog instead of the menu.
     * Otherwise it opens the context menu that onCreateContextMenu fills with receipt items.
     */
    public static void handleBillOptionsClick(GenericDetailsFragment frament, View v) {
        if (frament.sessionInfo.isReady()) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.message = TextProvider.getText(R.string.UnavailableInDemoVersion);
            frament.getWindowHelper().getDialogManager().showDialog("OPTION_NOT_AVAILABLE_IN_DEMO",
                    builder.setSubtitleRes(R.string.OK_BUTTON_LABEL).build(), null);
        } else {
            v.showContextMenu();
        }
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle arguments) {
        return new GenericDetailsController(arguments);
    }

    @Override
    public synchronized void refreshItems() {
        super.refreshItems();
        // Runs after the base refresh so the scroll acts on the rebuilt rows, and clears both
        // fields so it happens once. For example, an adjustment of -20 scrolls 65 - (-20) = 85
        // pixels over 500 ms.
        if (scrollToBottomPending) {
            getListView().smoothScrollBy(SCROLL_TOP_OFFSET - scrollAdjustment, SCROLL_DURATION);
            scrollToBottomPending = false;
            scrollAdjustment = 0;
        }
    }

    @Override
    public synchronized void rebuildContent(boolean reload) throws Exception {
        super.rebuildContent(reload);
        // Within this class, only onBuildContent makes the list visible again, and only when it
        // has rows.
        getListView().setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        Object tag = v.getTag();
        if (tag instanceof String && TextUtils.equals((String) tag, BILL_OPTIONS_VIEW_TAG)) {
            receiptMenu.addReceiptMenuItems(menu, true);
        } else {
            super.onCreateContextMenu(menu, v, menuInfo);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof QuareLioHeader) {
            QuareLioHeader header = (QuareLioHeader) item;
            if (getController().isExpandable(header)) {
                int remainingScrollDistance = getRemainingScrollDistance();
                boolean isExpanded = getController().isExpanded(header);

                // A scroll is queued only when the header is collapsed and either is the last
                // visible row, or is the row before it while 1 to 35 pixels of the last row show.
                // For example, with a list height of 800 and a last row top of 770, the remaining
                // distance is 30, so a tap on a collapsed second-to-last header queues a scroll.
                scrollToBottomPending = (
                        position == getListView().getLastVisiblePosition() ||
                        (position == getListView().getLastVisiblePosition() - 1
                            && remainingScrollDistance > 0
                            && remainingScrollDistance <= EXPANDED_HEADER_THRESHOLD))
                                && !isExpanded;

                // For the last visible row the adjustment also subtracts that row's height. For
                // example, remaining 40 and height 60 give -20, and refreshItems scrolls 85
                // pixels. In the second-to-last case above the adjustment is 30, so the scroll is
                // 35.
                if (position == getListView().getLastVisiblePosition()) {
                    scrollAdjustment = remainingScrollDistance - getLastChildHeight();
                } else {
                    scrollAdjustment = remainingScrollDistance;
                }

                // isExpanded and the distances are read before toggling, because loadItems
                // rebuilds the rows.
                getController().toggleExpanded(header);

                try {
                    getController().loadItems();
                } catch (Exception e) {
                    // A failed reload is only logged, and the tap still goes on to the PDF check
                    // below.
                    ErrorLogger.log(e);
                }
            }
        }

        // Runs for every tap, headers included.
        BaseListItem detailsItem = ((SimpleListAdapter) parent.getAdapter()).getItemAt(position);
        if (detailsItem instanceof PdfConfirmationItem) {
            // Same ready check as the receipt button uses.
            if (sessionInfo.isReady()) {
                AlertDialogBuilder builder = new AlertDialogBuilder();
                builder.message = TextProvider.getText(R.string.UnavailableInDemoVersion);
                getWindowHelper().getDialogManager().showDialog(DEMO_DIALOG_TAG,
                        builder.setSubtitleRes(R.string.OK_BUTTON_LABEL).build(), null);
            } else {
                // The PDF row's value is the controller's logic object, as DetailsItemFactory sets
                // it. Its ID and the screen's object type make up the query.
                String objId = ((LogicObject) detailsItem.getValue()).getObjID();
                ObjectType objectType = ObjectType.values()[getController().getItemType()];
                TransactionConfirmationParams params = new TransactionConfirmationParams(objId);
                params.setObjectType(objectType);
                dynamicRepository.queryPackage(params, FlagPair.DEFAULT);
            }
        }

    }

    @RepositoryUpdate(tag = TRANSACTION_CONFIRMATION_REPOSITORY_TAG)
    public void onUpdate(TransactionConfirmationPackage payload) {
        TransactionConfirmationData data = payload.getData();
        getWindowHelper().getActionProvider().execute(
            new TransactionConfirmationAction(data.getTransactionConfirmationTable().getFirst())
        );
    }

    /**
     * Pixels from the top of the last attached child to the bottom of the list, that is, how much
     * of that row shows. Returns 0 when the list has no children.
     */
    public final int getRemainingScrollDistance() {
        int result = 0;
        View lastVisibleChild = getListView().getChildAt(getListView().getChildCount() - 1);
        if (lastVisibleChild != null) {
            result = getListView().getHeight() - lastVisibleChild.getTop();
        }
        return result;
    }

    /**
     * Height of the last attached child, or 0 when the list has none.
     */
    public final int getLastChildHeight() {
        int result = 0;
        View lastVisibleChild = getListView().getChildAt(getListView().getChildCount() - 1);
        if (lastVisibleChild != null) {
            result = lastVisibleChild.getHeight();
        }
        return result;
    }

}
