package app.form4;

import com.dorrebex.welnono.data.ElementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Klasa odpowiedzialna za przechowywanie wielu obiektów klasy {@link FormElement} aby ułatwić ich
 * filtrowanie.
 */
public class FormElements {
  public List<FormElement> elements;

  public FormElements(List<FormElement> elements) {
    // The list is kept by reference, not copied, so later changes by the caller show up in
    // getActions and getControls.
    this.elements = elements;
  }

  /** Zwraca akcje w formularzu */
  public List<FormElement> getActions() {
    // Builds a new list in the original order; it is empty when nothing matches.
    List<FormElement> actions = new ArrayList<>();

    for (FormElement el : elements) {
      // An element with a null type throws NullPointerException here. A null elements list fails
      // on the loop.
      if (el.getType().equals(ElementType.ACTION)) actions.add(el);
    }

    return actions;
  }

  /** Zwraca kontrolki w formularzu */
  public List<FormElement> getControls() {
    List<FormElement> items = new ArrayList<>();

    for (FormElement el : elements) {
      if (el.getType().equals(ElementType.CONTROL)) items.add(el);
    }

    return items;
  }
}
