package app.forms.fields;

import app.ui.forms.KeyValuePair;

import java.util.List;

/**
 * Interfejs do aktualizacji listy dostępnych rachunków
 *
 */
public interface AccountOptionsListener {
    /**
     * Aktualizuje listę dostępnych rachunków.
     * @param accounts Dostępne opcje.
     */
    void setAccountNames(List<String> accounts);

    /**
     * Updates the available accounts as key-value pairs.
     */
    void setAccountItems(List<KeyValuePair<String>> accounts);
}
