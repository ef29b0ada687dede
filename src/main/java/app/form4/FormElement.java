/*
 * Bundles an element's id, ElementType, label and value store, set by the constructor and read
 * through getters; the fields are public, so they can also be reassigned directly, past the
 * constructor's @NonNull annotations.
 */
package app.form4;

import androidx.annotation.NonNull;

import com.dorrebex.welnono.data.ElementType;

/** Klasa odpowiedzialna za przechowywanie danych danego elementu formularza. */
public class FormElement {
  public String id;
  public ElementType type;
  public String label;
  public ValueStore<String, Object> values;

  public FormElement(
      @NonNull String id,
      @NonNull ElementType type,
      @NonNull String label,
      @NonNull ValueStore<String, Object> values) {
    this.id = id;
    this.type = type;
    this.label = label;
    this.values = values;
  }

  public String getLabel() {
    return label;
  }

  public ValueStore<String, Object> getValues() {
    return values;
  }

  public String getId() {
    return id;
  }

  public ElementType getType() {
    return type;
  }
}
