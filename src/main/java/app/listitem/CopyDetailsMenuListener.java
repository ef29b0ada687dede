/*
 * Adds a single copy entry to a context menu. When tapped, it puts the text currently shown in a
 * DoubleLineListItem's second line on the clipboard as plain text and shows a short toast quoting
 * it.
 */
package app.listitem;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import app.util3.ResourceUtils;
import eu.pelravex.mobilebanking.R;

public class CopyDetailsMenuListener implements View.OnCreateContextMenuListener {

    public final DoubleLineListItem listItem;

    public CopyDetailsMenuListener(final DoubleLineListItem listItem)

    {
        this.listItem = listItem;
    }

    @Override
    public void onCreateContextMenu(final ContextMenu menu, final View v, final ContextMenu.ContextMenuInfo menuInfo) {

        MenuItem copy = menu.add(ResourceUtils.getString(R.string.DETAILS_COPY));
        copy.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Reads the view through the item's holder, which only exists after
                // DoubleLineListItem.createTag has run; it copies what the view shows, not the
                // secondLine field.
                String accountNumberText = listItem.holder.secondLineView.getText().toString();

                ClipboardManager clipBoard = (ClipboardManager) listItem.context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipBoard.setPrimaryClip(ClipData.newPlainText("DETAILS", accountNumberText));

                Toast.makeText(listItem.context, ResourceUtils.getFormattedString(R.string.DYNAMIC_DETAILS_COPY_INFO, accountNumberText), Toast.LENGTH_SHORT).show();
                // False leaves the click unconsumed, so the menu's normal selection handling still
                // runs after the copy.
                return false;
            }
        });

    }
}
