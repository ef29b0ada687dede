/*
 * Shows the deposit offer list and restyles that list after each load. It sets its title once the
 * activity is created. It handles child results the way the account list does. An Ok close result
 * is passed up to this form's own caller before closing. Abort and Cancel close it without setting
 * a result.
 */
package eu.pelravex.mobilebanking.invest.ui.deposits.offer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Px;
import android.widget.ListView;

import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankListFragment;

public class InvestBriroNixListFragment extends PlusBankListFragment<OfferListState> {

    @Px
    private static final int listPadding = 15;

    @Override
    protected final ActivityController createFormState(Bundle b) {
        return new OfferListState(b);
    }

    @Override
    public final int getFormId() {
        return 39;
    }

    @Override
    protected final synchronized void loadData(final boolean vaForceReload) {
        super.loadData(vaForceReload);
        ListView listView = getList();
        // Items are separated by a transparent 10-pixel divider taken from a theme attribute.
        listView.setDivider(ResourceUtils.getAttrDrawable(getContext(), R.attr.sh_divider_transparent));
        listView.setDividerHeight(10);
        // The same values are applied on every load, so repeated loads leave the styling
        // unchanged.
        listView.setPadding(listPadding, listPadding, listPadding, listPadding);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitleResource(R.string.DEPOSIT_OFFER_FORM_TITLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1000) {
            String returnCode = data.getStringExtra("eu.pelravex.CloseResult");
            if (returnCode == null) {
                return;
            }
            if (returnCode.compareTo("eu.pelravex.CloseResultOk") == 0) {
                // The result is a new Intent carrying the same close-result extra, under code
                // 1000, so the caller sees the same protocol this form received.
                Intent intent = new Intent();
                intent.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultOk");
                setFormResult(1000, intent);
                getFormState().close(eActivity.eCloseReason.Close_By_Child_Result);
            } else if (returnCode.compareTo("eu.pelravex.CloseResultAbort") == 0) {
                getFormState().close(eActivity.eCloseReason.Close_By_Child_Result);
            } else if (returnCode.compareTo("eu.pelravex.CloseResultCancel") == 0){
                getFormState().close(eActivity.eCloseReason.Close_By_Child_Result);
            }
        }
    }
}
