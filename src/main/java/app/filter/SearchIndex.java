package app.filter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The texts an item can be found by. A filter text matches when one of the texts contains it,
 * ignoring case.
 */
public class SearchIndex {
    public final List<String> texts = new ArrayList<>();

    /** Adds a text; null is skipped. Returns this index for chaining. */
    @NonNull
    public SearchIndex add(CharSequence text) {
        if (text != null) {
            texts.add(text.toString().toLowerCase(Locale.getDefault()));
        }
        return this;
    }

    @NonNull
    public SearchIndex addAll(@NonNull Iterable<? extends CharSequence> texts) {
        for (CharSequence text : texts) {
            add(text);
        }
        return this;
    }

    /** An empty filter matches every item. */
    public boolean matches(@NonNull CharSequence filter) {
        String needle = filter.toString().trim().toLowerCase(Locale.getDefault());
        if (needle.isEmpty()) {
            return true;
        }
        for (String text : texts) {
            if (text.contains(needle)) {
                return true;
            }
        }
        return false;
    }
}
