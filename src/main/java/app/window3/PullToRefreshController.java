/*
 * Drives a pull-to-refresh list view from a library reached only through reflection. setFragment
 * must run first: it stores the fragment and looks up the library's classes and methods, marking
 * the controller available only if all are found. applyBuildMode then installs a proxy refresh
 * listener whose callbacks start a background task that sets the refreshing flag and calls
 * initialize on the fragment; a later build after communication clears the flag and completes the
 * refresh. Views that are not the library's list type are left untouched, and getListView falls
 * back to the view itself.
 */
package app.window3;

import app.activity.StateHandler;
import app.dynamiclist.SimpleListFragment;

import android.os.AsyncTask;
import android.widget.ListView;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class PullToRefreshController implements PullRefresher<SimpleListFragment> {
	/**
	 * Stays false until every reflective lookup in setFragment succeeds; isHandled checks it
	 * before any reflected method is used.
	 */
	public boolean available=false;
	public SimpleListFragment listFragment;
	/**
	 * Set by the background refresh task and cleared when a build after communication arrives.
	 */
	public boolean refreshing =false;

	// pull-to-refresh library classes and methods, looked up by reflection
	public Class<?> listViewClass;
	public Method setScrollingMethod;
	public Method getRefreshableViewMethod;
	public Method onRefreshCompleteMethod;
	public Method setRefreshingMethod;
	public Method setOnRefreshListenerMethod;
	public Class<?> refreshListenerClass;
	public Class<?> modeClass;
	public Method setModeMethod;

	@Override
	public void applyBuildMode(Object view, eBuildMode BuildMode) {
		if (!isHandled(view))
			return;

		try {
			// create a dynamic proxy implementing the library's refresh listener
			Object proxy = Proxy.newProxyInstance(getClass().getClassLoader(),
					new Class<?>[] { refreshListenerClass }, new ScrollProxyHandler());

			// set proxy as the OnRefreshListener
			setOnRefreshListenerMethod.invoke(view, new Object[] { proxy });

			Method m = setScrollingMethod;

			// disable scrolling while refreshing and the layout animation
			m.invoke(view, false);
			getListView(view).setLayoutAnimation(null);

			// With the flag set, an AfterCommunication build clears it and completes the refresh,
			// while an Other build only stops the view's indicator and keeps the flag set.
			if (isRefreshing()) {
				// data arrived after communication, so the refresh is complete
				if (BuildMode == eBuildMode.AfterCommunication) {
					setRefreshing(false);
					onRefreshCompleteMethod.invoke(view, (Object[]) null);
				}
				else if (BuildMode == eBuildMode.Other) {
					setRefreshingMethod.invoke(view, false);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void setFragment(SimpleListFragment listFragment) {
		this.listFragment = listFragment;
		try {
			// Any missing class or method throws, leaving available false so applyBuildMode skips
			// every view.
			listViewClass = Class.forName("com.handmark.pulltorefresh.library.PullToRefreshListView");
			setScrollingMethod = listViewClass.getMethod("setScrollingWhileRefreshingEnabled", new Class<?>[] { boolean.class });
			getRefreshableViewMethod = listViewClass.getMethod("getRefreshableView");
			onRefreshCompleteMethod = listViewClass.getMethod("onRefreshComplete");
			setRefreshingMethod = listViewClass.getMethod("setRefreshing", new Class<?>[] { boolean.class });
			modeClass = Class.forName("com.handmark.pulltorefresh.library.PullToRefreshBase$Mode");
			setModeMethod = listViewClass.getMethod("setMode", new Class<?>[] { modeClass });
			refreshListenerClass = Class.forName("com.handmark.pulltorefresh.library.PullToRefreshBase$OnRefreshListener");
			setOnRefreshListenerMethod = listViewClass.getMethod("setOnRefreshListener", new Class<?>[] { refreshListenerClass });
			available=true;
		} catch (Exception e) {
			available=false;
		}
	}

	public class ScrollProxyHandler implements InvocationHandler {

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			// Every listener callback, whatever its method, starts a new RefreshTask and returns
			// null.
			RefreshTask task = new RefreshTask();
			task.execute();
			// the refresh itself runs in a background task
			return null;
		}
	}

	public class RefreshTask extends AsyncTask<Void, Void, String[]> {

		private RefreshTask() {
		}

		@Override
		protected String[] doInBackground(Void... params) {
			try {
				// data are not retrieved so keep refreshing
				setRefreshing(true);

				((StateHandler) listFragment).initialize();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

	}

	@Override
	public void setRefreshing(boolean state) {
		refreshing = state;

	}

	@Override
	public boolean isRefreshing() {
		return refreshing;
	}

	@Override
	public void finishRefresh() {
	}

	@Override
	public void setDefaultMode(Object view) {
		try {
			// The first constant of the library's Mode enum is used as the default mode.
			Object modes[] = modeClass.getEnumConstants();
			if (listViewClass.isInstance(view))
				setModeMethod.invoke(view, modes[0]);

		} catch (Exception e) {
			String.format("List on Window %s is not instance of PullToRefresh", listFragment
					.getClass().getCanonicalName());
		}
	}

	@Override
	public ListView getListView(Object view) {
		try {
			if (!isHandled(view))
				throw new Exception();

			// For a handled view the inner ListView is unwrapped through getRefreshableView;
			// otherwise the thrown exception routes to the fallback, which returns the view if it
			// is a ListView and null if not.
			return (ListView) getRefreshableViewMethod.invoke(view);
		} catch (Exception e) {
			if (view instanceof ListView)
				return (ListView) view;
			else
				return null;
		}
	}

	public final boolean isHandled(Object view) {
		return available && listViewClass.isInstance(view);
	}

	@Override
	public void setEnabled(boolean b) {
	}
	
}
