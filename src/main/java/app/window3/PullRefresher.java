/*
 * Abstracts pull-to-refresh support for a list fragment's view, so callers can bind the fragment,
 * apply build modes, track refresh state and obtain the underlying ListView.
 */
package app.window3;

import app.dynamiclist.SimpleListFragment;

import android.widget.ListView;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;

public interface PullRefresher<V extends SimpleListFragment> {

	void applyBuildMode(Object view, eBuildMode BuildMode);

	void setFragment(V listFragment);

	void setRefreshing(boolean state);

	boolean isRefreshing();

	void finishRefresh();

	void setDefaultMode(Object view);

	ListView getListView(Object view);

	void setEnabled(boolean b);

}
