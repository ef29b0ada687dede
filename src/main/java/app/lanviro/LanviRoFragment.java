/*
 * Shows the LanviRo list through a LanviRoController built from the fragment arguments.
 * onBuildContent runs the base build first, then sets the title and a fade-in layout animation on
 * the list, and toggles emptyView by the controller's list state.
 */
package app.lanviro;

import app.searchlist.SearchableFragment;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;

public class LanviRoFragment extends SearchableFragment<LanviRoController>
{
    public View emptyView;

    @Override
    public String getEmptyMessage()
    {
        return ResourceUtils.getString3(eu.pelravex.mobilebanking.invest.R.string.SCHEDULE_EMPTY_LIST);
    }

    @Override
    public boolean isRestorable()
    {
        return false;
    }

    @Override
    public void onBuildContent(eBuildMode buildMode) throws Exception
    {
        super.onBuildContent(buildMode);
        setTitle(ResourceUtils.getString3(eu.pelravex.mobilebanking.invest.R.string.SCHEDULE_LIST_TITLE));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), eu.pelravex.mobilebanking.R.anim.layout_fade_in);
        findListView().setLayoutAnimation(controller);
        // Runs only when emptyView was set and a controller exists; the view is hidden when the
        // list is empty and shown otherwise.
        if(emptyView != null && hasController())
        {
            emptyView.setVisibility(getController().isListEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle argumentsBundle)
    {
        return new LanviRoController(argumentsBundle);
    }

    @Override
    public boolean hasLegacyRefresh()
    {
        return true;
    }

    @Override
    public int getMenuResId()
    {
        // Same value as the window id that LanviRoController.createDataSource passes to
        // WindowDescription.
        return 92;
    }
}
