/*
 * Implements PullRefresher with no refresh behaviour: every call does nothing, isRefreshing always
 * reports false, and getListView simply casts the given view.
 */
package app.window3;

import app.dynamiclist.SimpleListFragment;

import android.widget.ListView;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;

public class NoOpPullRefresher implements PullRefresher<SimpleListFragment> {

	@Override
	public void applyBuildMode(Object view, eBuildMode BuildMode) {
	}

	@Override
	public void setFragment(SimpleListFragment listFragment) {
	}

	@Override
	public void setRefreshing(boolean state) {
	}

	@Override
	public boolean isRefreshing() {
		return false;
	}

	@Override
	public void finishRefresh() {
	}

	@Override
	public void setDefaultMode(Object view) {
	}

	@Override
	public ListView getListView(Object view) {
		// Throws ClassCastException when the view is not a ListView.
		return (ListView) view;
	}

	@Override
	public void setEnabled(boolean b) {
	}

}
