/*
 * Collects the string keys that name settings and parameters of form elements, each a public
 * static final String whose value is exactly its own identifier, so a key read back from a store
 * matches the constant name letter for letter. Several settings come in two spellings, with and
 * without the F_ prefix, and the two spellings are different keys. Each constant is a compile-time
 * constant, so Java copies its value into every class that uses it, and a changed value only takes
 * effect in classes that are recompiled.
 */
package app.form4;

/** Klucze wartości elementów formularza. */
public class FieldKeys {
  /**
   * COLLAPSED_BY_DEFAULT and COLLAPSIBLE are distinct keys; a value put under one is not found
   * under the other.
   */
  public final static String COLLAPSED_BY_DEFAULT = "COLLAPSED_BY_DEFAULT";

  public final static String COLLAPSIBLE = "COLLAPSIBLE";

  /** Klucz charakterystyki elementu formularza */
  public final static String CAPABILITY = "CAPABILITY";

  /** Klucz ustawienia widoczności etykiety pola */
  public final static String F_LABEL_VISIBLE = "F_LABEL_VISIBLE";

  /**
   * F_VISIBLE and the unprefixed VISIBLE further down have different string values, so code
   * reading one does not see a value stored under the other.
   */
  public final static String F_VISIBLE = "F_VISIBLE";

  /**
   * F_VALUE pairs with the unprefixed VALUE; a value must be put under the key its reader asks
   * for, or under both.
   */
  public final static String F_VALUE = "F_VALUE";

  /** Klucz ustawienia, czy pole może być puste */
  public final static String F_ALLOW_EMPTY = "F_ALLOW_EMPTY";

  /** Klucz dla minimalnej wartości pola */
  public final static String F_MIN_VALUE = "F_MIN_VALUE";

  /** Klucz dla maksymalnej wartości pola */
  public final static String F_MAX_VALUE = "F_MAX_VALUE";

  /**
   * F_DISABLED_DATES has an unprefixed twin, DISABLED_DATES, at the end of the class.
   */
  public final static String F_DISABLED_DATES = "F_DISABLED_DATES";

  /**
   * F_BLOCK_INPUT and BLOCK_INPUT are declared side by side but are different keys.
   */
  public final static String F_BLOCK_INPUT = "F_BLOCK_INPUT";

  public final static String BLOCK_INPUT = "BLOCK_INPUT";

  /**
   * F_READONLY and F_CURRENCY also have unprefixed counterparts, READONLY and CURRENCY, among the
   * parameter keys.
   */
  public final static String F_READONLY = "F_READONLY";

  public final static String F_CURRENCY = "F_CURRENCY";

  // ---- Klucze wartości pól formularza ---- //

  public final static String F_ITEMS = "F_ITEMS";

  /** Klucz pomocniczy, w celu ustawienia wyświetlania labela, dodatkowo trzymany bez prefiksu. */
  public final static String LABEL_VISIBLE = "LABEL_VISIBLE";

  /**
   * Klucz pomocniczy, w celu pozyskania wartości elementu formularza, dodatkowo trzymany bez
   * prefiksu.
   */
  public final static String VALUE = "VALUE";

  // ---- Klucze parametrów ---- //

  public final static String POST_ID = "POST_ID";

  public final static String REPEAT_ID = "REPEAT_ID";

  public final static String POST_PARAM = "POST_PARAM";

  public final static String POST_FIELDS = "POST_FIELDS";

  public final static String LIST_ID = "LIST_ID";

  public final static String ACCOUNTS = "ACCOUNTS";

  public final static String CONTROL_LIST = "CONTROL_LIST";

  public final static String FORM_FIELDS = "FORM_FIELDS";

  public final static String SHOW_LIST_FIRST = "SHOW_LIST_FIRST";

  public final static String VALIDATION_ALGORITHM = "VALIDATION_ALGORITHM";

  /**
   * Being marked deprecated, EMPTY_TEXT draws a compiler warning where it is used, though its
   * value still works as a key.
   */
  @Deprecated public final static String EMPTY_TEXT = "EMPTY_TEXT";

  @Deprecated
  public final static String EMPTY_DEFAULT_VALUE = "EMPTY_DEFAULT_VALUE";

  /**
   * LABEL has the same value as ElementKinds.LABEL; equal string literals are interned, so both
   * constants refer to one String instance and a string-keyed map cannot tell them apart.
   */
  public final static String LABEL = "LABEL";

  public final static String INFO_TEXT = "INFO_TEXT";

  public final static String DECIMAL_PLACES = "DECIMAL_PLACES";

  public final static String SRC_ACCOUNT_DEPENDS = "SRC_ACCOUNT_DEPENDS";

  public final static String ITEM_NAMES = "ITEM_NAMES";

  /**
   * MIN and MAX are separate from F_MIN_VALUE, F_MAX_VALUE and the DEC_ and DATE_ variants, so
   * each bound is found only under the exact key it was stored with.
   */
  public final static String MIN = "MIN";

  public final static String MAX = "MAX";

  public final static String DEC_MIN = "DEC_MIN";

  public final static String DEC_MAX = "DEC_MAX";

  public final static String DATE_MIN = "DATE_MIN";

  public final static String DATE_MAX = "DATE_MAX";

  /**
   * STR_VALUE, CHECK_VALUE, DATE_VALUE and DEC_VALUE are all distinct from VALUE and F_VALUE.
   */
  public final static String STR_VALUE = "STR_VALUE";

  public final static String CHECK_VALUE = "CHECK_VALUE";

  public final static String NUMBERS_ONLY = "NUMBERS_ONLY";

  /**
   * MAX_LENGTH and MIN_LENGTH are different keys from MAX and MIN.
   */
  public final static String MAX_LENGTH = "MAX_LENGTH";

  public final static String MIN_LENGTH = "MIN_LENGTH";

  /**
   * ALLOW_EMPTY is the unprefixed form of F_ALLOW_EMPTY.
   */
  public final static String ALLOW_EMPTY = "ALLOW_EMPTY";

  public final static String SKIP_VALIDATION = "SKIP_VALIDATION";

  public final static String ICON_ID = "ICON_ID";

  public final static String URL_DESTINATION = "URL_DESTINATION";

  public final static String URL_LABEL = "URL_LABEL";

  public final static String CURRENCY = "CURRENCY";

  public final static String CURRENCY_MODE = "CURRENCY_MODE";

  public final static String CURRENCY_ITEMS_MODE = "CURRENCY_ITEMS_MODE";

  public final static String FROM_ID = "FROM_ID";

  public final static String TO_ID = "TO_ID";

  public final static String INTEGER = "INTEGER";

  public final static String MODE = "MODE";

  public final static String VISIBLE = "VISIBLE";

  public final static String HINT = "HINT";

  public final static String KIND = "KIND";

  public final static String TYPE = "TYPE";

  /**
   * The eight CONTACT_ keys starting here are each separate; CONTACT_NAME does not stand in for
   * CONTACT_FIRST_NAME or CONTACT_SURNAME.
   */
  public final static String CONTACT_ACCOUNT = "CONTACT_ACCOUNT";

  public final static String CONTACT_ADDRESS = "CONTACT_ADDRESS";

  public final static String CONTACT_FIRST_NAME = "CONTACT_FIRST_NAME";

  public final static String CONTACT_SURNAME = "CONTACT_SURNAME";

  public final static String CONTACT_NAME = "CONTACT_NAME";

  public final static String CONTACT_NAME_ADDRESS = "CONTACT_NAME_ADDRESS";

  public final static String CONTACT_PHONE = "CONTACT_PHONE";

  public final static String CONTACT_PHONE_REPEAT = "CONTACT_PHONE_REPEAT";

  /**
   * READONLY is the unprefixed counterpart of F_READONLY.
   */
  public final static String READONLY = "READONLY";

  public final static String DICTIONARY = "DICTIONARY";

  public final static String COMBO_ID = "COMBO_ID";

  public final static String CONTROL_ID = "CONTROL_ID";

  public final static String ACTION = "ACTION";

  public final static String ACTION_TYPE = "ACTION_TYPE";

  public final static String DESCRIPTION = "DESCRIPTION";

  public final static String PARAMS = "PARAMS";

  public final static String RETURN_TO_FORM_LABEL = "RETURN_TO_FORM_LABEL";

  public final static String CLOSE_FORM_LABEL = "CLOSE_FORM_LABEL";

  public final static String TEMPLATE_ID = "TEMPLATE_ID";

  public final static String DATE_VALUE = "DATE_VALUE";

  public final static String ITEM_VALUES = "ITEM_VALUES";

  public final static String ACTION_PARAMETER = "ACTION_PARAMETER";

  public final static String AMOUNT_ID = "AMOUNT_ID";

  public final static String CUSTOM_ITEM_INDEX = "CUSTOM_ITEM_INDEX";

  /**
   * POPUP_MESSAGE and MESSAGE are different keys, as POPUP_CONFIRM_LABEL and POPUP_REJECT_LABEL
   * differ from LABEL.
   */
  public final static String POPUP_MESSAGE = "POPUP_MESSAGE";

  public final static String MESSAGE = "MESSAGE";

  public final static String OFF_MSG = "OFF_MSG";

  public final static String POPUP_CONFIRM_LABEL = "POPUP_CONFIRM_LABEL";

  public final static String POPUP_REJECT_LABEL = "POPUP_REJECT_LABEL";

  public final static String SEARCH_FIELDS = "SEARCH_FIELDS";

  public final static String FLAG = "FLAG";

  public final static String DYNAMIC_FORM_ID = "DYNAMIC_FORM_ID";

  public final static String LOGOUT_ON_CONFIRM = "LOGOUT_ON_CONFIRM";

  public final static String ENCRYPTION = "ENCRYPTION";

  public final static String ITEM_DATES_FROM = "ITEM_DATES_FROM";

  public final static String ITEM_DATES_TO = "ITEM_DATES_TO";

  public final static String DEC_VALUE = "DEC_VALUE";

  public final static String LIST = "LIST";

  public final static String FORMAT = "FORMAT";

  public final static String PASSWORD = "PASSWORD";

  public final static String MULTILINE = "MULTILINE";

  public final static String DISABLED_DATES = "DISABLED_DATES";

  public final static String DEC_POSITIVE = "DEC_POSITIVE";
}
