/*
 * Configuration object keyed by configName that carries one flag for showing a label view on the
 * summary dialog.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Konfiguracja określająca między innymi, czy należy pokazywać tytuł przesyłki na dialogu podsumowania.
 * 
 */
public class SummaryConfig extends ConfigBase {

	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.eSummaryConfig";

	/**
	 * Stays true when the no-argument constructor is used; only the one-argument constructor can
	 * set it to false.
	 */
	public boolean isLabelViewShownOnSummaryDialog = true;

	public SummaryConfig() {
		super(configName);
	}

	public boolean isLabelViewShownOnSummaryDialog() {
		return isLabelViewShownOnSummaryDialog;
	}

	/**
	 * Both constructors pass the same configName, so the two forms share one registry key and
	 * differ only in this flag.
	 */
	public SummaryConfig(boolean isLabelViewShownOnSummaryDialog) {
		super(configName);
		this.isLabelViewShownOnSummaryDialog = isLabelViewShownOnSummaryDialog;
	}

}
