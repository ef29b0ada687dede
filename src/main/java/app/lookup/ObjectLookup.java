/*
 * Finds BaseObject items with a linear search on the string returned by getObjID. A null or empty
 * id makes each lookup throw NullPointerException.
 */
package app.lookup;

import android.text.TextUtils;

import eu.pelravex.mobilebanking.data.BaseObject;
import eu.pelravex.model.data.TableImpl;

import java.util.ArrayList;
import java.util.List;

public class ObjectLookup {
	public static boolean containsId(final List<BaseObject> objects, final String id) {
		return findById(objects, id) != null;
	}

	public static <T extends BaseObject> T findById(List<T> objects, final String id) {
		if (TextUtils.isEmpty(id)) {
			throw new NullPointerException("Object id can't be null");
		}
		// Scans in list order and returns the first match, or null if there is none. A null list
		// throws here.
		for (T object : objects) {
			if (id.equals(object.getObjID())) return object;
		}
		return null;
	}

	public static int indexOfId(final List<? extends BaseObject> objects, final String id) {
		final BaseObject object = findById(objects, id);
		// Uses a second pass with List.indexOf to turn the found object into its position.
		return object != null ? objects.indexOf(object) : -1;
	}
	
	public static <T extends BaseObject> List<T> findAllByIds(final List<T> objects, final List<String> ids) {
		final TableImpl<T> sourceAccounts = new TableImpl<T>(objects);
		final List<T> result = new ArrayList<T>();
		for (final String id : ids) {
			if (TextUtils.isEmpty(id)) throw new NullPointerException("Object id can't be null");
			// One entry is added per id, so the result has the same order and length as ids.
			result.add(sourceAccounts.findMatch(id));
		}
		return result;
	}
}
