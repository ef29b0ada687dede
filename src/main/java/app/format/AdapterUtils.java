/*
 * Looks up and reorders KeyValuePair entries in Android adapters, matching on a string key that a
 * KeyExtractor takes from each pair's value. reloadItems gets the new contents from resolveItems,
 * which calls findByKey once per requested key, and then replaces the adapter's items. The index
 * lookups scan adapter positions in order and return -1 when nothing matches.
 */
package app.format;

import android.widget.Adapter;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.forms.KeyValuePair;

import app.functions.Identity;
import app.mapping.KeyExtractor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AdapterUtils
{
	/**
	 * The full list is resolved before the adapter is cleared, and keys with no matching pair are
	 * dropped rather than leaving gaps.
	 */
	public static <T> void reloadItems(ArrayAdapter<KeyValuePair<T>> adapter,
										 List<String> newKeys, Collection<KeyValuePair<T>> totalItems,
										 KeyExtractor<? super T, ? extends String> keyExtractor)
	{
		List<KeyValuePair<T>> newItems = resolveItems(newKeys, totalItems, keyExtractor);

		adapter.clear();
		adapter.addAll(newItems);
	}

	@NonNull
	public static <T> List<KeyValuePair<T>> resolveItems(List<String> keys,
														 Collection<KeyValuePair<T>> totalItems,
														 KeyExtractor<? super T, ? extends String> keyExtractor)
	{
		// Output follows the order of keys, not totalItems: keys [b, a] over pairs keyed a, b, c
		// give [pair b, pair a]. A duplicate key adds the same pair twice.
		List<KeyValuePair<T>> newItems = new ArrayList<>();
		for (String key : keys)
		{
			KeyValuePair<T> availablePair = findByKey(key, totalItems, keyExtractor);

			if (availablePair != null)
			{
				newItems.add(availablePair);
			}
		}
		return newItems;
	}

	/**
	 * Returns index of passed item. If not found, returns -1.
	 */
	public static int indexOfItem(Adapter adapter, Object keyItem)
	{
		for (int i = 0; i < adapter.getCount(); i++)
		{
			Object item = adapter.getItem(i);
			if (item.equals(keyItem))
			{
				return i;
			}
		}
		return -1;
	}

	public static <T> KeyValuePair<T> findByKey(String key, Iterable<KeyValuePair<T>> items,
												KeyExtractor<? super T, ? extends String> keyExtractor)
	{
		// The first match wins, and the result is null when nothing matches; equals is called on
		// the extracted key, so the extractor must not return null.
		for (KeyValuePair<T> pair : items)
		{
			if (keyExtractor.extract(pair.getValue()).equals(key))
			{
				return pair;
			}
		}
		return null;
	}

	public static <T> int indexOfAdapterItem(ArrayAdapter<KeyValuePair<T>> aAdapter, T aItem)
	{
		// The identity extractor compares aItem with each pair's value itself.
		return indexOfKey(aAdapter, aItem, Identity.identity());
	}

	public static <Key, T> int indexOfKey(ArrayAdapter<KeyValuePair<T>> aAdapter, Key aItem,
								   KeyExtractor<? super T, ? extends Key> keyExtractor)
	{
		for (int i = 0; i < aAdapter.getCount(); i++)
		{
			KeyValuePair<T> keyValue = aAdapter.getItem(i);
			// A null aItem matches only a pair whose value is null, and the extractor is not
			// called for that case.
			if ((aItem == null && keyValue.getValue() == null)
						|| (aItem != null && aItem.equals(keyExtractor.extract(keyValue.getValue()))))
			{
				return i;
			}
		}
		return -1;
	}

	@Nullable
	public static <T> String keyAt(ArrayAdapter<KeyValuePair<T>> aAdapter, int index,
							KeyExtractor<? super T, ? extends String> keyExtractor)
	{
		// The index must be within the adapter's range; the result is null only when the stored
		// pair itself is null.
		KeyValuePair<T> item = aAdapter.getItem(index);
		if (item != null)
		{
			return keyExtractor.extract(item.getValue());
		}
		return null;
	}
}
