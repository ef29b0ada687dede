/*
 * Holds a name, a label and a set of string tags as one Serializable value. The set is stored as
 * given, so caller changes show through getTags.
 */
package app.operation2;

import java.io.Serializable;
import java.util.Set;

public class NamedStringSet implements Serializable {
    public String name;
    public String label;
    public Set<String> tags;

    public NamedStringSet(String name, String label, Set<String> tags) {
        this.name = name;
        this.label = label;
        this.tags = tags;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }
}
