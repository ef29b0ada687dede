package com.dorrebex.communication.interfaces.data;

/**
 * Defines refresh mode for this request.
 * 
 * 
 */
public enum RefreshMode {
	/**
	 * Constant order fixes ordinal() and the order of values().
	 */
	OnUserDemand,
	AsSoonAsPossible;
}
