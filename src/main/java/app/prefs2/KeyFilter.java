/*
 * Copies every key that starts with the given prefix into a new HashSet and leaves the input set
 * unchanged.
 */
package app.prefs2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Filters keys by prefix and returns new set.
 */
public class KeyFilter
{
    public static Set<String> filterByPrefix(Set<String> keys, String prefix)
    {
        Set<String> target = new HashSet<>();
        Iterator<String> iter = keys.iterator();

        while (iter.hasNext())
        {
            String tested = iter.next();
            // Null entries are skipped before startsWith, which would otherwise throw on them.
            if (null != tested && tested.startsWith(prefix))
            {
                target.add(tested);
            }
        }
        return target;
    }
}
