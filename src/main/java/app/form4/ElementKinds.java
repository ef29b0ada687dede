package app.form4;

/** Ta klasa zawiera rodzaje elementów formularza dynamicznego. */
public class ElementKinds {
  // ---- Elementy strukturalne i sterujace dzialaniem formularza ---- //

  /** Etykieta. */
  public final static String LABEL = "LABEL";

  /** Przycisk. */
  public final static String SUBMIT = "SUBMIT";

  /** Przycisk. */
  public final static String CANCEL = "CANCEL";

  /** Przycisk. */
  public final static String NEXT = "NEXT";

  /** Przycisk. */
  public final static String CLEAR = "CLEAR";

  /** Przycisk. */
  public final static String SAVE = "SAVE";

  /** Nagłówek. */
  public final static String HEADER = "HEADER";

  // ---- Pola lub elementy danych ---- //

  /** Nagłówek pola typu kwota. */
  public final static String AMOUNT = "AMOUNT";

  /**
   * Every kind's value equals its constant name. Compare kinds with equals; == only matches when
   * both sides are the same interned literal. The string "LABEL" is also FieldKeys.LABEL, so a
   * bare string does not tell a kind from a value key.
   */
  public final static String AMOUNT_RANGE = "AMOUNT_RANGE";

  /** Nagłówek pola typu liczba całkowita. */
  public final static String NUMBER = "NUMBER";

  public final static String NUMBER_RANGE = "NUMBER_RANGE";

  /** Nagłówek pola typu liczba numer telefonu. */
  public final static String PHONE = "PHONE";

  // ---- Pola tekstowe ---- //

  /** Nagłówek pola typu tekstowy. */
  public final static String TEXTBOX = "TEXTBOX";

  /** Pole z adresem email */
  public final static String EMAILBOX = "EMAILBOX";

  /** Pole zawierające adres url */
  public final static String URLFIELD = "URLFIELD";

  /** Pole tekstowe z maską. */
  public final static String MASKED_TEXTBOX = "MASKED_TEXTBOX";

  /** Grupa pól tekstowych. */
  public final static String TEXTBOX_GROUP = "TEXTBOX_GROUP";

  // ---- Pola inne ---- //

  /** Nagłówek pola typu data. */
  public final static String DATE = "DATE";

  public final static String DATE_RANGE = "DATE_RANGE";

  /** Nagłówek pola typu lista rozwijana. */
  public final static String COMBOBOX = "COMBOBOX";

  /** Box do wyboru grupy checkboxów. */
  public final static String CHECKBOX_GROUP = "CHECKBOX_GROUP";

  /** Pojedynczy checkbox. */
  public final static String CHECKBOX = "CHECKBOX";

  /** Box do wyboru waluty i kwoty. */
  public final static String MONEYBOX = "MONEYBOX";

  public final static String CURRENCIES = "CURRENCIES";

  public final static String SRC_ACCOUNT = "SRC_ACCOUNT";

  public final static String DEST_ACCOUNT_CMB = "DEST_ACCOUNT_CMB";

  public final static String DEST_ACCOUNT_TXT = "DEST_ACCOUNT_TXT";

  /** Element wykorzystywany do wybrania kontaktu. */
  public final static String USE_CONTACTS = "USE_CONTACTS";

  /** Przycisk do wyszukiwania. */
  public final static String USE_SEARCH = "USE_SEARCH";

  public final static String USE_ACTION = "USE_ACTION";

  /** Przycisk odświeżania formatki. */
  public final static String REFRESH = "REFRESH";

  public final static String SCR_SUBTITLE = "SCR_SUBTITLE";

  public final static String SCR_TITLE = "SCR_TITLE";

  public final static String SELECT_CONTROL = "SELECT_CONTROL";
}
