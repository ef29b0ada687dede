/*
 * Element types ACTION and CONTROL, each carrying text equal to its constant name, which
 * getStringValue returns.
 */
package com.dorrebex.modules.dynamicform.model.dynamicform;

@Deprecated
public enum eDynamicElementType
{
	ACTION("ACTION"), CONTROL("CONTROL");

	private final String stringValue;

	private eDynamicElementType(String value)
	{
		this.stringValue = value;
	}

	public String getStringValue()
	{
		return stringValue;
	}
}
