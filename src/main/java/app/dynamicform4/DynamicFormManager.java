/*
 * Keeps a form's dynamic fields, each a PropertyMap of named DynamicFormField properties that may
 * carry a parsed Formula, and a FormRelationsMap recording which fields must be refreshed when
 * another changes. Fields are registered with addField, then given formulas or values. The
 * relation map stays empty until recalculateFormulas derives it from formula references, including
 * indirect ones. refreshControl uses that map to choose which fields to re-evaluate after a
 * control changes, walking six property names in a fixed order. The manager is stateful and
 * unsynchronized: the updating flag, the field map and the relation map are shared by every
 * method.
 */
package app.dynamicform4;

import app.dynamicform.value.FormValue;
import app.dynamicform5.DynamicFormField;
import app.error2.ErrorHandler;
import app.form2.PropertyMap;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula.Formula;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.parser.eFormulaParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public class DynamicFormManager implements FormManager {

    /**
     * Keyed by the id passed to addField, which reports a repeated id instead of silently
     * replacing the field.
     */
    public HashMap<String, PropertyMap> fieldsById = new HashMap<String, PropertyMap>(); // dynamic fields store
    /**
     * Maps a field id to the ids of fields whose formulas depend on it, directly or transitively;
     * replaced wholesale by rebuildRelations and reset.
     */
    public FormRelationsMap relations; // relations between fields
    public boolean updating = false; // guards refreshControl against re-entry

    public DynamicFormManager() {
        this.relations = new FormRelationsMap();
    }

    @Override
    public FormListener getListener() {
        return null;
    }

    @Override
    public void refreshControl(final String aControlId, final boolean wasRestoreForm) throws Exception {
        // Any nested call made while a refresh is running returns at once without work, so only
        // the outermost call re-evaluates.
        if (updating == true) {
            return;
        }
        updating = true;
        try {
            Set<String> fieldIds;
            // A null control id means refresh every field; otherwise only fields recorded as
            // depending on that control, which is an empty set for an id with no relations.
            fieldIds = aControlId == null ? fieldsById.keySet() : relations.getRelations(aControlId);

            // Properties are re-evaluated one name at a time across all chosen fields, so every
            // VALUE is recomputed before any READONLY, and so on through ITEMS.
            String[] properties = {"VALUE", "READONLY", "ALLOW_EMPTY", "VISIBLE", "CURRENCY", "ITEMS"};
            for (String property : properties) {
                // When restoring a form the stored values are left alone, so only the five
                // non-value properties are re-evaluated.
                if (property.equals("VALUE") && wasRestoreForm) {
                    continue;
                }
                property.equals("ClearingCostComboBoxId");
                reevaluateProperty(aControlId, fieldIds, property);
            }
        } catch (final Exception e) {
            // Any failure is passed to ErrorHandler.rethrow with code 5109; the finally block
            // still clears the guard so later refreshes are not blocked.
            ErrorHandler.rethrow(e, 5109);
        } finally {
            updating = false;
        }
    }

    @Override
    public void addField(String aFieldID) throws Exception {
        // Ids must be unique; a repeated id is handed to ErrorHandler.throwError with code 5110.
        if (fieldsById.containsKey(aFieldID)) {
            ErrorHandler.throwError(8, 5110L);
        }
        // The new field gets no entry in the relation map until recalculateFormulas rebuilds it.
        PropertyMap aField = new PropertyMap(aFieldID);
        fieldsById.put(aFieldID, aField);
    }

    @Override
    public ArrayList<PropertyMap> getFields() {
        return null;
    }

    @Override
    public FormValue getPropertyValue(String aFieldID, String aPropertyName) {
        // An unknown field id gives null; for a known field the named property is expected to
        // exist.
        PropertyMap aField = fieldsById.get(aFieldID);
        if (aField != null) {
            return aField.getProperties().get(aPropertyName).getValue();
        }
        return null;
    }

    @Override
    public void setPropertyValue(FormValue aValue, String aFieldID, String aPropertyName) {

        // The field must already be registered. An existing property takes the value without
        // triggering computation; a missing one is created with no formula and stored under the
        // name.
        PropertyMap aField = fieldsById.get(aFieldID);
        HashMap<String, DynamicFormField> properties = aField.getProperties();
        DynamicFormField aProperty = properties.get(aPropertyName);

        if (aProperty != null) {
            aProperty.setValueWithoutCompute(aValue);
            return;
        }
        // Set new value if didn't found required property
        DynamicFormField newProperty = new DynamicFormField(aPropertyName, aField, null);
        newProperty.setValueWithoutCompute(aValue);

        properties.put(aPropertyName, newProperty);
    }

    @Override
    public void setInitialPropertyValue(FormValue aValue, String aFieldID, String aPropertyName) {
        // Same flow as setPropertyValue, differing only in calling setValue instead of
        // setValueWithoutCompute on the property.
        PropertyMap aField = fieldsById.get(aFieldID);
        HashMap<String, DynamicFormField> properties = aField.getProperties();
        DynamicFormField aProperty = properties.get(aPropertyName);

        if (aProperty != null) {
            aProperty.setValue(aValue);
            return;
        }
        // Set new value if didn't found required property
        DynamicFormField newProperty = new DynamicFormField(aPropertyName, aField, null);
        newProperty.setValue(aValue);

        properties.put(aPropertyName, newProperty);
    }

    @Override
    public void setPropertyFormula(String aFormula, String aFieldID, String aPropertyName) throws Exception {
        PropertyMap aField = fieldsById.get(aFieldID);
        // Formulas can only be attached to a registered field; an unknown id is reported with code
        // 5111.
        if (aField == null) {
            ErrorHandler.throwError(8, 5111L);
        }

        // The parser receives this manager, and each call builds a new DynamicFormField for the
        // property name; relations are not updated until recalculateFormulas runs.
        Formula createdFormula = new eFormulaParser(this).parse(aFormula);
        DynamicFormField createdProperty = new DynamicFormField(aPropertyName, aField, createdFormula);
        aField.addProperty(createdProperty);
    }

    /**
     * Rebuilds the relations between dynamic fields from their formulas
     */
    public void recalculateFormulas() {
        // The order is required: addRelation looks up the source field's set without creating one,
        // so every field must be registered before direct dependencies are recorded, and
        // transitive links are then built from those direct ones.
        rebuildRelations(); // register all fields without relations
        invalidateDependentProperties(); // collect direct dependencies
        buildTransitiveRelations(); // build transitive relations
    }

    /**
     * Recalculate properties of selected dynamic fields
     */
    public void reevaluateProperty(final String aControlId, Set<String> fieldIds, String propertyId) throws Exception {

        // When a control id is given, only ids in its relation set are processed even if fieldIds
        // holds others; with a null id every listed field is processed.
        Set<String> fieldIdsByControlId = aControlId != null ? relations.getRelations(aControlId) : null;

        // Each id in fieldIds must be registered in fieldsById.
        for (String fieldId : fieldIds) {

            // Get field by ID
            PropertyMap field = fieldsById.get(fieldId);

            // Check relation
            if (aControlId != null) {
                if (fieldIdsByControlId.contains(fieldId) == false) {
                    continue;
                }
            }

            // Get property
            DynamicFormField property = field.getProperties().get(propertyId);
            // Fields lacking this property are skipped, so a field need not define all six.
            if (property == null) {
                continue;
            }

            // The computing flag brackets evaluation and is cleared in finally; an exception from
            // evaluate propagates, leaving needsCompute unset for this property and skipping the
            // remaining fields, while a property with no formula is still marked as needing
            // compute.
            property.setComputing(true);
            // Recalculate property
            Formula fieldFormula = property.getFormula();

            // Check formula
            try {
                if (fieldFormula != null) {
                    fieldFormula.evaluate();
                }
            } finally {
                property.setComputing(false);
            }
            property.setNeedsCompute(true);
        }
    }

    /**
     * Resets the relations, registering every field with no related fields
     */
    public void rebuildRelations() {
        // A fresh map replaces the old one, dropping all previous links, and gives every field an
        // empty set so addRelation can later add to it.
        relations = new FormRelationsMap();

        // Register every field
        for (PropertyMap field : fieldsById.values()) {
            String fieldId = field.getObjectId();
            relations.addField(fieldId);
        }
    }

    /**
     * For each field, records which other fields' formulas reference it; relies on
     * rebuildRelations having registered every field first.
     */
    public void invalidateDependentProperties() {
        Collection<PropertyMap> allFields = fieldsById.values();
        for (PropertyMap field : allFields) {
            invalidateFieldProperties(field.getObjectId());
        }
    }

    /**
     * Extends each field's set with indirect dependents. For every field a shallow copy of the map
     * is taken; the copy shares the same Set objects, so links added to relations during the walk
     * are visible through it, while getRelations hands back copies that stay safe to iterate as
     * the sets change.
     */
    public void buildTransitiveRelations() {
        Collection<PropertyMap> sourceFields = fieldsById.values();
        for (PropertyMap field : sourceFields) {
            String fieldId = field.getObjectId();
            FormRelationsMap tempRelations = new FormRelationsMap(relations);
            Set<String> relatedFields = tempRelations.getRelations(fieldId);
            StringBuilder output = new StringBuilder();
            output.append(fieldId).append(" = ");
            for (String relatedField : relatedFields) {
                linkRelatedFields(fieldId, relatedField, tempRelations);
            }
        }
    }

    /**
     * Walks from aRelatedFieldId to the fields depending on it and links each to aCurrentFieldId,
     * recursing depth first. Example: with A→{B} and B→{C}, linking (A, B) finds C, sees neither
     * A→C nor C→A, adds A→C and recurses from C. A target already in the current set is skipped,
     * which stops the walk on cycles; so is one whose own set holds the current field, and the
     * current field itself.
     */
    public void linkRelatedFields(String aCurrentFieldId, String aRelatedFieldId, FormRelationsMap aFormRelationsMap) {
        Set<String> relations = aFormRelationsMap.getRelations(aRelatedFieldId);
        for (String relatedField : relations) {
            if (aCurrentFieldId.compareTo(relatedField) == 0) {
                continue;
            }
            Set<String> nextRelated = aFormRelationsMap.getRelations(relatedField);
            Set<String> currentRelated = aFormRelationsMap.getRelations(aCurrentFieldId);
            boolean nextContainsCurr = nextRelated.contains(aCurrentFieldId);
            boolean currContainsNext = currentRelated.contains(relatedField);
            if (nextContainsCurr || currContainsNext) {
                continue;
            }
            this.relations.addRelation(aCurrentFieldId, relatedField);

            // go deeper
            linkRelatedFields(aCurrentFieldId, relatedField, aFormRelationsMap);
        }
    }

    /**
     * Records the fields whose formulas reference the given field
     */

    public void invalidateFieldProperties(String currentID) {
        // Checks properties in a fixed order and stops at the first that references currentID,
        // since one reference is enough to link the whole field; the field itself is skipped so no
        // self-link is recorded.
        Collection<PropertyMap> allFields = fieldsById.values();
        for (PropertyMap field : allFields) {
            if (currentID.compareTo(field.getObjectId()) == 0) {
                continue;
            }
            if (checkDependency(currentID, field, "VALUE")) {
                continue;
            }
            if (checkDependency(currentID, field, "READONLY")) {
                continue;
            }
            if (checkDependency(currentID, field, "VISIBLE")) {
                continue;
            }
            if (checkDependency(currentID, field, "ALLOW_EMPTY")) {
                continue;
            }
            if (checkDependency(currentID, field, "CURRENCY")) {
                continue;
            }
            if (checkDependency(currentID, field, "ITEMS")) {
                continue;
            }
        }
    }

    /**
     * Returns true and records currentID → this field when the named property has a formula
     * referencing currentID; a missing property map, property or formula gives false with no
     * change.
     */
    public boolean checkDependency(final String currentID, PropertyMap aField, String aPropertyName) {
        HashMap<String, DynamicFormField> properties = aField.getProperties();
        if (properties != null) {
            DynamicFormField property = properties.get(aPropertyName);
            if (property != null) {
                Formula aFormula = property.getFormula();
                if (aFormula != null) {
                    if (aFormula.hasReference(currentID)) {
                        String fieldId = aField.getObjectId();
                        relations.addRelation(currentID, fieldId);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public PropertyMap getField(String aFieldID) {
        return fieldsById.get(aFieldID);
    }

    /**
     * Returns the live key view of the field map, so removals through it also remove fields from
     * the manager.
     */
    public Set<String> getFieldIds() {
        return fieldsById.keySet();
    }

    /**
     * Returns a copy, so callers may change it without touching the relation map.
     */
    public Set<String> getRelatedFieldIds(String aFieldID) {
        return relations.getRelations(aFieldID);
    }

    /**
     * Drops every field and relation and clears the guard; fields must be added again and
     * recalculateFormulas run before any relations exist.
     */
    public void reset() {
        fieldsById.clear();
        updating = false;
        relations = new FormRelationsMap();
    }
}
