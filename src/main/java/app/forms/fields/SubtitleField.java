/*
 * Reads the LABEL parameter into a string and, instead of building a view, hands that string to
 * the consumer given at construction whenever createView is called. It has no view of its own,
 * ignores property changes and the data provider, and has no child fields. initialize has to run
 * before createView, or the consumer receives null.
 */
package app.forms.fields;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.welnono.fields.Property;

import welnono.core.DynamicFormContext;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ChangeDispatcher;
import app.model.FormField;

/**
 * Pole z podtytułem, które nie ma swojego labela
 */
public class SubtitleField implements DynamicItem<String> {
    public String value;

    public final ValueConsumer listener;

    public SubtitleField(ValueConsumer listener) {
        this.listener = listener;
    }

    @Override
    public View createView(ViewGroup parent) {
        listener.accept(value);
        // Returning null tells a containing panel that there is no view to add.
        return null;
    }

    @Override
    public void setDataProvider(ChangeDispatcher dataProvider) {

    }

    @Override
    public String getTypeId() {
        return "SCR_SUBTITLE";
    }

    @Override
    public void initialize(FormField field, DynamicFormContext formContext) {
        value = field.getParameters().getString("LABEL");
    }

    @Override
    public void applyProperty(Property property) {

    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(@Nullable String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public Class<String> getValueType() {
        return String.class;
    }

    @Override
    public List<String> getFieldIds() {
        return new ArrayList<String>();
    }

    @Nullable
    @Override
    public Dictionary getParameters() {
        // No parameter dictionary is kept; only the LABEL text read in initialize is retained.
        return null;
    }

    public interface ValueConsumer {
        void accept(String value);
    }
}
