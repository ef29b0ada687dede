/*
 * Shows the receipts attached to one transaction as a two-column grid, with an action-bar submenu
 * for adding new receipts. newInstance puts the transaction ID in the arguments under
 * TRANSACTION_ID_TAG, and the @Parameter field holds it. onCreate uses the ID to build the menu
 * handler, and onResume uses it to load receipts from the injected ReceiptStore. Views are found
 * in onCreateView and the adapter is attached in onActivityCreated, so the throwing getters
 * succeed only after those steps. Each resume with receipts replaces the adapter's items with new
 * ReceiptItemAdapter instances, one per receipt.
 */
package app.receipts;

import a.adapter.FilterableAdapter;
import app.invest2.InvestBaseFragment;
import app.receipt.ReceiptMenuHandler;
import app.receipt.ReceiptStore;
import app.window.WindowHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData;
import eu.pelravex.utils.annotations.Parameter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReceiptListFragment extends InvestBaseFragment<Void> {

    @NotNull
    public static final String transactionIdTag = "TRANSACTION_ID_TAG";

    @NotNull
    public static final Companion Companion = new Companion(null);
    public RecyclerView recyclerView;
    public TextView emptyText;
    @Inject
    public ReceiptStore receiptProvider;
    /**
     * Created in onCreate; onCreateOptionsMenu throws if it is still null.
     */
    public ReceiptMenuHandler receiptMenuFactory;
    @Parameter(transactionIdTag)
    private String transactionId;
    @NotNull
    public FilterableAdapter<ReceiptItemAdapter> adapter = new FilterableAdapter<>();

    @NotNull
    public final TextView getEmptyText() {
        // Returns the field or throws UninitializedPropertyAccessException with the field's name;
        // the other getters follow the same rule.
        TextView textView = this.emptyText;
        if (textView != null)
            return textView;
        Intrinsics.throwUninitializedPropertyAccessException("emptyText");
        throw null;
    }

    @NotNull
    public final ReceiptStore getReceiptProvider() {
        ReceiptStore receiptStore = this.receiptProvider;
        if (receiptStore != null)
            return receiptStore;
        Intrinsics.throwUninitializedPropertyAccessException("receiptProvider");
        throw null;
    }

    @NotNull
    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null)
            return recyclerView;
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

    public final void setEmptyText(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.emptyText = textView;
    }

    public final void setReceiptProvider(@NotNull ReceiptStore receiptStore) {
        Intrinsics.checkNotNullParameter(receiptStore, "<set-?>");
        this.receiptProvider = receiptStore;
    }

    public final void setRecyclerView(@NotNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.recyclerView = recyclerView;
    }

    public final void showReceipts(List<ReceiptData> list) {
        FilterableAdapter<ReceiptItemAdapter> filterableAdapter = this.adapter;
        // Presized to the list's size. Each receipt becomes an item bound to this fragment's
        // WindowHelper, and the mutable copy replaces the adapter's items.
        ArrayList newArrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ReceiptData receiptData : list)
            newArrayList.add(new ReceiptItemAdapter(receiptData, getManager()));
        filterableAdapter.setItems(CollectionsKt.toMutableList(newArrayList));
    }

    @Override
    @NotNull
    public String getViewIdentifier() {
        // Empty identifier for this screen; getIndexValue is empty too.
        return "";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The span count 2 must match the GridLayoutManager set in onCreateView, so spacing lines
        // up with the columns.
        getRecyclerView().addItemDecoration(new SpacingItemDecoration(2,
                getResources().getDimensionPixelSize(R.dimen.bill_spacing), true));
        getRecyclerView().setAdapter(this.adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // receiptProvider must be injected before this point, since getReceiptProvider throws when
        // it is null.
        WindowHelper windowHelper = getManager();
        String transactionId = this.transactionId;
        if (transactionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionId");
            throw null;
        }
        this.receiptMenuFactory = new ReceiptMenuHandler(windowHelper, transactionId, getReceiptProvider());
        // Title from a string resource; it does not depend on the transaction.
        setWindowTitleRes(R.string.RECEIPT_LIST_WINDOW_TITLE);
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        // The submenu's entries come from receiptMenuFactory, which is why onCreate must have run
        // first.
        SubMenu addSubMenu = menu.addSubMenu(R.string.RECEIPT_LIST_MENU_ADD_NEW);
        addSubMenu.setIcon(R.drawable.ic_bill_add);
        // The add submenu always stays in the action bar.
        addSubMenu.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        ReceiptMenuHandler receiptMenuHandler = this.receiptMenuFactory;
        if (receiptMenuHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receiptMenuFactory");
            throw null;
        }
        receiptMenuHandler.addReceiptMenuItems(addSubMenu, false);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.receipt_list, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        recyclerView = (RecyclerView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.empty_list);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        emptyText = (TextView) findViewById2;
        // A vertical grid of two columns, not reversed.
        getRecyclerView().setLayoutManager(new GridLayoutManager(requireContext(), 2, androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        return inflate;
    }

    /**
     * Reloads every time the screen resumes. With no receipts, setResult(null) is called and the
     * grid is not touched. Otherwise the grid is rebuilt from the current receipts.
     */
    @Override
    public void onResume() {
        super.onResume();
        ReceiptStore receiptStore = getReceiptProvider();
        String transactionId = this.transactionId;
        if (transactionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionId");
            throw null;
        }
        // Queried fresh on each resume, so receipts added while another screen was in front show
        // up on return.
        List<ReceiptData> receiptsForTransaction = receiptStore.getReceiptsForTransaction(transactionId);
        if (receiptsForTransaction.isEmpty()) {
            setResult(null);
        } else {
            showReceipts(receiptsForTransaction);
        }
    }

    @Override
    @NotNull
    public String getIndexValue() {
        // Empty index value, like getViewIdentifier.
        return "";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final ReceiptListFragment newInstance(@NotNull String transactionId) {
            Intrinsics.checkNotNullParameter(transactionId, "transactionId");
            ReceiptListFragment receiptListFragment = new ReceiptListFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ReceiptListFragment.transactionIdTag, transactionId);
            receiptListFragment.setArguments(bundle);
            return receiptListFragment;
        }

        private Companion() {
        }
    }
}
