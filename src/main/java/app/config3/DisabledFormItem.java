package app.config3;

import app.config5.SummaryConfig;

public class DisabledFormItem extends SummaryConfig{
	
	/**
	 * The label view is never shown on the summary dialog, whatever SummaryConfig would allow.
	 */
	@Override
	public boolean isLabelViewShownOnSummaryDialog() {
		return false;
	}

}
