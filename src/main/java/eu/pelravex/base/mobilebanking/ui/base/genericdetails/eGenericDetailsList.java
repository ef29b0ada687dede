/*
 * Shows a details list screen using a ColumnGridAdapter-free list body, and keeps that body hidden
 * until content is built. Both initController and buildContent hide the body. buildContent then
 * sets the window title from the controller when detail items exist, attaches a fade-in layout
 * animation, and reveals the body only if the adapter has rows. The menu and item-click overrides
 * add nothing beyond the superclass.
 */
package eu.pelravex.base.mobilebanking.ui.base.genericdetails;

import app.quarelio.QuareLioPage;
import app.util3.ResourceUtils;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.TextView;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingList;
import eu.pelravex.mobilebanking.R;

public class eGenericDetailsList extends eMobileBankingList {
    @Override
    public int getLayoutId() {
        return R.layout.pelravex_details_list;
    }

    @Override
    public String getEmptyMessage() {
        return ResourceUtils.getString(R.string.EMPTY_LIST);
    }

    @Override
    public void showEmptyText() throws Exception {
        TextView tv = findViewById(R.id.simple_list_empty_text);

        if (tv != null) {
            // Blanks the empty-state label instead of showing getEmptyMessage text, so an empty
            // list shows no message here.
            tv.setText("");
        }
    }

    @Override
    public void buildContent(eBuildMode buildMode) throws Exception {
        super.buildContent(buildMode);
        // Hidden after the superclass build so rows never appear before the animation is attached;
        // an empty adapter leaves it hidden.
        getListBody().setVisibility(View.INVISIBLE);

        if (getController().getDetailItems() != null) {
            setTitle(getController().getWindowTitle());
        }

        LayoutAnimationController lac = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fade_in);
        getListBody().setLayoutAnimation(lac);

        // Relies on super.buildContent having set an adapter; a null adapter would throw here.
        if (!getListBody().getAdapter().isEmpty()) {
            getListBody().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public QuareLioPage getController() {
        // Throws ClassCastException if the superclass controller is not a QuareLioPage.
        return (QuareLioPage) super.getController();
    }

    @Override
    public synchronized void initController(boolean forceCreate) throws Exception {
        super.initController(forceCreate);
        // Hidden after init so only buildContent decides when the body becomes visible.
        getListBody().setVisibility(View.INVISIBLE);
    }

    @Override
    public int getMenuResId() {
        return -167;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        if (getController() != null) {
            QuareLioPage controller = getController();
        }

        // Returning true keeps the options menu displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem intent) {
        boolean methodResult = super.onOptionsItemSelected(intent);
        QuareLioPage controller = getController();

        return methodResult;
    }

    /**
     * Taps on rows are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

}
