/*
 * Collects string constants in one place: short lowercase keys, a semicolon separator, and a few
 * upper-case names whose values repeat the constant name.
 */
package app.communication2;

public class ParamKeys {

	public static final String VERSION_KEY = "v";
	public static final String POST_KEY = "post";
	public static final String REQUEST_TYPE_KEY = "rt";
	public static final String STI_KEY = "sti";
	public static final String ST_KEY = "st";
	public static final String T_KEY = "t";
	public static final String DIC_KEY = "dic";
	public static final String DIC_VALUE_KEY = "dicVal";
	public static final String KEY_KEY = "key";
	public static final String VAL_KEY = "val";
	public static final String O_KEY = "o";
	/**
	 * Unlike the other constants in this group, this value is a separator rather than a key.
	 */
	public static final String SEPARATOR = ";";

	/**
	 * None of the values in this group repeats a value from the group above.
	 */
	public static final String N_KEY = "n";
	public static final String I_KEY = "i";
	public static final String A_KEY = "a";
	public static final String C_KEY = "c";
	public static final String AU_KEY = "au";
	public static final String B_KEY = "b";
	public static final String EL_KEY = "el";
	public static final String ERR_KEY = "err";
	public static final String GET_KEY = "get";
	public static final String ID_KEY = "id";
	public static final String IX_KEY = "ix";
	public static final String P_KEY = "p";
	public static final String PT_KEY = "pt";
	public static final String PI_KEY = "pi";
	public static final String SI_KEY = "si";
	public static final String M_KEY = "m";
	public static final String D_KEY = "d";
	public static final String F_KEY = "f";
	public static final String K_KEY = "k";

	/**
	 * Unlike the short keys, these values spell out their constant names in full.
	 */
	public static final String PACKAGE_VERSION_CF = "PACKAGE_VERSION_CF";
	public static final String PACKAGE_VERSION_TU = "PACKAGE_VERSION_TU";

	public static final String CRACKED_DEVICE = "CRACKED_DEVICE";

	public static final String PREPAID_STATEMENT_ACCEPTED = "PREPAID_STATEMENT_ACCEPTED";

	public static final String LANGUAGE_CODE = "LANGUAGE_CODE";

    /**
     * Holds the same value "p" as P_KEY, so any comparison by value treats the two as one key.
     */
    public static final String P_KEY_2 = "p";

}
