/*
 * List row that shows one bitmap.
 */
package app.listitem;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import eu.pelravex.mobilebanking.R;

/**
 * List item showing a bitmap in an ImageView.
 */
public class ImageItem extends BaseListItem {

    /**
     * Static and not final, so reassigning it changes the layout for every ImageItem.
     */
    public static int LAYOUT_ID = R.layout.pelravex_simple_list_item_image;

    public Bitmap bitmap;

    public ImageItem(Context context, Bitmap bitmap) {
        // The bitmap serves both as the base item's value and as the field that updateViews draws.
        super(context, bitmap);
        this.bitmap = bitmap;
    }

    @Override
    public int resolveLayoutResource() {
        return LAYOUT_ID;
    }

    @Override
    public void updateViews() {
        ImageView imageView = (ImageView) itemView.findViewById(R.id.pelravex_simple_list_item_image_view);
        // Made visible on every bind, even when bitmap is null.
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public boolean matchesFilter(String filter) {
        // Always true, so images stay in filtered lists.
        return true;
    }
}
