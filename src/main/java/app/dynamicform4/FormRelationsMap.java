/*
 * Stores, for each field id, the set of field ids to refresh when it changes, handing out copies
 * to readers.
 */
package app.dynamicform4;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class FormRelationsMap {

    public HashMap<String, Set<String>> relationsByField = new HashMap<String, Set<String>>();

    public FormRelationsMap() {
    }

    /**
     * Registering an id again replaces its set with an empty one, dropping earlier links.
     */
    public void addField(final String aID) {
        relationsByField.put(aID, new HashSet<String>());
    }

    /**
     * 
     * @param aFieldID - field referenced in the condition
     * @param aFieldIDAdd - field where condition is defined
     */
    public void addRelation(final String aFieldID, final String aFieldIDAdd) {
        // The source id must be registered first; there is no fallback set for an unknown id.
        Set<String> fieldDependencies = relationsByField.get(aFieldID);
        fieldDependencies.add(aFieldIDAdd);
    }

    public Set<String> getRelations(final String aFieldID) {
        // Unknown ids yield a new empty set; known ids yield a fresh copy, so callers cannot
        // change stored links through the result.
        Set<String> relations = relationsByField.get(aFieldID);

        if (relations == null) {
            return new HashSet<String>();
        }

        Object[] fields = relations.toArray();
        if (fields == null) {
            return new HashSet<String>();
        }

        HashSet<String> fieldsIDs = new HashSet<String>();
        for (int i = 0; i < fields.length; i++) {
            fieldsIDs.add((String)fields[i]);
        }

        return fieldsIDs;
    }

    public FormRelationsMap(FormRelationsMap mapRelations) {
        // Shallow copy: the map is new but its Set values are shared with the source map.
        this.relationsByField = (HashMap<String, Set<String>>)mapRelations.relationsByField.clone();
    }

}
