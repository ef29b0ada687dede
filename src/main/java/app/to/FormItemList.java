/*
 * Lets callers read and change an ordered collection of form items by index, add, replace and
 * clear them, and refresh them together.
 */
package app.to;

import java.util.ArrayList;

public interface FormItemList
{
  public int size();

  public ArrayList<FormItem> getItems();

  public void clear();

  public FormItem getItem(int aIndex);

  public void add(FormItem aFormItem);

  public void refresh();

  public void replace(FormItem aOldItem, FormItem aNewItem);
}
