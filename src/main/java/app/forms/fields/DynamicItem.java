package app.forms.fields;

import welnono.core.DynamicFormContext;
import app.dispatch.ChangeDispatcher;
import app.model.FormField;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.welnono.fields.Property;

import java.util.List;

/**
 * Definiuje zachowanie kontrolek formularza dynamicznego.
 * @param <VALUE_TYPE> Typ przechowywanej wartości.
 *
 */
public interface DynamicItem<VALUE_TYPE> {
    /**
     * Tworzy widok na podstawie parenta
     * @param parent parent dla widoku
     * @return Kontrolka.
     */
    View createView(ViewGroup parent);

    /**
     * Inicjalizuje kontrolkę.
     * @param field Definicja pola na ekranie.
     * @param context kontekst DynamicForm
     */
    void initialize(FormField field, DynamicFormContext context);

    /**
     * Zwraca identyfikator rodzaju kontrolki.
     * @return Identyfikator rodzaju kontrolki.
     */
    String getTypeId();

    /**
     * Stosuje właściwość do kontrolki.
     *
     * @param property Właściwość.
     */
    void applyProperty(Property property);

    /**
     * Ustawia wartość kontrolki.
     * @param value Wartość do ustawienia.
     */
    void setValue(@Nullable VALUE_TYPE value);

    /**
     * Zwraca wartość kontrolki.
     *
     * @return Wartość kontrolki.
     */
    @Nullable
    VALUE_TYPE getValue();

    /**
     * Zwraca definicję parametrów kontrolki.
     *
     * @return Parametry - Dictionary.
     */
    @Nullable
    Dictionary getParameters();

    /**
     * Zwraca listę id pól, które aktualnie są obsługiwane przez kontrolkę.
     * @return Id pól
     */
    List<String> getFieldIds();

    /**
     * Zwraca typ wartości, z którą obsługiwana jest kontrolka.
     *
     * @return Typ wartości kontrolki.
     */
    @NonNull Class<VALUE_TYPE> getValueType();

    /**
     * Ustala dostawcę zdarzeń zmiany wartości.
     * @param dataProvider Dostawca zdarzeń.
     */
    void setDataProvider(ChangeDispatcher dataProvider);
}
