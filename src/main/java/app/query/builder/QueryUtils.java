package app.query.builder;

import java.util.ArrayList;
import java.util.List;

public class QueryUtils {

    /**
     * Returns the elements of the query
     * that are instances of the specified class
     * 
     * @param query source query
     */
    @SuppressWarnings("unchecked")
    public static <T extends Nameable> List<T> filterElements(QueryElements query, Class<T> clazz) {
        // Returns an empty list, never null, when no element matches.
        List<T> answer = new ArrayList<>();
        List<Nameable> elements = query.getElements();
        for (Nameable el : elements) {
            // isAssignableFrom also keeps subclasses and implementers, and the query's element
            // order is preserved.
            if (clazz.isAssignableFrom(el.getClass())) {
                answer.add((T) el);
            }
        }
        return answer;
    }
}
