/*
 * Pairs a dynamic form element with its parameters, indexed by code. addParameter stores each
 * parameter under DynamicFormParameter.getCode(). Lookups take an eDynamicParamCode and use its
 * name(), so a parameter is found only when its code string equals the enum constant's name. The
 * screen code and object id are read straight from the wrapped element.
 */
package com.dorrebex.modules.dynamicform.model.dynamicform;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.dorrebex.android.modules.dynamicform.DynamicFormElement;
import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;

import eu.pelravex.mobilebanking.data.BaseObject;

import java.util.HashMap;

@SuppressLint("ParcelCreator")
@Deprecated
public class DynamicFormElementWithParams implements BaseObject
{
	public DynamicFormElement element;
	public HashMap<String, DynamicFormParameter> params;

	public DynamicFormElementWithParams(DynamicFormElement element)
	{
		// The map starts empty, and adding a second parameter with the same code replaces the
		// first.
		this.params = new HashMap<String, DynamicFormParameter>();
		this.element = element;
	}

	public void addParameter(DynamicFormParameter param)
	{
		params.put(param.getCode(), param);
	}

	public boolean hasParameter(eDynamicParamCode code)
	{
		return params.containsKey(code.name());
	}

	public DynamicFormElement getElement()
	{
		return element;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flag)
	{}

	public DynamicFormParameter getParameter(eDynamicParamCode code)
	{
		return params.get(code.name());
	}

	public String getScreenCode()
	{
		return element.getScreenCode();
	}

	@Override
	public String getObjID()
	{
		return element.getObjID();
	}

	public String getType()
	{
		// Returns null when no element is wrapped.
		if (element != null)
			return element.getType();
		return null;
	}
}
