/*
 * Perform-action post built from a context string and a Dictionary, which is kept in a field for
 * put and passed to setData. The one-argument form starts with an empty dictionary.
 */
package app.query;

import com.dorrebex.android.posts.performaction.PerformActionPost;
import com.dorrebex.datatypes.Dictionary;

public class DictionaryPost extends PerformActionPost {

    public Dictionary data;

    public DictionaryPost(String performContext, Dictionary data) {
        this.data = data;
        setPerformContext(performContext);
        setData(data);
    }

    public DictionaryPost(String performContext) {
        this(performContext, new Dictionary());
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

}
