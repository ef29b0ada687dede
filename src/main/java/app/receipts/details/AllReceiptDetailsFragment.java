/*
 * Shows every receipt from ReceiptStore's getProfileReceipts as a page of a ViewPager and opens at
 * the page of the receipt passed in the fragment arguments. Companion.newInstance stores that
 * receipt in a Bundle under RECEIPT_DATA, and the receiptData field is annotated with the same
 * key. onCreateView inflates the layout and keeps the pager. onActivityCreated then builds a
 * ReceiptPagerAdapter over the list and selects the start page, so it needs both the pager from
 * onCreateView and an injected receiptProvider. The getters throw rather than return null when
 * their field was never set.
 */
package app.receipts.details;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.invest2.InvestBaseFragment;
import app.receipt.ReceiptStore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData;
import eu.pelravex.utils.annotations.Parameter;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AllReceiptDetailsFragment extends InvestBaseFragment<Void> {

    /**
     * newInstance writes the argument with the literal RECEIPT_DATA rather than this constant, so
     * the two must stay equal for the receipt to reach receiptData.
     */
    @NotNull
    public static final String receiptDataKey = "RECEIPT_DATA";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Parameter(receiptDataKey)
    public ReceiptData receiptData;

    @Inject
    public ReceiptStore receiptProvider;

    public ViewPager viewPager;

    /**
     * Throws UninitializedPropertyAccessException naming receiptData if the field was never set;
     * the other two getters follow the same pattern.
     */
    @NotNull
    public final ReceiptData getReceiptData() {
        ReceiptData receiptData = this.receiptData;
        if (receiptData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receiptData");
            throw null;
        }

        return receiptData;
    }

    /**
     * Rejects null with an exception rather than storing it, as the other two setters do.
     */
    public final void setReceiptData(@NotNull ReceiptData receiptData) {
        Intrinsics.checkNotNullParameter(receiptData, "<set-?>");
        this.receiptData = receiptData;
    }

    @NotNull
    public final ReceiptStore getReceiptProvider() {
        ReceiptStore receiptProvider = this.receiptProvider;
        if (receiptProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receiptProvider");
            throw null;
        }

        return receiptProvider;
    }

    public final void setReceiptProvider(@NotNull ReceiptStore receiptProvider) {
        Intrinsics.checkNotNullParameter(receiptProvider, "<set-?>");
        this.receiptProvider = receiptProvider;
    }

    @NotNull
    public final ViewPager getViewPager() {
        ViewPager viewPager = this.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }

        return viewPager;
    }

    public final void setViewPager(@NotNull ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(viewPager, "<set-?>");
        this.viewPager = viewPager;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.setWindowTitleRes(R.string.RECEIPT_DETAILS_WINDOW_TTTLE);
        View view = inflater.inflate(R.layout.all_receipt_details_fragment, container, false);
        View findViewById = view.findViewById(R.id.pager);
        // Throws if the layout has no view with id pager, rather than storing null.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.viewPager = (ViewPager) findViewById;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        List<ReceiptData> list = this.getReceiptProvider().getProfileReceipts();
        FragmentManager parentFragmentManager = this.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        // Uses the parent fragment manager and passes this fragment as host, so each page gets
        // this fragment as its target.
        ReceiptPagerAdapter pagerAdapter = new ReceiptPagerAdapter(list, parentFragmentManager, this);
        this.getViewPager().setAdapter(pagerAdapter);
        // indexOf matches by equals. For a list of three with the receipt last, this selects page
        // 2. A receipt not in the list gives -1, which ViewPager clamps to the first page.
        this.getViewPager().setCurrentItem(list.indexOf(this.getReceiptData()));
    }

    @Override
    @Deprecated
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only on RESULT_OK is a null result passed on; other codes are dropped.
        if (resultCode == Activity.RESULT_OK) {
            this.setResult(null);
        }

    }

    @Override
    @NotNull
    public String getViewIdentifier() {
        return "";
    }

    @Override
    @NotNull
    public String getIndexValue() {
        return "";
    }

    /**
     * Reached through the static Companion field; the marker constructor only delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Requires a non-null receipt and returns a new fragment whose arguments hold just that
         * receipt.
         */
        @NotNull
        public final AllReceiptDetailsFragment newInstance(@NotNull ReceiptData receiptData) {
            Intrinsics.checkNotNullParameter(receiptData, "receiptData");
            Bundle parameters = new Bundle();
            parameters.putParcelable("RECEIPT_DATA", receiptData);
            AllReceiptDetailsFragment fragment = new AllReceiptDetailsFragment();
            fragment.setArguments(parameters);
            return fragment;
        }

        private Companion() {
        }
    }
}
