/*
 * Lays out one child per adapter item in a LinearLayout, with a divider view between consecutive
 * items when a divider factory is set. AdapterDataObserver.onChanged is the single rebuild path:
 * setAdapter, notifyDataChanged, adapter notifications and reattachment to a window all lead to
 * it. The observing flag keeps registration with the adapter balanced across setAdapter and
 * attach/detach. wasDetached makes a reattach register again and rebuild. Divider views are told
 * apart from item views only by DIVIDER_TAG.
 */
package com.dorrebex.android.toolkit.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.LinearLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Px;

import app.view.bind.ContextLayoutFactory;
import app.view.bind.ViewExtensionsKt;
import app.view.bind.ViewFactory2;

import com.dorrebex.android.toolkit.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * LinearLayout whose children are provided by an {@link Adapter}, optionally separated by dividers.
 */
public class AdapterLinearLayout extends LinearLayout {
  @NotNull
  public static final String DIVIDER_TAG = "AdapterLinearLayout.DIVIDER";
  @NotNull
  public static final Companion Companion = new Companion();
  @Nullable
  public Adapter adapter;
  public boolean wasDetached;
  public boolean observing;
  @Nullable
  public ViewFactory2 divider;
  @NotNull
  public final AdapterDataObserver observer = new AdapterDataObserver();

  public AdapterLinearLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // A divider layout takes priority: the size attribute is read only when no dividerLayout is
    // given. -1 marks an absent attribute. Example: dividerSize 8px with no layout gives 8px blank
    // dividers.
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AdapterLinearLayout, 0, 0);
    int dividerLayout = array.getResourceId(R.styleable.AdapterLinearLayout_dividerLayout, -1);
    if (dividerLayout != -1) {
      setDivider(dividerLayout);
    } else {
      int dividerSize = array.getDimensionPixelSize(R.styleable.AdapterLinearLayout_dividerSize, -1);
      if (dividerSize > -1) {
        setDividerSizeInPx(dividerSize);
      }
    }
    // The TypedArray is recycled only after both attributes have been read.
    array.recycle();
  }

  public AdapterLinearLayout(@NotNull Context context) {
    this(context, null);
  }

  @Nullable
  public final Adapter getAdapter() {
    return adapter;
  }

  @Nullable
  public final ViewFactory2 getDividerCreator() {
    return divider;
  }

  public final void notifyDataChanged() {
    observer.onChanged();
  }

  public final void registerObserver() {
    // observing becomes true even when there is no adapter. setAdapter depends on unregistering
    // with the old adapter before it assigns the new one.
    if (!observing) {
      observing = true;
      Adapter adapter = this.adapter;
      if (adapter != null) {
        adapter.registerDataSetObserver(observer);
      }
    }
  }

  public final void unregisterObserver() {
    if (observing) {
      observing = false;
      Adapter adapter = this.adapter;
      if (adapter != null) {
        adapter.unregisterDataSetObserver(observer);
      }
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The first attach finds wasDetached false and skips this, because setAdapter has already
    // built the children. Only a real detach leads to a rebuild here.
    if (adapter != null && wasDetached) {
      registerObserver();
      observer.onChanged();
    }
    wasDetached = false;
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Recorded so the next attach registers again and rebuilds, picking up changes made while the
    // observer was unregistered.
    wasDetached = true;
    if (adapter != null) {
      unregisterObserver();
    }
  }

  @Override
  public void dispatchRestoreInstanceState(@NotNull SparseArray<Parcelable> container) {
    // Only this view's own state is saved and restored. The adapter-built children are skipped
    // because onChanged recreates them from the adapter.
    dispatchThawSelfOnly(container);
  }

  @Override
  public void dispatchSaveInstanceState(@NotNull SparseArray<Parcelable> container) {
    dispatchFreezeSelfOnly(container);
  }

  public final void setAdapter(@Nullable Adapter adapter) {
    // Children are cleared before the rebuild, so the new adapter never receives the old adapter's
    // views as convertView.
    removeAllViews();
    unregisterObserver();
    this.adapter = adapter;
    registerObserver();
    observer.onChanged();
  }

  public final void setDivider(@LayoutRes int layout) {
    // The factory is used only during rebuilds, so a new divider shows up at the next onChanged.
    this.divider = new ContextLayoutFactory(null, layout, false, 5, null);
  }

  public final void setDividerCreator(@Nullable ViewFactory2 factory) {
    this.divider = factory;
  }

  public final void setDividerSize(@DimenRes int dimenRes) {
    setDividerSizeInPx(getResources().getDimensionPixelSize(dimenRes));
  }

  public final void setDividerSizeInPx(@Px int size) {
    AdapterLinearLayout layout = this;
    // Orientation is read each time a divider is created, not when this factory is set. The
    // divider is a plain View, size pixels thick across the layout.
    this.divider = group -> {
      View createdView = new View(layout.getContext());
      if (layout.getOrientation() == HORIZONTAL) {
        ViewExtensionsKt.setSize(createdView, size, ViewGroup.LayoutParams.MATCH_PARENT);
        return createdView;
      }
      ViewExtensionsKt.setSize(createdView, ViewGroup.LayoutParams.MATCH_PARENT, size);
      return createdView;
    };
  }

  public static final class Companion {
    private Companion() {
    }
  }

  public final class AdapterDataObserver extends DataSetObserver {

    // Rebuilds the children, reusing the previous item and divider views where possible.
    @Override
    public void onChanged() {
      // The current children are copied out before removeAllViews so that they can be reused.
      int childCount = AdapterLinearLayout.this.getChildCount();
      ArrayList<View> children = new ArrayList<>();
      for (int index = 0; index < childCount; index++) {
        children.add(AdapterLinearLayout.this.getChildAt(index));
      }
      ArrayList<View> viewList = new ArrayList<>();
      for (View view : children) {
        if (!Objects.equals(view.getTag(), DIVIDER_TAG)) {
          viewList.add(view);
        }
      }
      ArrayList<View> dividerList = new ArrayList<>();
      for (View view : children) {
        if (Objects.equals(view.getTag(), DIVIDER_TAG)) {
          dividerList.add(view);
        }
      }
      Iterator<View> views = viewList.iterator();
      Iterator<View> dividers = dividerList.iterator();
      AdapterLinearLayout.this.removeAllViews();

      AdapterLinearLayout layout = AdapterLinearLayout.this;
      Adapter adapter = layout.adapter;
      if (adapter != null) {
        int count = adapter.getCount();
        for (int index = 0; index < count; index++) {
          layout.addView(adapter.getView(index, views.hasNext() ? views.next() : null, layout));

          // There is no divider after the last item. The count is read again on each pass.
          if (index < adapter.getCount() - 1) {
            ViewFactory2 divider = layout.divider;
            if (divider != null) {
              View view;
              if (dividers.hasNext()) {
                view = dividers.next();
              } else {
                view = divider.createView(layout);
              }
              // Newly created dividers are tagged too, so the next rebuild can recognise them.
              view.setTag(DIVIDER_TAG);
              layout.addView(view);
            }
          }
        }
      }
    }

    @Override
    public void onInvalidated() {
      // Invalidation only clears the children. No views are kept for reuse, and nothing is rebuilt
      // until the next onChanged.
      AdapterLinearLayout.this.removeAllViews();
    }
  }
}
