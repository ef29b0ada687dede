/*
 * Gathers string constants: parameter keys, two method names, a separator and three uppercase
 * names. It has no methods.
 */
package app.format;

public class ParamKeys {

  public static final String KEY_RT = "rt";

  public static final String KEY_STI = "sti";

  public static final String KEY_ST = "st";

  public static final String KEY_T = "t";

  public static final String KEY_DIC = "dic";

  public static final String KEY_DIC_VAL = "dicVal";

  public static final String KEY_KEY = "key";

  public static final String KEY_VAL = "val";

  public static final String KEY_O = "o";

  /**
   * A one-character separator string, not a key.
   */
  public static final String SEMICOLON = ";";

  public static final String KEY_N = "n";
  /**
   * PARAM_P and KEY_P both hold "p", so either name yields the same key.
   */
  public static final String PARAM_P = "p";
  public static final String PARAM_V = "v";
  public static final String KEY_I = "i";
  public static final String KEY_A = "a";
  public static final String KEY_C = "c";
  public static final String KEY_AU = "au";
  public static final String KEY_B = "b";
  public static final String KEY_EL = "el";
  public static final String KEY_ERR = "err";
  /**
   * GET_METHOD and POST_METHOD hold the lowercase strings get and post.
   */
  public static final String GET_METHOD = "get";
  public static final String KEY_ID = "id";
  public static final String KEY_IX = "ix";
  public static final String KEY_P = "p";
  public static final String KEY_PT = "pt";
  public static final String KEY_PI = "pi";
  public static final String KEY_SI = "si";
  public static final String KEY_M = "m";
  public static final String KEY_D = "d";
  public static final String KEY_F = "f";
  public static final String KEY_K = "k";
  /**
   * Each of these three constants holds its own name as its value.
   */
  public static final String PACKAGE_VERSION_CF = "PACKAGE_VERSION_CF";
  public static final String CRACKED_DEVICE = "CRACKED_DEVICE";
  public static final String PREPAID_STATEMENT_ACCEPTED = "PREPAID_STATEMENT_ACCEPTED";

  public static final String POST_METHOD = "post";
}
