package app.receipt2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import a.adapter.DiffItem;
import app.fragments2.ActivityIntents;
import app.listitem.AbstractListItem;
import app.receipts.details.AllReceiptDetailsFragment;
import app.util2.AppContext;
import app.window.WindowHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One receipt thumbnail in the list of all receipts. Outside selection mode a tap opens the
 * receipt in AllReceiptDetailsFragment; in selection mode a tap selects or deselects it. A long
 * press enters selection mode with this receipt selected. The selection itself is kept by the
 * ReceiptListener, each receipt named by its recordId.
 */
public final class ReceiptItem extends AbstractListItem<ReceiptItem.ReceiptViewHolder>
        implements DiffItem<ReceiptItem> {

    /**
     * Thumbnail size in pixels, read from resources once, on first use (ReceiptSupplier).
     */
    @NotNull
    public static final Lazy<Integer> thumbnailSizeProvider = LazyKt.lazy(new ReceiptSupplier(0));

    @NotNull
    public final ReceiptData receiptData;

    @NotNull
    public final WindowHelper windowHelper;

    @NotNull
    public final ReceiptListener receiptListener;

    public ReceiptItem(@NotNull ReceiptData receiptData, @NotNull WindowHelper windowHelper,
                       @NotNull ReceiptListener receiptListener) {
        Intrinsics.checkNotNullParameter(receiptData, "receiptData");
        Intrinsics.checkNotNullParameter(windowHelper, "windowHelper");
        Intrinsics.checkNotNullParameter(receiptListener, "receiptListener");
        this.receiptData = receiptData;
        this.windowHelper = windowHelper;
        this.receiptListener = receiptListener;
    }

    /**
     * Pixel size of dimen thumbnail_size; the value behind thumbnailSizeProvider.
     */
    public static final Object createValue() {
        return AppContext.getInstance().getResources().getDimensionPixelSize(R.dimen.thumbnail_size);
    }

    public static final int getThumbnailSize() {
        return ((Number) thumbnailSizeProvider.getValue()).intValue();
    }

    /**
     * Starts selection mode (nothing happens if it is on already) and selects this receipt unless
     * it is selected already, so a long press never deselects.
     */
    public static final void onItemLongClick(@NotNull ReceiptItem item, @NotNull ReceiptViewHolder holder, @NotNull View view) {
        long id = item.receiptData.getRecordId();
        item.receiptListener.setSelectionMode(true, true);
        if (!item.receiptListener.isReceiptSelected(id)) {
            item.receiptListener.toggleReceipt(id);
        }
        item.showSelection(holder);
    }

    public final void onItemClick(@NotNull ReceiptViewHolder holder) {
        long id = this.receiptData.getRecordId();
        if (this.receiptListener.isMultiSelectMode()) {
            this.receiptListener.toggleReceipt(id);
            showSelection(holder);
        } else {
            // The details page shows all receipts of the profile, opened at this one.
            Context context = this.windowHelper.getContext();
            context.startActivity(ActivityIntents.createFragmentIntentWithArgs(context, AllReceiptDetailsFragment.class,
                    AllReceiptDetailsFragment.Companion.newInstance(this.receiptData).getArguments()));
        }
    }

    /**
     * The check mark shows only in selection mode and only on selected receipts.
     */
    public final void showSelection(@NotNull ReceiptViewHolder holder) {
        boolean selected = this.receiptListener.isMultiSelectMode()
                && this.receiptListener.isReceiptSelected(this.receiptData.getRecordId());
        holder.selectionMark.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    // Reads only the image bounds first, then decodes it downsampled towards the thumbnail size.
    // A file that can't be decoded gives null.
    @Nullable
    public static final Bitmap decodeThumbnail(@NotNull Uri uri) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(uri.getPath(), bounds);
        if (bounds.outWidth == -1 || bounds.outHeight == -1) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(bounds.outWidth, bounds.outHeight) / getThumbnailSize();
        return BitmapFactory.decodeFile(uri.getPath(), options);
    }

    @Override
    public int getLayoutId() {
        return R.layout.all_receipt_list_item;
    }

    @Override
    @NotNull
    public ReceiptViewHolder createViewHolder(@NotNull View inflatedView) {
        Intrinsics.checkNotNullParameter(inflatedView, "inflatedView");
        return new ReceiptViewHolder(inflatedView);
    }

    @Override
    public void bindViewHolder(@NotNull ReceiptViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.thumbnailImage.setImageBitmap(decodeThumbnail(this.receiptData.getUri()));
        showSelection(holder);
        holder.itemView.setOnClickListener(view -> onItemClick(holder));
        holder.itemView.setOnLongClickListener(new ReceiptLongClickListener(this, holder));
    }

    /**
     * Rows stand for the same receipt when their stored ids match.
     */
    @Override
    public boolean isSameItem(@NonNull ReceiptItem other) {
        return other.receiptData.getRecordId() == this.receiptData.getRecordId();
    }

    @Override
    public boolean hasSameContent(@NonNull ReceiptItem other) {
        return other.receiptData.equals(this.receiptData);
    }

    public static final class ReceiptViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView thumbnailImage;

        @NotNull
        public final View selectionMark;

        public ReceiptViewHolder(@NotNull View view) {
            super(view);
            this.thumbnailImage = (ImageView) view.findViewById(R.id.bill_content);
            this.selectionMark = view.findViewById(R.id.check);
        }
    }
}
