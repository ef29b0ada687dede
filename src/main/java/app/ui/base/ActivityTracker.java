package app.ui.base;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.savedstate.SavedStateRegistry;

import org.jetbrains.annotations.NotNull;

/**
 * Gives an activity a label that names it among the live activities and stays the same when the
 * activity is recreated: the label is kept in the activity's saved state. Must be created after
 * super.onCreate, when the saved state has been restored.
 */
public final class ActivityTracker implements LabelProvider {
    public static final String STATE_KEY = "ActivityTracker.label";

    @NotNull
    public final String label;

    public ActivityTracker(@NotNull ComponentActivity activity) {
        SavedStateRegistry registry = activity.getSavedStateRegistry();
        Bundle restored = registry.consumeRestoredStateForKey(STATE_KEY);
        // A fresh activity gets its class name plus hash code, e.g. "MainActivity-12345".
        this.label = restored != null && restored.getString(STATE_KEY) != null ? restored.getString(STATE_KEY)
                : activity.getClass().getName() + "-" + activity.hashCode();
        registry.registerSavedStateProvider(STATE_KEY, () -> {
            Bundle state = new Bundle();
            state.putString(STATE_KEY, label);
            return state;
        });
    }

    @Override
    @NotNull
    public String getLabel() {
        return label;
    }
}
