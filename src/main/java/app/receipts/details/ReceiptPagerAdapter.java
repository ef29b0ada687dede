/*
 * Supplies a ViewPager with one ReceiptDetailsFragment2 page per receipt, building each page on
 * demand from its list position, and lets callers iterate over the receipts it was given.
 */
package app.receipts.details;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentStatePagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ReceiptPagerAdapter
        extends FragmentStatePagerAdapter
        implements Iterable<ReceiptData>, kotlin.jvm.internal.markers.KMappedMarker {

    @NotNull
    public final List<ReceiptData> receipts;

    @NotNull
    public final Fragment parentFragment;

    @Override
    public int getCount() {
        return this.receipts.size();
    }

    /**
     * Creates a new page fragment on each call and sets parentFragment as its target with request
     * code -1.
     */
    @Override
    @NotNull
    public Fragment getItem(int position) {
        Fragment fragment = ReceiptDetailsFragment2.Factory.newInstance(this.receipts.get(position));
        fragment.setTargetFragment(this.parentFragment, -1);
        return fragment;
    }

    @NotNull
    public final Fragment getHostFragment() {
        return this.parentFragment;
    }

    /**
     * Iterates the same list that the pages are built from.
     */
    @Override
    @NotNull
    public Iterator<ReceiptData> iterator() {
        return this.receipts.iterator();
    }

    /**
     * Keeps the given list itself, not a copy, so getCount and getItem read it as it stands.
     */
    public ReceiptPagerAdapter(@NotNull List<ReceiptData> receiptDataList
            , @NotNull FragmentManager fragmentManager
            , @NotNull Fragment parent) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(receiptDataList, "receiptDataList");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.receipts = receiptDataList;
        this.parentFragment = parent;
    }
}
