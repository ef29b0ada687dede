package app.list2

import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import app.binding.IndexedProvider

class ListItemRenderer<T>(val adapterListItem: ListItemFactory<ItemViewSpec<in T>> = ItemViewCreator()) {

  fun getView(
      adapter: ListAdapter,
      position: Int,
      convertView: View?,
      parent: ViewGroup,
      adapterViewsProvider: ItemViewProvider<in T>,
      itemAtPositionProvider: IndexedProvider<T>
  ): View {

    val item = adapter.getItem(position)
    // With no spec for this position, a bare untagged View is returned and nothing is bound to it.
    val itemViewSpec = adapterViewsProvider.getItemView(position, itemAtPositionProvider) ?: return View(parent.context)

    val itemView = getOrCreateView(itemViewSpec, convertView, adapterListItem, parent)

    // Binding needs the tag that createTag stored to be a RecyclingTag; any other tag makes
    // this cast throw.
    val viewHolder = itemView.tag as RecyclingTag<Any>
    viewHolder.binder.accept(item)

    return itemView
  }

  // Reuses the recycled view when its tag matches the item, otherwise inflates a new one.
  fun <A> getOrCreateView(
      item: A, convertView: View?, adapterItem: ListItemFactory<A>, parent: ViewGroup
  ): View {
    return if (convertView != null && adapterItem.isTagFor(convertView.tag, item)) {
      convertView
    } else {
      val view = adapterItem.createView(item, parent)
      // The tag is what lets isTagFor recognise this view later, so recycling it skips inflation.
      view.tag = adapterItem.createTag(item, view)
      view
    }
  }

  interface ListItemFactory<T> {
    fun createView(item: T, parent: ViewGroup): View

    fun isTagFor(tag: Any?, item: T): Boolean
    fun createTag(item: T, view: View): Any
  }
}
