package app.storage;

/**
 * Keeps the language of the application, as a language code such as "pl".
 */
public interface LanguageStorage {

    String getLanguage();

    void setLanguage(String language);
}
