/*
 * Hosts the searchable list driven by a BriroNixController built from the fragment's arguments,
 * restyles the list view after every rebuild, and sets the window title. When a window launched
 * from a row returns result code 1000, an Ok close result is passed up to this window's own caller
 * before this window closes. Abort and Cancel close it without passing a result up.
 */
package app.brironix;

import app.searchlist.SearchableListFragment;
import app.util3.ResourceUtils;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.Px;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.mobilebanking.invest.R;

public class BriroNixFragment extends SearchableListFragment<BriroNixController> {

    public static final @Px
    int LIST_PADDING = 15;

    @Override
    public ActivityController createControllerFromArguments(final Bundle map) {
        return new BriroNixController(map);
    }

    @Override
    public synchronized void rebuildContent(boolean animate) throws Exception {
        // The base rebuild runs first so the styling below lands on the freshly built list view.
        // synchronized keeps two rebuilds on this fragment from interleaving.
        super.rebuildContent(animate);
        final ListView listView = getListView();
        listView.setDivider(ResourceUtils.getDrawableFromAttr(getContext(), R.attr.sh_divider_transparent));
        listView.setDividerHeight(10);
        // LIST_PADDING is marked @Px and setPadding takes pixels, so the 15 is not scaled for
        // screen density. The divider height of 10 is also in pixels.
        listView.setPadding(LIST_PADDING, LIST_PADDING, LIST_PADDING, LIST_PADDING);
    }

    @Override
    public int getMenuResId() {
        return 39;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setWindowTitleRes(R.string.DEPOSIT_OFFER_FORM_TITLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code is ignored, and the child's data is read only for this code.
        if (resultCode == 1000) {
            String closeResult = data.getStringExtra("eu.pelravex.CloseResult");
            if (closeResult != null) {
                if ((closeResult.compareTo("eu.pelravex.CloseResultOk") == 0)) {

                    // A new Intent is built so that only the Ok marker travels upward; no other
                    // extras from the child are forwarded.
                    data = new Intent();
                    data.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultOk");
                    finishWithResult(1000, data);
                    getController().sendCloseMessage(eActivity.eCloseReason.Close_By_Child_Result);

                } else if ((closeResult.compareTo("eu.pelravex.CloseResultAbort") == 0)) {
                    // Abort and Cancel both close this window without setting a result. Any other
                    // close value leaves the window open.
                    getController().sendCloseMessage(eActivity.eCloseReason.Close_By_Child_Result);
                } else if ((closeResult.compareTo("eu.pelravex.CloseResultCancel") == 0)) {
                    getController().sendCloseMessage(eActivity.eCloseReason.Close_By_Child_Result);
                }
            }
        }
    }
}
