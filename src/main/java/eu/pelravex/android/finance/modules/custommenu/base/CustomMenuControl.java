/*
 * Horizontal LinearLayout that shows each item of a Menu as a weighted child view and sends clicks
 * back to listeners. Callers fill the menu returned by getMenu() and then call refreshMenu().
 * refreshMenu() gives every item an action view, either the item's own or one inflated from the
 * default layout, binds the caption and icon into it, wires its click handlers through
 * setupActionView() and adds it as a child. Clicking an item with a submenu opens a PopupMenu
 * built by populateSubMenu(); other clicks reach the OnItemClickListener unless the item's own
 * invoke() handles them.
 */
package eu.pelravex.android.finance.modules.custommenu.base;

import androidx.appcompat.widget.PopupMenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import eu.pelravex.android.finance.legacy.banking_base_lib.R;

public class CustomMenuControl extends LinearLayout {

  public interface OnItemClickListener {
    void onMenuItemClick(MenuItem item);
  }

  public interface OnItemLongClickListener {
    boolean onMenuItemLongClick(MenuItem item);
  }

  /**
   * Both listeners are optional: with none set, clicks are dropped and long clicks return false,
   * so the long click is not consumed.
   */
  public OnItemClickListener itemClickListener;
  public Menu menu;
  public int defaultItemViewLayoutId;
  public OnItemLongClickListener itemLongClickListener;

  public CustomMenuControl(Context context) {
    super(context);
    initView();
  }

  public CustomMenuControl(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public CustomMenuControl(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  /**
   * Items of type MenuItemImpl with a submenu open it in a popup anchored to the clicked view; without one,
   * the click is forwarded only while invoke() is false. Other item types always forward.
   */
  public final void setupActionView(final MenuItem menuItem) {
    final View actionView = menuItem.getActionView();
    if (null != actionView) {
      actionView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
          if (menuItem instanceof MenuItemImpl) {
            if (!menuItem.hasSubMenu()) {
              if (!((MenuItemImpl) menuItem).invoke()) {
                notifyItemClick(menuItem);
              }
            } else {
              showSubMenu(CustomMenuControl.this, v, menuItem.getSubMenu());
            }
          } else {
            notifyItemClick(menuItem);
          }
        }
      });
      actionView.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(final View view) {
          return notifyItemLongClick(menuItem);
        }
      });
    }
  }

  public final View inflateItemView() {
    // The view is inflated with no parent, so it is not attached here; refreshMenu() sets its
    // layout params and adds it. The layout id comes from the getter, so a subclass that overrides
    // getDefaultItemViewLayoutId() changes the layout.
    return inflate(getContext(), getDefaultItemViewLayoutId(), null);
  }

  public void refreshMenu() {
    // Rebuilds from scratch: all children are removed, then one child per menu item is added in
    // menu order. A null menu leaves the control empty.
    removeAllViews();
    final Menu menu = this.menu;
    if (null != menu) {
      final int count = menu.size();
      for (int i = 0; i < count; i++) {
        final MenuItem menuItem = menu.getItem(i);
        View actionView = menuItem.getActionView();
        if (null == actionView) {
          actionView = inflateItemView();
        }
        // Storing the view on the item lets bindItemView() and setupActionView() reach it through
        // getActionView(), and lets the next refresh reuse it instead of inflating again.
        menuItem.setActionView(actionView);
        bindItemView(menuItem);
        setupActionView(menuItem);
        // Every child gets WRAP_CONTENT width with weight 1.0, so leftover horizontal space is
        // shared equally; with four items, each gets a quarter of the extra width.
        final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1.0f);
        actionView.setLayoutParams(params);
        addView(actionView);
      }
    }
    refreshDrawableState();
    invalidate();
  }

  public int getDefaultItemViewLayoutId() {
    return defaultItemViewLayoutId;
  }

  public Menu getMenu() {
    if (null == menu) {
      menu = new MenuBuilder(getContext());
    }
    // The menu is cleared on every call, including the first, so each call returns an empty menu
    // that the caller fills before calling refreshMenu(). Items added earlier are lost.
    menu.clear();
    return menu;
  }

  public final void initView() {
    setDefaultItemViewLayoutID(R.layout.custom_menu_item);
    setOrientation(LinearLayout.HORIZONTAL);
    setGravity(Gravity.BOTTOM);
  }

  public void notifyItemClick(final MenuItem item) {
    if (null != itemClickListener) {
      itemClickListener.onMenuItemClick(item);
    }
  }

  public boolean notifyItemLongClick(final MenuItem item) {
    if (null != itemLongClickListener) {
      return itemLongClickListener.onMenuItemLongClick(item);
    }
    return false;
  }

  public static void showSubMenu(final CustomMenuControl control, final View view, final SubMenu menu) {
    control.populateSubMenu(view, menu);
  }

  public final void populateSubMenu(final View view, final SubMenu menu) {
    final PopupMenu popup = new PopupMenu(getContext(), view);
    for (int i = 0; i < menu.size(); i++) {
      final MenuItem menuItem = menu.getItem(i);
      // Only group, id, order and title are copied into the popup; icons and other item state are
      // not.
      final MenuItem mItem = popup.getMenu().add(menuItem.getGroupId(), menuItem.getItemId(),
          menuItem.getOrder(), menuItem.getTitle());
      mItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(final MenuItem item) {
          // The original submenu item is invoked, and it must be a MenuItemImpl for this cast.
          // When invoke() returns false, the listener receives the popup copy, not the original
          // item. Returning true marks the popup click as consumed.
          if (!((MenuItemImpl) menuItem).invoke()) {
            notifyItemClick(item);
          }
          return true;
        }
      });
    }
    popup.show();
  }

  public void bindItemView(final MenuItem item) {
    final View view = item.getActionView();
    // The action view must contain views with the caption and icon ids; if one is missing,
    // findViewById returns null and the following call throws a NullPointerException.
    final TextView title = (TextView) view.findViewById(R.id.custom_menu_item_caption);
    title.setText(item.getTitle());
    final ImageView icon = (ImageView) view.findViewById(R.id.custom_menu_item_icon);
    icon.setImageDrawable(item.getIcon());
  }

  public void setDefaultItemViewLayoutID(final int layoutId) {
    this.defaultItemViewLayoutId = layoutId;
  }

  public void setItemClickListener(final OnItemClickListener listener) {
    this.itemClickListener = listener;
  }

  public void setItemLongClickListener(final OnItemLongClickListener listener) {
    this.itemLongClickListener = listener;
  }

}
