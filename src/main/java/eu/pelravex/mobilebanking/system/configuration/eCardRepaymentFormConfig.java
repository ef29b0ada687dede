/*
 * Card repayment form configuration that stores STATIC under the form type's class name, readable
 * with getValue(eCardRepaymnetFormType.class).
 */
package eu.pelravex.mobilebanking.system.configuration;

public class eCardRepaymentFormConfig extends ConfigBase {

	public enum eCardRepaymnetFormType {
		STATIC,
		DYNAMIC
	}

	public static String configName = "eu.pelravex.mobilebanking.system.configuration.eCardRepaymentFormConfig";

	public eCardRepaymentFormConfig() {
		super(configName);
		putValue(eCardRepaymnetFormType.class, eCardRepaymnetFormType.STATIC);
	}
}
