/*
 * Fans out each TextWatcher callback to every registered watcher, in insertion order, so one
 * attachment serves many watchers.
 */
package app.numeric.input;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gather many text watchers in one place.
 */

public class TextWatcherGroup implements TextWatcher {

    /**
     * Keyed by tag; putting an existing tag replaces that watcher but keeps its place in the
     * order.
     */
    public Map<String, TextWatcher> watchers = new LinkedHashMap<>();

    @Override
    public void afterTextChanged(Editable s) {
        for (TextWatcher watcher : watchers.values()) {
            watcher.afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        for (TextWatcher watcher : watchers.values()) {
            watcher.beforeTextChanged(s, start, count, after);
        }
    }

    public void removeWatcher(String tag) {
        // Removing an unknown tag has no effect.
        watchers.remove(tag);
    }

    public void addWatcher(String tag, TextWatcher watcher) {
        watchers.put(tag, watcher);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        for (TextWatcher watcher : watchers.values()) {
            watcher.onTextChanged(s, start, before, count);
        }
    }
}
