/*
 * Sizes a ListView to the total height of its rows, so the list does not scroll on its own. It
 * switches to MATCH_PARENT when that height would come close to the display height.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

public class ListViewAutoSizer {

    public static void setListViewHeightToContent(ListView listView, Context aContext) {

        Adapter listAdapter = listView.getAdapter();
        // Without an adapter the layout params are left untouched.
        if (listAdapter == null) return;

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing null as the convertView makes the adapter build a fresh row, which is
            // measured with unspecified bounds to get its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }

        // aContext must be an Activity, or this cast throws.
        int parentSize = ((Activity) aContext).getWindowManager().getDefaultDisplay().getHeight();

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        View parent = (View) listView.getParent();

        int heightToBeAllocated = parent.getMeasuredHeight();
        int listDivider = listView.getDividerHeight();
        // Example: 5 rows of 40 px, a 2 px divider and 8 px top and bottom padding give 200 + 4*2
        // + 16 = 224.
        params.height = totalHeight + ((listAdapter.getCount() - 1) * listDivider) +
                listView.getPaddingBottom() + listView.getPaddingTop();

        // fill the parent when the list would take nearly the whole screen height
        if (listAdapter.getCount() != 0 && (parentSize - (totalHeight / listAdapter.getCount() * 1.5)) < params.height)
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        listView.setLayoutParams(params);
        listView.requestLayout();

    }

}
