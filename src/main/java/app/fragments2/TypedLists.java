/*
 * Helpers that pick elements of one type out of untyped lists.
 */
package app.fragments2;

import java.util.ArrayList;
import java.util.List;

public class TypedLists {
    public static <T> List<T> filterInstances(List<?> list, Class<T> cls) {
        ArrayList<T> arrayList = new ArrayList<T>();
        for (Object instance : list) {
            // Null elements and non-instances both give null and are dropped; for example, ["a",
            // 1, null] with String.class gives ["a"].
            T cast = castOrNull(instance, cls);
            if (cast != null) {
                arrayList.add(cast);
            }
        }
        return arrayList;
    }

    public static <T> T castOrNull(Object value, Class<T> cls) {
        if (cls.isInstance(value)) {
            return cls.cast(value);
        }
        return null;
    }

    public static <T> T getOrNull(List<?> list, int index, Class<T> cls) {
        // An index out of range throws from list.get rather than returning null.
        Object element = list.get(index);
        return castOrNull(element, cls);
    }
}
