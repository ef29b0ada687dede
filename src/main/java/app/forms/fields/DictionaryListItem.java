/*
 * Read-only list of label and value rows built from two parallel lists, ITEM_NAMES and
 * ITEM_VALUES. createInputView checks that the lists have the same length, creates an empty panel
 * and stores the dictionaries built from them as the field value. Rows are added only when
 * onValueChanged syncs the panel's children to a value. Each row can delete itself: the row is
 * removed, the remaining rows are read back from the panel and stored again, so the stored value
 * follows the views.
 */
package app.forms.fields;

import android.content.Context;
import android.view.LabeledInput;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.model.PropertyEvent;
import app.util.ViewUtils;

import com.dorrebex.datatypes.CommunicationList;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.datatypes.SeparatedList;
import com.dorrebex.welnono.fields.Property;
import com.dorrebex.welnono.items.TextBoxGroupEditTextItem;
import com.dorrebex.welnono.items.annotations.ItemField;

import eu.pelravex.android.finance.forms.items.LabeledPanel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DictionaryListItem extends InputItem<CommunicationList<Dictionary>, LabeledPanel> {

    /**
     * Each name is paired with the value at the same index, so both lists must be the same length.
     */
    @ItemField("ITEM_NAMES")
    @NotNull
    private SeparatedList itemNames = new SeparatedList();

    @ItemField("ITEM_VALUES")
    @NotNull
    private SeparatedList itemValues = new SeparatedList();

    @Override
    @NotNull
    public List<String> getFieldIds() {
        return new ArrayList<>();
    }

    @Override
    @NotNull
    public LabeledPanel createInputView(@NotNull ViewGroup anchorView) {
        // Checking the lengths first keeps buildDictionaryList from reading past the end of
        // itemNames.
        if (itemNames.size() != itemValues.size()) {
            throw new IllegalStateException(String.format("TEXTBOX_GROUP: %s different length itemNames and itemValues",
                    field.getId()));
        }
        LabeledPanel view = createPanel(anchorView);

        CommunicationList<Dictionary> listFromInputs = buildDictionaryList(view);
        // This only stores the built list. The panel stays empty until onValueChanged adds the
        // rows.
        storeValue(listFromInputs);
        view.setContentDescription(field.getId());

        return view;
    }

    @NotNull
    public LabeledPanel createPanel(@NotNull ViewGroup anchorView) {
        return new LabeledPanel(anchorView.getContext());
    }

    // pairs each item value with the item name at the same position
    @NotNull
    public CommunicationList<Dictionary> buildDictionaryList(@NotNull LabeledPanel panel) {
        // For example, names [A, B] and values [1, 2] give [{LABEL: A, VALUE: 1}, {LABEL: B,
        // VALUE: 2}].
        final CommunicationList<Dictionary> list = new CommunicationList<>();
        int index = 0;
        for (final Object item : (Iterable) this.itemValues) {
            final int position = index++;
            final String value = (String) item;
            final Dictionary dictionary = new Dictionary();
            dictionary.put("LABEL", this.itemNames.get(position));
            dictionary.put("VALUE", value);
            list.add(dictionary);
        }
        return list;
    }

    @NotNull
    public TextBoxGroupEditTextItem createItemView(@NotNull Context context, int itemIndex, @NotNull Dictionary data) {
        final TextBoxGroupEditTextItem boxItem = new TextBoxGroupEditTextItem(context, data);
        boxItem.setDeleteViewAction(new Function1() {

            public Object invoke(Object deletedItem) {
                delete((TextBoxGroupEditTextItem) deletedItem);
                return Unit.INSTANCE;
            }

            public final void delete(@NotNull final TextBoxGroupEditTextItem deletedItem) {
                // The row is removed before the remaining rows are collected, so the stored list
                // no longer contains it.
                DictionaryListItem.this.getView().getInputView().removeView((View) deletedItem);
                final DictionaryListItem owner = DictionaryListItem.this;
                final LabeledInput labeledView = owner.getView();
                final CommunicationList<Dictionary> remaining = owner.collectDictionaries((LabeledPanel) labeledView);
                DictionaryListItem.this.storeValue(remaining);
            }
        });
        boxItem.setEnabled(false);

        return boxItem;
    }

    @NotNull
    public CommunicationList<Dictionary> collectDictionaries(@NotNull LabeledPanel labeledInput) {
        final CommunicationList<Dictionary> list = new CommunicationList<>();
        final int childCount = labeledInput.getInputView().getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View inputView = labeledInput.getInputView();
            final View child = ViewUtils.getChildAt((ViewGroup) inputView, i);
            final TextBoxGroupEditTextItem boxItem = (child instanceof TextBoxGroupEditTextItem) ? ((TextBoxGroupEditTextItem) child) : null;
            list.add((boxItem != null) ? boxItem.data : null);
        }
        return list;
    }

    @Override
    @NotNull
    public String getTypeId() {
        return "TEXTBOX_GROUP";
    }

    @Override
    @NotNull
    public Class<CommunicationList<Dictionary>> getValueType() {
        // A generic class literal cannot be written, so the class is taken from a throwaway
        // instance and cast through the raw Class type.
        return (Class<CommunicationList<Dictionary>>) (Class) new CommunicationList<Dictionary>().getClass();
    }

    @Override
    @Nullable
    public CommunicationList<Dictionary> getValue() {
        // Reads VALUE directly from the field properties. A value of any other type, or null,
        // gives null.
        final Object value = field.getProperties().get(Property.VALUE).getValue();
        return (value instanceof CommunicationList) ? ((CommunicationList<Dictionary>) value) : null;
    }

    // updates the existing item views and appends views for new entries
    @Override
    public void onValueChanged(@Nullable PropertyEvent propertyType, @Nullable final CommunicationList<Dictionary> value) {
        // The value is stored before the views are synced. Rows beyond the new list's size are
        // removed, so a shorter list leaves no extra views in place.
        storeValue(value);
        // A null value is stored but leaves the existing rows on screen.
        if (value != null) {
            final Iterator<Dictionary> iterator = value.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                final Dictionary dictionary = iterator.next();
                final int position = i++;
                // Positions past the current child count get a new row view. Earlier positions
                // reuse the existing child and only receive new data.
                if (position >= this.getView().getInputView().getChildCount()) {
                    final Context context = this.getView().getContext();
                    // A null entry fails here only when a new row has to be created for it.
                    Objects.requireNonNull(dictionary);
                    final TextBoxGroupEditTextItem itemView = this.createItemView(context, position, dictionary);
                    this.getView().getInputView().addView((View) itemView);
                } else {
                    final View inputView = this.getView().getInputView();
                    final View child = ViewUtils.getChildAt((ViewGroup) inputView, position);
                    final TextBoxGroupEditTextItem boxItem = (child instanceof TextBoxGroupEditTextItem) ? ((TextBoxGroupEditTextItem) child) : null;
                    // A child that is not a row view is left unchanged.
                    if (boxItem != null) {
                        boxItem.setData(value.get(position));
                    }
                }
            }
            final LinearLayout rows = this.getView().getInputView();
            // For example, 5 rows and a new list of 3 give i = 3, so 2 views are removed starting
            // at index 3.
            if (rows.getChildCount() > i) {
                rows.removeViews(i, rows.getChildCount() - i);
            }
        }
    }

    /**
     * The list has no emptiness validation, so there is nothing to switch.
     */
    @Override
    public void onAllowEmptyChanged(@Nullable final PropertyEvent propertyType, @Nullable final Boolean allowEmpty) {
    }

    @Override
    public void onReadOnlyChanged(@NotNull final PropertyEvent propertyType, @Nullable final Boolean b) {
        // A null read-only flag is passed on as false.
        super.onReadOnlyChanged(propertyType, (b != null) ? b : false);
    }

    @NotNull
    public final SeparatedList getItemNames() {
        return this.itemNames;
    }

    public final void setItemNames(@NotNull final SeparatedList itemNames) {
        this.itemNames = itemNames;
    }

    @NotNull
    public final SeparatedList getItemValues() {
        return this.itemValues;
    }

    public final void setItemValues(@NotNull final SeparatedList itemValues) {
        this.itemValues = itemValues;
    }
}
