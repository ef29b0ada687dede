/*
 * Base fragment for a list screen driven by a FilterableListFragment controller. onCreateView
 * inflates the layout, finds the ListView through the PullRefresher presenter and attaches the
 * adapter. onBuildContent then has the controller load items and sets up the filter box and the
 * empty view. refreshItems copies the controller's visible items into the SimpleListAdapter.
 * Clicks and context-menu actions are routed to the matching BaseListItem by comparing the value
 * at the list position with each visible item's value. The refresh state, and the selected object
 * when selection is enabled, survive recreation through the saved instance state.
 */
package app.dynamiclist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.accounts.AccountListFragment;
import app.config.list.ListConfig;
import app.core.ConfigAccess;
import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.listitem.ListItemEventListener;
import app.util3.ClickGuard;
import app.util3.ResourceUtils;
import app.util3.TabletUtils;
import app.window3.PullRefresher;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.widget.voicesearch.eVoiceSearchView;
import eu.pelravex.mobilebanking.R;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public abstract class SimpleListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
	public static final int SELECTION_MODE = 1;
	/**
	 * Holds the value of the selected row, which refreshItems compares with equals. It is saved
	 * only when selection is enabled.
	 */
	public Serializable selectedObject = null;

	/**
	 * Field initializers run before the constructor body, so settings is ready when the
	 * constructor calls createItemDecoration.
	 */
	public ListConfig settings = ConfigAccess.getConfigByClass(ListConfig.class);

	public ViewGroup emptyContainer;
	public TextView emptyText;
	/**
	 * -1 means no context-menu position has been recorded, and onContextItemSelected then hands
	 * the call to the superclass.
	 */
	public int selectedPosition = -1;

	// each list has its own adapter, store it for the rebinding ...
	public BaseAdapter listAdapter;

	public boolean filterActive = false;

	public PullRefresher<SimpleListFragment> listPresenter;

	public BaseAdapter createAdapter() {
		return new SimpleListAdapter();
	}

	public String getEmptyMessage() {
		return ResourceUtils.getString3(R.string.EMPTY_LIST);
	}

	public View createFooterView(LayoutInflater aInflater) {
		return null;
	}

	public View createHeaderView(LayoutInflater inflater) {
		return null;
	}

	public SimpleListFragment() {
		super();
		// createAdapter is overridable and runs from the constructor, so an override cannot rely
		// on subclass fields being initialised yet.
		this.listAdapter = createAdapter();
		// The presenter wraps the list body, and every lookup of the ListView goes through it.
		this.listPresenter = settings.createItemDecoration();
	}

	public LinearLayout getBottomControlBar() {
		return (LinearLayout) findContentView(R.id.simple_list_bottom_control_bar);
	}

	public ListView findListView() {
		View listContainer = findContentView(R.id.simple_list_list_body);
		return listPresenter.getListView(listContainer);
	}

	public boolean isItemSelectable(BaseListItem item) {
		return item.isSelectable();
	}

	public View getEmptyView() {
		// emptyText and emptyContainer are set in onCreateView, so this must not be called before
		// the view exists.
		emptyText.setText(getEmptyMessage());
		return emptyContainer;
	}

	public RelativeLayout getTopControlBar() {
		return (RelativeLayout) findContentView(R.id.simple_list_top_control_bar);
	}

	public boolean isListEmpty() {
		// An empty adapter counts as an empty list only while the controller is not locked.
		return getListAdapter().isEmpty() && !getController().isLocked();
	}

	public void showEmptyView() throws Exception {
		// Both showEmptyView and hideEmptyView do nothing unless ListConfig reports filterable,
		// which leaves the empty view as onCreateView set it.
		if (ConfigAccess.getConfigByClass(ListConfig.class).isFilterable()) {
			getEmptyView().setVisibility(View.VISIBLE);
			findListView().setEmptyView(getEmptyView());
		}
	}

	public void hideEmptyView() throws Exception {
		if (ConfigAccess.getConfigByClass(ListConfig.class).isFilterable()) {
			getEmptyView().setVisibility(View.GONE);
			findListView().setEmptyView(null);
		}
	}

	/**
	 * @return the list adapter
	 */
	public BaseAdapter getListAdapter() {
		return listAdapter;
	}

	/**
	 * @return the list view
	 */
	public ListView getListView() {
		return findListView();
	}

	public FilterableListFragment getController2() {
		return (FilterableListFragment) getController();
	}

	public int getLayoutId() {
		return R.layout.pelravex_simple_list;
	}

	public eVoiceSearchView getFilterView() {
		return (eVoiceSearchView) findContentView(R.id.simple_list_filter_view);
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public boolean applyFilter(String aTextChanged) {
		getController2().getFilter().filter(aTextChanged);
		return true;
	}

	/**
	 * Search for the perfect match and select the row if found.
	 */
	public void autoSelectItem(PopupMessage msg) {
		ActivityController controller = getController();

		// refreshDone is true for any controller that is not a FilterableListFragment.
		boolean refreshDone = controller instanceof FilterableListFragment ? ((FilterableListFragment) controller).isRefreshRequested() : true;

		// Only message type 102 triggers auto-selection, and only when no refresh has been
		// requested or the controller asks for the first item to be selected.
		if (isFilterable() && msg.getMessageType() == 102
				&& (!refreshDone || (((FilterableListFragment) getController()).isSelectFirstItem()))) {
			List<BaseListItem> items = getController2().getVisibleItems();

			Iterator<BaseListItem> it = items.iterator();

			// With nothing to select, message 1000 is sent to the controller instead and the
			// method returns.
			if (items.size() == 0 && ((FilterableListFragment) getController()).isSelectFirstItem()) {
				try {
					getController().sendMessage(1000);
				} catch (Exception e) {
					ErrorHandler.show(e, 104205);
				}

				return;
			}

			boolean stopLooking = false;
			// Only the first selectable visible item is selected and clicked. The loop ends after
			// it even if the click threw.
			while (it.hasNext() && !stopLooking) {
				BaseListItem item = it.next();
				if (isItemSelectable(item)) {
					try {
						item.setSelected(true);
						selectedObject = item.getSerializableValue();
						item.setWindowId(getMenuResId());

						// The click is simulated with a new view from the item, and 0 for both
						// position and id.
						item.onItemClick(findListView(), item.createView(), 0, 0);

						if (controller instanceof FilterableListFragment) {
							((FilterableListFragment) controller).requestRefresh();
						}
					} catch (Exception e) {
						ErrorHandler.show(e, 104204);
					}
					stopLooking = true;
				}
			}
		}
	}

	public final void setupFilterView() {
		eVoiceSearchView filter = null;

		filter = (eVoiceSearchView) findContentView(R.id.simple_list_filter_view);

		if (filter != null) {
			// Visibility follows the controller's filter flag, so a filter that was left open
			// stays visible after a rebuild.
			filter.setVisibility(getController2().isFilterOn() ? View.VISIBLE : View.GONE);

			filter.getEditText().addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// A change that reports start, before and count all as zero is skipped. Any
					// other edit, including clearing the text, reapplies the filter.
					if (start == 0 && before == 0 && count == 0) {
						return;
					}

					applyFilter(s.toString());
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});
			filter.setActivity(getActivity());
		}
	}

	// automatic item selection is disabled
	public boolean isFilterable() {
		// Returns false whatever the two calls above yield, so handleEvent and autoSelectItem skip
		// auto-selection unless a subclass overrides this.
		ConfigAccess.getConfigByClass(ListConfig.class);
		getMenuResId();
		return false;
	}

	// selection of list items is disabled
	public boolean isSelectionEnabled() {
		// With false here, the click, context-menu and save/restore code skip all selection
		// bookkeeping.
		return false;
	}

	@Override
	public boolean isRestorable() {
		// AccountListFragment instances are the only ones reported as not restorable.
		return !(this instanceof AccountListFragment);
	}

	public void showFilterView() {
		eVoiceSearchView filter = null;

		filter = (eVoiceSearchView) findContentView(R.id.simple_list_filter_view);
		// Requires the filter view to be in the layout, because it is used without a null check.
		filter.setVisibility(View.VISIBLE);

		((FilterableListFragment) getController()).setFilterOn(true);
	}

	public void updateEmptyState() throws Exception {
		if (isListEmpty()) {
			showEmptyView();
		} else {
			hideEmptyView();
		}
	}

	/**
	 * Loads the items and builds the list content.
	 * @throws Exception 
	 */
	@Override
	public synchronized void onBuildContent(eBuildMode aBuildMode) throws Exception {
		// The controller loads its items before the filter and the empty view are set up.
		getController2().loadItems();

		setupFilterView();
		updateEmptyState();
		// A voice result recorded by onActivityResult is used once. The flag is cleared, the
		// result intent is passed to the filter view, and the cursor moves to the end of the text.
		if(getController2().isVoiceResult()){
			getController2().setVoiceResult(false);
			eVoiceSearchView filter = (eVoiceSearchView) findContentView(R.id.simple_list_filter_view);
			if (filter != null) {
				filter.handleResult(getController2().getIntent());
				filter.getEditText().setSelection(filter.getEditText().getText().length());
				filter.getEditText().requestFocus();
			}
		}
		
		View listContainer = findContentView(R.id.simple_list_list_body);
		listPresenter.applyBuildMode(listContainer, aBuildMode);
		
		// containerView is the root view inflated in onCreateView.
		containerView.invalidate();
	}

	public void toggleFilterView() {
		final eVoiceSearchView filter = (eVoiceSearchView) findContentView(R.id.simple_list_filter_view);

		// Showing animates the filter in from the top, turns the controller's filter flag on and
		// opens the soft keyboard. Hiding closes the keyboard first, and only after the exit
		// animation ends does it hide the view, clear the flag and empty the text.
		if (filter.getVisibility() == View.GONE) {
			filter.setVisibility(View.VISIBLE);
			filter.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.from_top_entrance));
			((FilterableListFragment) getController()).setFilterOn(true);
			filter.requestFocus();
			InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.showSoftInput(filter, InputMethodManager.SHOW_IMPLICIT);
		} else {
			hideSoftKeyboardFromView(filter);
			Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.to_top_exit);
			animation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					filter.setVisibility(View.GONE);
					((FilterableListFragment) getController()).setFilterOn(false);
					// When the text was not already empty, clearing it fires the TextWatcher from
					// setupFilterView, which reapplies the filter with an empty string.
					filter.getEditText().setText("");
				}
			});
			filter.startAnimation(animation);
		}
	}

	public synchronized void refreshItems() {
		List<BaseListItem> items = getController2().getVisibleItems();

		// Selection marks are recomputed on every refresh by comparing each item's value with
		// selectedObject using equals.
		if (isSelectionEnabled()) {
			for (BaseListItem listItem : items) {
				listItem.setWindowId(getMenuResId());
				listItem.setSelected(selectedObject != null && selectedObject.equals(listItem.getSerializableValue()));
			}
		}

		// The view type count is compared before and after setItems. If it changed, the adapter is
		// set on the ListView again, because a ListView reads getViewTypeCount only when an
		// adapter is attached.
		int oldViewTypeCount = getListAdapter().getViewTypeCount();
		((SimpleListAdapter) getListAdapter()).setItems(items);
		int newViewTypeCount = getListAdapter().getViewTypeCount();

		if (oldViewTypeCount != newViewTypeCount) {
			bindAdapter();
		}

		try {
			updateEmptyState();
		} catch (Exception e) {
			ErrorHandler.show(e, 154);
		}
	}

	public void setSelectedObject(Object logicObject) {
		selectedObject = (Serializable) logicObject;
	}

	public void bindAdapter() {
		findListView().setAdapter(getListAdapter());
	}

	@Override
	public void invalidate() {
		// View work is posted to the UI thread, so getActivity must be non-null when invalidate is
		// called.
		getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				ListView listView = findListView();
				if (listView == null) {
					return;
				}
				listView.requestLayout();
				listView.invalidate();
				listView.invalidateViews();
				getListAdapter().notifyDataSetChanged();
				try {
					updateEmptyState();
				} catch (Throwable e) {
					// Throwable is caught, not just Exception, so no error escapes the UI
					// runnable.
					ErrorHandler.show(e, 33);
				}
			}

		});
	}

	@Override
	public void handleEvent(final PopupMessage msg) {
		int msgType = msg.getMessageType();

		// refresh requests (0 and 1) are ignored while the list is refreshing
		if (!listPresenter.isRefreshing() || (msgType != 0 && msgType != 1)) {
			// Message 102 rebuilds the adapter from the visible items; every other type goes to
			// the superclass.
			switch (msgType) {
				case 102:
					refreshItems();
					break;
				default:
					super.handleEvent(msg);
			}
		}

		// Auto-selection is checked for every message, including those skipped while refreshing.
		if (isFilterable()) {
			autoSelectItem(msg);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		// The refresh state is always saved. The selection is saved only when selection is
		// enabled, matching the check in onCreate.
		outState.putBoolean("isRefreshing", listPresenter.isRefreshing());
		
		if (isSelectionEnabled()) {
			outState.putSerializable("selectedObject", selectedObject);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("isRefreshing")) {
				listPresenter.setRefreshing(savedInstanceState.getBoolean("isRefreshing"));
			}			
			
			if (isSelectionEnabled()) {
				if (savedInstanceState.containsKey("selectedObject")) {
					selectedObject = savedInstanceState.getSerializable("selectedObject");
				}
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {
		// The controller is created here only if the fragment does not have one yet.
		if (!hasController()) {
			controller = createController(aSavedInstanceState);
		}

		// Inflated with a null parent, so the root's XML layout params are not resolved against
		// aContainer.
		containerView = (ViewGroup) aInflater.inflate(this.getLayoutId(), null);
		emptyContainer = (ViewGroup) containerView.findViewById(R.id.simple_list_empty_content);
		emptyText = (TextView) emptyContainer.findViewById(R.id.simple_list_empty_text);

		View listContainer = containerView.findViewById(R.id.simple_list_list_body);

		ListView listView = listPresenter.getListView(listContainer);
		// Clicks reach onItemClick through the ClickGuard listener's onItemSelected callback.
		listView.setOnItemClickListener(new ClickGuard.ThrottledItemClickListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				SimpleListFragment.this.onItemClick(parent, view, position, id);
			}
		});
		registerForContextMenu(listView);
		// Relies on emptyContainer and emptyText, which are found just above.
		listView.setEmptyView(getEmptyView());
		listView.setAdapter(getListAdapter());

		if (hasController()) {
			// initController runs only after the list view and adapter are in place.
			initController(aSavedInstanceState);
		}

		return containerView;
	}

	public TextView getEmptyText() {
		return emptyText;
	}

	@Override
	public void onActivityResult(final int aRequestCode, final int aResultCode, final Intent aData) {
		super.onActivityResult(aRequestCode, aResultCode, aData);
		// 17: result of the voice search
		if (aRequestCode == 17 && aResultCode == Activity.RESULT_OK) {
			((FilterableListFragment) getController()).setVoiceResult(true);
			((FilterableListFragment) getController()).setIntent(aData);
		}
	}

	@Override
	public boolean onQueryTextChange(String aNewText) {
		// Until text is first entered, each call tells the controller whether text is present.
		// After that, filterActive stays true and the controller is not updated again.
		if (!filterActive) {
			filterActive = !TextUtils.isEmpty(aNewText);

			getController2().setTextEnteredInFilter(filterActive);
		}

		getController2().getFilter().filter(aNewText);
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Exception error = null;

		// Clicks are ignored while the presenter is refreshing, but refreshItems still runs at the
		// end.
		if (hasController() && !listPresenter.isRefreshing()) {
			try {
				// The correct item in the list is determined by using the
				// value of the item.
				BaseListItem listener = null;
				List<BaseListItem> items = getController2().getVisibleItems();
				Iterator<BaseListItem> it = items.iterator();
				Object objInList = parent.getItemAtPosition(position);
				while (it.hasNext()) {
					BaseListItem item = it.next();

					// Items are matched by identity (==), so the list must return the same object
					// instance that the item's getSerializableValue returns. Only selectable items
					// are taken.
					if (objInList != null && item.getSerializableValue() == objInList && item.isSelectable()) {
						if (isSelectionEnabled()) {
							setSelectedObject(objInList);
							item.setWindowId(getMenuResId());
							item.setSelected(true);
						}
						listener = item;
						break;
					}
				}

				if (listener != null) {
					listener.onItemClick(parent, view, position, id);
				}
			} catch (Exception e) {
				error = e;
			}

			if (error != null) {
				// The error is reported here, and the list is refreshed below either way.
				ErrorHandler.show(error, 434);
			}
		}
		// Runs after every click, even without a controller or during a refresh, so selection
		// marks are redrawn.
		refreshItems();
	}

	@Override
	public boolean onContextItemSelected(MenuItem aItem) {
		if (aItem.getMenuInfo() != null) {
			if (aItem.getMenuInfo() instanceof AdapterView.AdapterContextMenuInfo) {
				AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) aItem.getMenuInfo();
				// The position is remembered, so a later call without menu info still maps to the
				// last context-menu row.
				selectedPosition = menuInfo.position;
			}
		}

		// When the fragment is not visible, the call goes to the superclass, so only the visible
		// list handles the menu item.
		if (!hasController() || selectedPosition == -1 || !getUserVisibleHint()) {
			return super.onContextItemSelected(aItem);
		}

		Exception error = null;

		try {
			AdapterView<?> listView = findListView();
			List<BaseListItem> items = getController2().getVisibleItems();

			// the list position is mapped to the item by its value
			Object objInList;
			try {
				objInList = listView.getItemAtPosition(selectedPosition);
			} catch (Exception e) {
				// An invalid position makes the method return false without showing an error.
				return false;
			}

			Iterator<BaseListItem> it = items.iterator();
			ListItemEventListener listener = null;
			while (it.hasNext()) {
				BaseListItem listItem = it.next();

				// Here the match uses equals on getValue, and the loop does not stop, so the last
				// matching item wins.
				if (objInList != null && objInList.equals(listItem.getValue())) {
					listener = listItem;
				}
			}

			if (listener != null) {
				return listener.onContextItemSelected(aItem);
			}
		} catch (Exception e) {
			error = e;
		}

		if (error != null) {
			ErrorHandler.show(error, 182);
		}

		return false;

	}

	@Override
	public void onCreateContextMenu(ContextMenu aMenu, View aView, ContextMenu.ContextMenuInfo aMenuInfo) {
		super.onCreateContextMenu(aMenu, aView, aMenuInfo);

		// No item entries are added to the menu while refreshing or when there is no controller.
		if (!hasController() || listPresenter.isRefreshing()) {
			return;
		}

		try {
			// aMenuInfo is cast without a check. Any other info type throws, and the error is
			// reported through ErrorHandler.
			int position = ((AdapterView.AdapterContextMenuInfo) aMenuInfo).position;
			ListView listView = findListView();
			List<BaseListItem> items = getController2().getVisibleItems();

			Object objInList = listView.getItemAtPosition(position);

			Iterator<BaseListItem> it = items.iterator();
			ListItemEventListener listener = null;
			while (it.hasNext()) {
				BaseListItem listItem = it.next();

				if (objInList != null && objInList.equals(listItem.getValue())) {
					if (isSelectionEnabled()) {
						setSelectedObject(objInList);
						listItem.setWindowId(getMenuResId());
						listItem.setSelected(true);
						// On tablets, a long press also acts as a click on the item, with 0 for
						// both position and id.
						if (TabletUtils.isTablet()) {
							listItem.onItemClick(findListView(), aView, 0, 0);
						}

						// refreshItems runs for each matching item, so selection marks are redrawn
						// before the menu is built.
						refreshItems();
					}
					listener = listItem;
				}
			}

			if (listener != null) {
				listener.onCreateContextMenu(aMenu, aView, aMenuInfo);
			}
		} catch (Exception e) {
			ErrorHandler.show(e, 181);
		}

	}
}
