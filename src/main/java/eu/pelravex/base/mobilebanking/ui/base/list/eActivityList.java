/*
 * Provides a base list screen that inflates a layout holding a ListView, an empty-state text and a
 * filter view, and routes list clicks and context menus to the items the controller exposes. The
 * controller, cast to FilterableListFragment, holds the items, the filter flag and any pending
 * voice-search result. buildContent loads items, connects the filter text to the controller's
 * filter, updates the empty state, then applies a stored voice result. initController must run
 * first, because it sets the content view that every findViewById lookup here depends on; handler
 * errors are reported through ErrorHandler with a numeric code.
 */
package eu.pelravex.base.mobilebanking.ui.base.list;

import app.dynamiclist.FilterableListFragment;
import app.dynamiclist.SimpleListAdapter;
import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.listitem.ListItemEventListener;
import app.menu5.MenuItem2;
import app.menu5.MenuItemSource;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.genericdetails.eGenericDetailsList;
import eu.pelravex.base.mobilebanking.ui.base.widget.voicesearch.eVoiceSearchView;
import eu.pelravex.mobilebanking.R;

import java.util.List;

public abstract class eActivityList extends eActivity implements AdapterView.OnItemClickListener {
    public static final int MENU_GROUP_ID = 1;
    /**
     * Filled in the constructor by the overridable createAdapter, which runs before any subclass
     * field initializers, so an override must not rely on subclass fields. handleEvent later casts
     * this adapter to SimpleListAdapter, so an override used with that event must return one.
     */
    public BaseAdapter adapter;
    /**
     * Position of the row whose context menu was opened, or -1 before any has been recorded;
     * onContextItemSelected sets it and it keeps the last value afterwards.
     */
    public int selectedPosition = -1;

    public eActivityList() {
        adapter = createAdapter();
    }

    /**
     * The filter's visibility follows the controller's flag, so a rebuild keeps it open or closed
     * as it was; a TextWatcher is added to the filter's edit text on each call.
     */
    private void setupFilterView() {
        eVoiceSearchView filterView = (eVoiceSearchView) findViewById(R.id.simple_list_filter_view);
        if (filterView != null) {
            boolean isFilterOn = getController6().isFilterOn();
            if (isFilterOn) {
                filterView.setVisibility(View.VISIBLE);
            } else {
                filterView.setVisibility(View.GONE);
            }
            TextView filterOutput = filterView.getEditText();
            filterOutput.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change passes the whole current text to the controller's filter, so
                    // typing "ab" filters first with "a" and then with "ab".
                    getController6().getFilter().filter(s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            filterView.setActivity(this);
        }
    }

    @Override
    public void buildContent(eBuildMode aBuildMode) throws Exception {
        // Items are loaded before the filter and empty state are set up, so the empty check sees
        // the freshly loaded data.
        getController6().loadItems();
        setupFilterView();
        updateEmptyState();
        // The flag and intent come from onActivityResult with request code 17 and RESULT_OK;
        // clearing the flag first means a later rebuild does not apply the same result again.
        if (getController6().isVoiceResult()) {
            getController6().setVoiceResult(false);
            eVoiceSearchView filterView = (eVoiceSearchView) findViewById(R.id.simple_list_filter_view);
            if (filterView != null) {
                filterView.handleResult(getController6().getIntent());
                // Moves the cursor to the end of the text the voice result put in, then focuses
                // the field.
                filterView.getEditText().setSelection(filterView.getEditText().getText().length());
                filterView.getEditText().requestFocus();
            }
        }
    }

    /**
     * The list is given this activity as click listener, registered for context menus and given an
     * empty view before the layout becomes the content view; the adapter from the constructor is
     * attached last.
     */
    @Override
    public void initController(boolean aIsFirstStart) throws Exception {
        super.initController(aIsFirstStart);
        RelativeLayout layout = (RelativeLayout) View.inflate(this, getLayoutId(), null);
        ListView body = (ListView) layout.findViewById(R.id.simple_list_list_body);
        body.setOnItemClickListener(this);
        registerForContextMenu(body);
        // When the adapter has no rows the ListView shows this view in its own place.
        body.setEmptyView(layout.findViewById(R.id.simple_list_empty_content));
        setContentView(layout);
        body.setAdapter(getAdapter());
    }

    @Override
    public void onSearchClicked() {
        toggleFilter();
    }

    /**
     * isListEmpty true shows the empty message and hides the list; false clears the text and shows
     * the list.
     */
    private void updateEmptyState() throws Exception {
        if (isListEmpty()) showEmptyMessage();
        else showEmptyText();
    }

    public BaseAdapter createAdapter() {
        return new SimpleListAdapter();
    }

    public LinearLayout getBottomControlBar() {
        return (LinearLayout) findViewById(R.id.simple_list_bottom_control_bar);
    }

    public RelativeLayout getTopControlBar() {
        return (RelativeLayout) findViewById(R.id.simple_list_top_control_bar);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public ListView findListView() {
        return (ListView) findViewById(R.id.simple_list_list_body);
    }

    public FilterableListFragment getController6() {
        return (FilterableListFragment) getController();
    }

    public int getLayoutId() {
        return R.layout.pelravex_simple_list;
    }

    public ListView getListBody() {
        return (ListView) findViewById(R.id.simple_list_list_body);
    }

    public String getEmptyMessage() throws Exception {
        return getResources().getString(R.string.EMPTY_LIST);
    }

    public eVoiceSearchView getFilterView() {
        return (eVoiceSearchView) findViewById(R.id.simple_list_filter_view);
    }

    public void showEmptyText() throws Exception {
        TextView textView = ((TextView) findViewById(R.id.simple_list_empty_text));
        if (textView != null) {
            textView.setText("");
            getListBody().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts as empty only when the adapter has no rows and the controller is not locked; an empty
     * adapter on a locked controller gives false, so no empty message is shown.
     */
    public boolean isListEmpty() {
        return getAdapter().isEmpty() && !getController().isLocked();
    }

    /**
     * INVISIBLE keeps the list's layout space, unlike GONE; nothing happens when the layout has no
     * empty-text view.
     */
    public void showEmptyMessage() throws Exception {
        TextView textView = ((TextView) findViewById(R.id.simple_list_empty_text));
        if (textView != null) {
            textView.setText(getEmptyMessage());
            getListBody().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the filter without animation; unlike setupFilterView it does not check the view for
     * null.
     */
    public void showFilter() {
        eVoiceSearchView filterView = (eVoiceSearchView) findViewById(R.id.simple_list_filter_view);
        filterView.setVisibility(View.VISIBLE);
        getController6().setFilterOn(true);
    }

    /**
     * Only GONE counts as hidden; a VISIBLE or INVISIBLE filter takes the hide branch.
     */
    public void toggleFilter() {
        final eVoiceSearchView filterView = (eVoiceSearchView) findViewById(R.id.simple_list_filter_view);
        if (filterView.getVisibility() == View.GONE) {
            filterView.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.from_top_entrance);
            filterView.startAnimation(animation);
            getController6().setFilterOn(true);
            filterView.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(filterView, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // The keyboard is hidden at once, but the view stays visible until the exit animation
            // ends.
            hideKeyboardForView(filterView);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.to_top_exit);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationRepeat(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing the text here fires the TextWatcher from setupFilterView, so the
                    // controller filters once more with an empty string.
                    filterView.setVisibility(View.GONE);
                    getController6().setFilterOn(false);
                    filterView.getEditText().setText("");
                }
            });
            filterView.startAnimation(animation);
        }
    }

    /**
     * Relays out and redraws the list, rebuilds its row views, tells the adapter its data changed
     * and recomputes the empty state; invalidate cannot throw, so errors are shown with code 33
     * instead.
     */
    @Override
    public void invalidate() {
        ListView listBody = getListBody();
        if (listBody != null) {
            listBody.requestLayout();
            listBody.invalidate();
            listBody.invalidateViews();
            getAdapter().notifyDataSetChanged();
            try {
                updateEmptyState();
            } catch (Throwable t) {
                ErrorHandler.show(t, 33);
            }
        }
    }

    /**
     * Uses the selected menu item's id as the group, asks the source for a count with
     * getItemIndex, and fills parallel arrays of items and labels. With a count of 2, labels[0]
     * and labels[1] come from getItem(groupId, 0) and getItem(groupId, 1). Tapping label which
     * removes items[which] from the source by its menuItemId.
     */
    public void showItemsDialog(MenuItem aSelectedItem, final MenuItemSource aSource) {
        int groupId = aSelectedItem.getItemId();
        int count = aSource.getItemIndex(groupId);
        final MenuItem2[] items = new MenuItem2[count];
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = (items[i] = aSource.getItem(groupId, i)).label;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(aSelectedItem.getTitle());
        builder.setItems(labels, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                aSource.removeItem(items[which].menuItemId);
            }
        });
        builder.show();
    }

    /**
     * Setting the same adapter again makes the list rebind every row, then the empty state is
     * recomputed; errors are shown with code 154.
     */
    public void refreshAdapter() {
        ListView listBody = getListBody();
        if (listBody != null) {
            listBody.setAdapter(getAdapter());
            try {
                updateEmptyState();
            } catch (Exception e) {
                ErrorHandler.show(e, 154);
            }
        }
    }

    @Override
    public void handleEvent(PopupMessage msg) {
        // Message type 102 copies the controller's visible items into the adapter and refreshes
        // the list; every other type goes to the parent.
        if (msg.getMessageType() == 102) {
            List<BaseListItem> items = getController6().getVisibleItems();
            ((SimpleListAdapter) getAdapter()).setItems(items);
            refreshAdapter();
        } else {
            super.handleEvent(msg);
        }
    }

    @Override
    public void onActivityResult(int aRequestCode, int aResultCode, Intent aData) {
        super.onActivityResult(aRequestCode, aResultCode, aData);
        // Only request code 17 with RESULT_OK is stored; buildContent applies it on the next
        // build.
        if (aRequestCode == 17) {
            if (aResultCode == Activity.RESULT_OK) {
                getController6().setVoiceResult(true);
                getController6().setIntent(aData);
            }
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The position is only taken from adapter menu info; otherwise the last recorded position
        // is reused.
        if (item.getMenuInfo() != null && item.getMenuInfo() instanceof AdapterView.AdapterContextMenuInfo) {
            AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
            selectedPosition = menuInfo.position;
        }
        // The item at selectedPosition in the controller's visible items must implement
        // ListItemEventListener; a failed cast or an out-of-range index is shown with code 182 and
        // the method returns false.
        if (hasController() && selectedPosition != -1) {
            try {
                ListItemEventListener eventListener = (ListItemEventListener) getController6().getVisibleItems().get(selectedPosition);
                return eventListener.onContextItemSelected(item);
            } catch (Exception e) {
                ErrorHandler.show(e, 182);
                return false;
            }
        } else {
            return super.onContextItemSelected(item);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        if (hasController()) {
            try {
                // menuInfo is cast to AdapterContextMenuInfo; the item at that position may add
                // its own entries, and a null item adds none.
                int position = ((AdapterView.AdapterContextMenuInfo) menuInfo).position;
                ListItemEventListener eventListener = (ListItemEventListener) getController6().getVisibleItems().get(position);
                if (eventListener != null) {
                    eventListener.onCreateContextMenu(menu, view, menuInfo);
                }
            } catch (Exception e) {
                ErrorHandler.show(e, 181);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (hasController()) {
            try {
                // The click position indexes the controller's visible items, so those must match
                // the rows the adapter shows; errors are shown with code 434.
                ListItemEventListener eventListener = (ListItemEventListener) getController6().getVisibleItems().get(position);
                if (eventListener != null) {
                    eventListener.onItemClick(adapterView, view, position, id);
                }
            } catch (Exception e) {
                ErrorHandler.show(e, 434);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // The search key is consumed on key down even when search is not visible; it only
            // toggles the filter when isSearchVisible is true.
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                if (isSearchVisible()) {
                    toggleFilter();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public boolean isSearchVisible() {
        // False only for eGenericDetailsList and its subclasses.
        return !(this instanceof eGenericDetailsList);
    }
}
