package forms.binding;

import app.model.PropertyValue;
import app.model.FormField;
import app.model.PropertyEvent;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds at most one listener per property key. Registering the same key again replaces the earlier
 * listener.
 */
public class BindingRegistry {

    public HashMap<PropertyEvent, ValueListener> listeners = new HashMap<>();

    /**
     * Finds keys outside the notified set whose version moved while listeners ran. This changes
     * the caller's before map. A key missing from after throws NullPointerException.
     */
    public final Set<PropertyEvent> changedKeys(Set<PropertyEvent> keys, Map<PropertyEvent, Long> before, Map<PropertyEvent, Long> after) {
        Set<PropertyEvent> changedKeys = new HashSet<>();
        before.keySet().removeAll(keys);
        for (Map.Entry<PropertyEvent, Long> e : before.entrySet()) {
            if (!after.get(e.getKey()).equals(e.getValue())) {
                changedKeys.add(e.getKey());
            }
        }
        return changedKeys;
    }

    @NonNull
    public final Map<PropertyEvent, Long> collectVersions(HashMap<String, FormField> fields) {
        Map<PropertyEvent, Long> versions = new HashMap<>();
        Collection<FormField> values = fields.values();
        for (FormField field : values) {
            // Raw cast. getAll must return a HashSet, or this throws ClassCastException.
            Set<PropertyValue> attributes = (HashSet<PropertyValue>) (HashSet) field.getProperties().getAll();
            for (PropertyValue property : attributes) {
                versions.put(new PropertyEvent(property.getProperty(), field.getId()), property.getVersion());
            }
        }
        return versions;
    }

    /**
     * Refreshes the given listeners from the fields
     * @param keys listeners to refresh
     * @param fields all fields
     * @return the listeners that should be refreshed
     */
    public Set<PropertyEvent> refresh(Set<PropertyEvent> keys, HashMap<String, FormField> fields) {
        // Versions are captured before and after notifying, so side effects of listeners on other
        // properties are detected.
        Map<PropertyEvent, Long> before = collectVersions(fields);
        for (PropertyEvent key : keys) {
            // A key whose field id is not in fields throws NullPointerException.
            FormField field = fields.get(key.getFieldId());
            notifyListener(key, field.getProperties().get(key.getProperty()).getValue());
        }
        Map<PropertyEvent, Long> after = collectVersions(fields);
        return changedKeys(keys, before, after);
    }

    /**
     * Keys with no registered listener are skipped without error.
     */
    public void notifyListener(PropertyEvent key, Object value) {
        if (listeners.containsKey(key)) {
            listeners.get(key).onValueChanged(key, value);
        }
    }

    /**
     * Register a listener that will be notified when changes are made to a field that is bound
     * @param key the key to register the listener with
     * @param listener the listener
     */
    public void register(PropertyEvent key, ValueListener listener) {
        listeners.put(key, listener);
    }

    public void unregister(PropertyEvent key) {
        listeners.remove(key);
    }

    public void removeListener(ValueListener listener){
        // Removes only one entry mapped to this listener, even if it is registered under several
        // keys.
        listeners.values().remove(listener);
    }

}
