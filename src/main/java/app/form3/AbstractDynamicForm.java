/*
 * Keeps the top-level form items in insertion order and walks them as trees. Any item whose
 * isSelectable() is true is cast to FormItemList, and its children are visited recursively. Three
 * walks share this rule: a pre-order flattening of every node, a collection of leaves only, and a
 * node count. Validation and lookup by position are built on these walks. The autoRebuild flag is
 * only stored here; DynamicFormFragment turns it off on resume and back on before state is saved.
 */
package app.form3;

import app.to.FormItem;
import app.to.FormItemList;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Form controller holding the tree of form items. */
public abstract class AbstractDynamicForm extends ActivityController
{

  /**
   * Holds top-level items only; nested children live inside FormItemList items and are reached
   * through the recursive walks.
   */
  public ArrayList<FormItem> items = new ArrayList<FormItem>();
  public boolean autoRebuild = true;

  public AbstractDynamicForm(Bundle aArgs) {
    super(aArgs);
  }

  @Deprecated
  public AbstractDynamicForm()
  {this(new Bundle());}

    /**
     Dodaje element do formularza
     */
    public void addItem(FormItem aFormItem)
    {
        items.add(aFormItem);
    }

    /**
     Usuwa wszystkie elementy z formularza
     */
    public void clearItems()
    {
        // Does nothing when the items field is null instead of failing.
        if (items != null) items.clear();
    }

    /**
     * Pre-order: a node is added before its children, so items [A, L(B, C)] give A, L, B, C. The
     * cast requires every selectable item to be a FormItemList.
     */
    public final void flattenInto(final ArrayList<FormItem> aFlatList,
                             FormItem aFormItem) {
        aFlatList.add(aFormItem);
        if (aFormItem.isSelectable()) {
            FormItemList l = (FormItemList)aFormItem;
            int count = l.size();
            for (int i = 0; i < count; i++) {
                FormItem item = l.getItem(i);
                flattenInto(aFlatList, item);
            }
        }
    }

    /**
     * Adds only non-selectable items, depth-first, and skips the containers themselves, so [A,
     * L(B, C)] gives A, B, C.
     */
    public final void collectLeaves(ArrayList<FormItem> tempArray,
                                     FormItem aFormItem) {
        if (aFormItem.isSelectable()) {
            Iterator<FormItem> iter = ((FormItemList)aFormItem).getItems().iterator();
            while (iter.hasNext()) {
                FormItem item = iter.next();
                collectLeaves(tempArray, item);
            }
        } else {
            tempArray.add(aFormItem);
        }
    }

    /**
     * Counts the node itself plus all its descendants, so L(B, C) gives 1 + 1 + 1 = 3.
     */
    public final int countNodes(FormItem aFormItem) {
        int result = 1;
        if (aFormItem.isSelectable()) {
            Iterator<FormItem> iter =
                ((FormItemList)aFormItem).getItems().iterator();
            while (iter.hasNext()) {
                FormItem item = iter.next();
                result += countNodes(item);
            }
        }
        return result;
    }

    /**
     * Sums the counts over the top-level items; for [A, L(B, C)] this is 1 + 3 = 4, the same as
     * the size of getFlatItems().
     */
    public int countAllNodes() {
        int total = 0;
        Iterator<FormItem> iter = items.iterator();
        while (iter.hasNext()) {
            FormItem item = iter.next();
            total += countNodes(item);
        }
        return total;
    }

    /**
     * Builds a new list on each call, so callers may change it without touching items.
     */
    public final List<FormItem> getFlatItems() {
        ArrayList<FormItem> lFlatItems = new ArrayList<FormItem>();
        Iterator<FormItem> iter = items.iterator();
        while (iter.hasNext()) {
            FormItem item = iter.next();
            flattenInto(lFlatItems, item);
        }
        return lFlatItems;
    }

    /**
     shallow items copy (list is copied, items are the same references)
     */
    public List<FormItem> getItemsCopy() {
      return (List)items.clone();
    }

    /**
     * aPosition indexes leaves, not top-level items, and the leaf list is rebuilt on every call.
     * For [A, L(B, C)], position 2 is C. Negative or too-large positions return null.
     */
    public FormItem getItem(int aPosition)
  {
      if (items == null) return null;
      
    ArrayList<FormItem> lTempArray = new ArrayList<FormItem>();
	Iterator<FormItem> i = items.iterator();
	while (i.hasNext())
	{
	  FormItem el = i.next();
	  collectLeaves(lTempArray, el);
	}
    
    if (aPosition < 0 || aPosition >= lTempArray.size()) return null;
    
    return lTempArray.get(aPosition);
    
    }

	/**
	 * Walks every node in pre-order, containers included, and skips invisible ones. A priority-0
	 * error ends the walk at once. Otherwise the first priority-1 error found is returned, and
	 * errors of any other priority are ignored. Null means no reportable error was found.
	 */
	public eValidationError validate() {
        Iterator<FormItem> iter = getFlatItems().iterator();
        eValidationError errMaybe = null;

        while (iter.hasNext()) {
            FormItem item = iter.next();
            if (!item.isVisible()) continue;
            eValidationError err = item.getValidationError();
            if (err != null) {
                if (err.getPriority() == 0) return err;
                if (err.getPriority() == 1 && errMaybe == null) errMaybe = err;
            }
        }
        return errMaybe;

	}

    public boolean isAutoRebuild()
    {
        return autoRebuild;
    }

    public void setAutoRebuild(boolean aAutoRebuild)
    {
        this.autoRebuild = aAutoRebuild;
    }

   
}
