/*
 * Working modes for choosing an object: Normal and Login.
 */
package com.dorrebex.modules.chooseobject;

@Deprecated
public enum eChoiceObjectWorkingType
{
	Normal, Login
}
