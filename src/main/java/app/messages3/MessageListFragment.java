/*
 * Message list screen. It builds its MessageListController from the fragment arguments and
 * supplies the empty-list text, menu id 242 and legacy refresh. After each base content build it
 * sets the title and a fade-in layout animation on the list view.
 */
package app.messages3;

import app.searchlist.SearchableFragment;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.invest.R;

public class MessageListFragment extends SearchableFragment<MessageListController> {


    @Override
    public ActivityController createControllerFromArguments(Bundle arguments) {
        return new MessageListController(arguments);
    }

    @Override
    public String getEmptyMessage() {
        return ResourceUtils.getStringWithContext(getContext(), R.string.MESSAGE_EMPTY_LIST_TEXT);

    }


    public final void setupTitle() {
        setTitle(ResourceUtils.getString3(R.string.MESSAGE_LIST_TITLE));
        // Runs after the fixed title is set, so whatever the descriptor supplies is applied last.
        this.updateTitleFromDescriptor();
    }


    @Override
    public int getMenuResId() {
        return 242;
    }

    @Override
    public boolean hasLegacyRefresh() {
        return true;
    }


    @Override
    public void onBuildContent(eBuildMode mode) throws Exception {
        // The base build runs first; the title and animation are then applied on every build mode.
        super.onBuildContent(mode);
        setupTitle();
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this.getContext(), eu.pelravex.mobilebanking.R.anim.layout_fade_in);
        this.findListView().setLayoutAnimation(controller);
    }

}
