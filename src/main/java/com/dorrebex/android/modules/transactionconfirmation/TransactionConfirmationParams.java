/*
 * Parameters that TransactionConfirmationPackage passes to its base class, named by
 * TransactionConfirmationPackage.NAME, with an optional object type written as the p0 element.
 */
package com.dorrebex.android.modules.transactionconfirmation;

import com.dorrebex.android.datatypes.ObjectType;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

import org.simpleframework.xml.Element;

public class TransactionConfirmationParams extends PackageInfoImpl<TransactionConfirmationParams> {

	public TransactionConfirmationParams()
	{
		super(TransactionConfirmationPackage.NAME);
	}

	/**
	 * Calls this() first, so the name is set before the index.
	 */
	public TransactionConfirmationParams(String index)
	{
		this();
		setIndex(index);
	}

	/**
	 * Returns this so calls can chain, as in new
	 * TransactionConfirmationParams(index).setObjectType(type).
	 */
	public TransactionConfirmationParams setObjectType(ObjectType objectType)
	{
		this.objectType = objectType;
		return this;
	}

	@Element(name="p0",required=false) protected ObjectType objectType;


	@SuppressWarnings("rawtypes")
	@Override 
	public int hashCode(){
		int hash=0;
		int ret=super.hashCode();
		
		hash = (((java.lang.Object)this.objectType)==null) ? 0 : this.objectType.hashCode() ;
		// With a base hash of 4 and a null objectType the result is 31*4+0 = 124.
		return 31 *ret + hash;
	}

	@SuppressWarnings("rawtypes")
	@Override 
	public boolean equals(Object value){
		if (this==value)
			return true;
		if (value==null || this.getClass()!=value.getClass())
			return false;
			
		TransactionConfirmationParams typedValue=(TransactionConfirmationParams)value;
		// A null objectType equals only another null one, and the base fields must match as well.
		if (!(((java.lang.Object)this.objectType)==null ? ((java.lang.Object)typedValue.objectType)==null : this.objectType.equals(typedValue.objectType))) 
        {
			return false;
		}

		
		return super.equals(value);
	}
}
