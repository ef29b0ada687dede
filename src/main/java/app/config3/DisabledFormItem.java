package app.config3;

import app.config5.SummaryConfig;

public class DisabledFormItem extends SummaryConfig{
	
	/**
	 * Always read-only, whatever SummaryConfig would allow.
	 */
	@Override
	public boolean isEditable() {
		return false;
	}

}
