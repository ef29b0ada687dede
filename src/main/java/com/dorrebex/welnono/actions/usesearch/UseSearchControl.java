/*
 * Form item that starts a search with a dictionary of current field values, then writes the chosen
 * values back into form fields. The constructor registers a callback under this control's id.
 * applyDictionary and refreshAction then execute a UseSearchAction through the same provider and
 * id, so the answer returns to that callback. On an APPLY result, buildChanges sets each listed
 * control's VALUE in order. The form state then validates those changes, and both sets of changes
 * go to the refresher while it is marked busy.
 */
package com.dorrebex.welnono.actions.usesearch;

import app.action.ActionCallback;
import app.formitems.BaseItem;
import welnono.core.DynamicFormContext;
import welnono.core.FieldUtils;
import app.model.FormField;
import app.model.PropertyEvent;
import app.form4.FormElement;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.datatypes.SeparatedList;
import com.dorrebex.welnono.fields.Property;
import com.dorrebex.welnono.items.annotations.ItemField;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UseSearchControl extends BaseItem {

    @ItemField("TEMPLATE_ID")
    private String templateId;

    @ItemField("DYNAMIC_FORM_ID")
    private String dynamicFormId;

    @ItemField("SEARCH_FIELDS")
    private SeparatedList searchFields;

    @ItemField("SHOW_LIST_FIRST")
    private Boolean showListFirst;

    /**
     * Ids of the controls that receive result values, in the same order as UseSearchResult.values.
     */
    @ItemField("CONTROL_LIST")
    private SeparatedList controlList;

    @VisibleForTesting
    public Dictionary dictionary;

    public UseSearchControl(final FormElement formElement, final DynamicFormContext context) {
        super(formElement, context);

        context.getActionProvider().forAction(UseSearchAction.class, getControlId()).setCallback(
            new ActionCallback<UseSearchAction, UseSearchResult>() {
                @Override
                public void onResult(UseSearchAction action, UseSearchResult resultData) {
                    // CANCEL results, and any state other than APPLY, leave the form untouched.
                    if (resultData.getState() == UseSearchResult.State.APPLY) {
                        final List<PropertyEvent> resultChanges = buildChanges(resultData.getValues());

                        // Marks the refresher busy before validation; only the innermost posted
                        // runnable clears it.
                        context.getRefresher().adjustBusy(true);

                        // Validation runs over all form fields with the value changes as input;
                        // any events it reports are appended, so the refresh covers both.
                        final Set<PropertyEvent> validationChanges = context.getFormState()
                                .refresh(new HashSet<>(resultChanges), context.getFields().getFields());

                        resultChanges.addAll(validationChanges);

                        final List<PropertyEvent> changes = resultChanges;

                        // The post is nested, so adjustBusy(false) and refresh run two
                        // message-queue turns later on the looper of the thread that created the
                        // Handler.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        context.getRefresher().adjustBusy(false);
                                        context.getRefresher().refresh(changes);
                                    }
                                });
                            }
                        });
                    }
                }
            }
        );
    }

    @NonNull
    public final List<PropertyEvent> buildChanges(List<String> result) {
        List<PropertyEvent> changes = new ArrayList<>();
        // Pairs entries by position: with controlList [A, B] and result ["x", "y", "z"], A gets
        // "x", B gets "y" and "z" is ignored. A result shorter than controlList makes result.get
        // throw IndexOutOfBoundsException.
        for (int i = 0; i < controlList.size(); i++) {
            addControlValue(controlList.get(i), result.get(i), changes);
        }
        return changes;
    }

    private void addControlValue(@NonNull String controlId, String value, @NonNull List<PropertyEvent> changes) {
        FormField field = context.getFields().get(controlId);
        // A control id that the form does not know stops the whole apply with
        // IllegalStateException. Changes already made to earlier controls in the list stay set.
        if (field == null) {
            throw new IllegalStateException("UseSearch(related control id: " + getControlId() + "): Unknown control id: " + controlId);
        }

        // Converts the raw string to the target field's type before storing it.
        Object convertedValue = FieldUtils.convert(field.getType(), value);

        // Writes the value straight into the field's property. The PropertyEvent added next only
        // reports the change so a later refresh can act on it.
        field.getProperties().get(Property.VALUE).setValue(convertedValue);

        changes.add(new PropertyEvent(Property.VALUE, controlId));
    }

    @Override
    public String getActionType() {
        return "USE_SEARCH";
    }

    public void applyDictionary(Dictionary dictionary) {
            // The caller's entries are layered over the defaults built from the search fields.
            Dictionary validDic = mergeDictionary(dictionary);
            this.dictionary = validDic;
        context.getActionProvider().forAction(UseSearchAction.class, getControlId()).execute(
                new UseSearchAction(templateId, dynamicFormId, showListFirst, validDic));
    }

    public Dictionary getDefaultDictionary() {
        return mergeDictionary(null);
    }

    /**
     * Builds defaults from searchFields, then copies every caller entry over them, so a caller key
     * replaces the default for that key. For example, defaults {a:1, b:2} and caller {b:3} give
     * {a:1, b:3}. If searchFields and the caller dictionary are both null, the result is null. If
     * only the caller dictionary is given, its entries go into a new Dictionary.
     */
    public Dictionary mergeDictionary(Dictionary dictionary) {
        Dictionary defaultDictionary = null;

        if (searchFields != null) {
            defaultDictionary = FieldUtils.toDictionary(searchFields.getItems(), context);
        }

        if (dictionary != null) {
            if (defaultDictionary == null) {
                defaultDictionary = new Dictionary();
            }
            for (String key : dictionary.keys()) {
                defaultDictionary.put(key, dictionary.get(key));
            }
        }

        return defaultDictionary;
    }

    @Override
    public void refreshAction() {
        // Unlike applyDictionary, this sends only the dictionary built from searchFields.
        Dictionary dic = getDefaultDictionary();
        this.dictionary = dic;
        context.getActionProvider().forAction(UseSearchAction.class, getControlId()).execute(
                new UseSearchAction(templateId, dynamicFormId, showListFirst, dic));
    }
}
