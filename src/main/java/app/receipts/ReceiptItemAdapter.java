/*
 * Renders one receipt as a grid cell that shows a thumbnail of its image file. Tapping the
 * thumbnail launches the receipt details fragment for result under the RECEIPT_DETAILS key. The
 * thumbnail edge length in pixels comes from a dimension resource, read once into a shared lazy
 * value that the companion getter and decodeThumbnail use. Each bind decodes the file again from
 * the receipt URI's path.
 */
package app.receipts;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.fragments2.ActivityIntents;
import app.listitem.AbstractListItem;
import app.util2.AppContext;
import app.window.WindowHelper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReceiptItemAdapter extends AbstractListItem<ReceiptItemAdapter.ViewHolder> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final Lazy<Integer> thumbnailSizeProvider = LazyKt.lazy(new ThumbnailSizeSupplier(0));

    @NotNull
    public final ReceiptData receiptData;

    @NotNull
    public final WindowHelper windowHelper;

    @NotNull
    public final View.OnClickListener onClickListener;

    public ReceiptItemAdapter(@NotNull ReceiptData receiptData, @NotNull WindowHelper windowHelper) {
        super();
        Intrinsics.checkNotNullParameter(receiptData, "receiptData");
        Intrinsics.checkNotNullParameter(windowHelper, "windowHelper");
        this.receiptData = receiptData;
        this.windowHelper = windowHelper;
        // Built once per item. The details fragment is created only to take its argument bundle,
        // which goes into a fragment intent for the given context.
        onClickListener = view -> {
            windowHelper.getErrorHandler().launchForResult("RECEIPT_DETAILS",
                    ActivityIntents.createFragmentIntentWithArgs(windowHelper.getContext(), ReceiptDetailsFragment.class, ReceiptDetailsFragment.Companion.newInstance(receiptData).getArguments()), null);
        };
    }

    public static int getThumbnailSize() {
        return computeThumbnailSize();
    }

    public static final Lazy getThumbnailSizeProvider() {
        return thumbnailSizeProvider;
    }

    public static final int computeThumbnailSize() {
        return AppContext.getInstance().getResources().getDimensionPixelSize(R.dimen.thumbnail_size);
    }

    @Override
    public int getLayoutId() {
        return R.layout.receipt_list_item;
    }

    @Override
    @NotNull
    public ViewHolder createViewHolder(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "inflatedView");
        return new ViewHolder(view);
    }

    // Reads only the image bounds first, then decodes it downsampled towards the thumbnail size.
    @Nullable
    public final Bitmap decodeThumbnail(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(uri.getPath(), options);
        int width = options.outWidth;
        // BitmapFactory sets outWidth and outHeight to -1 when the bounds cannot be read, for
        // example when the file is missing; null is returned then.
        if (width != -1) {
            int height = options.outHeight;
            if (height != -1) {
                int longerSide = height > width ? height : width;
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                // Example: a 3000x2000 image and a 300 px thumbnail give 3000 / 300 = 10, which
                // the decoder rounds down to a power of two. An image smaller than the thumbnail
                // gives 0, and values below 1 act as 1.
                options2.inSampleSize = longerSide / ReceiptItemAdapter.Companion.getThumbnailSize();
                return BitmapFactory.decodeFile(uri.getPath(), options2);
            }
        }
        return null;
    }

    @Override
    public void bindViewHolder(@NotNull ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // A null bitmap leaves the image view empty.
        viewHolder.thumbnailImage.setImageBitmap(decodeThumbnail(this.receiptData.getUri()));
        viewHolder.thumbnailImage.setOnClickListener(this.onClickListener);
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getThumbnailSize() {
            return ((Number) getThumbnailSizeProvider().getValue()).intValue();
        }

        private Companion() {
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView thumbnailImage;

        public ViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "item");
            // The item layout's bill_content view must be an ImageView, or the cast fails.
            View findViewById = view.findViewById(R.id.bill_content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.thumbnailImage = (ImageView) findViewById;
        }

        @NotNull
        public final ImageView getThumbnailImage() {
            return this.thumbnailImage;
        }
    }
}
