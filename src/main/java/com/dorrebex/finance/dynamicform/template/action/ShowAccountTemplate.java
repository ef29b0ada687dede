/*
 * Action that asks for an account template screen and reports a TemplateResult. All of its state
 * lives in TemplateParams, which also defines its parcel format. FACTORY builds one from a
 * DynamicAction, taking the object id from the action's value and leaving the destination object
 * and account number unset.
 */
package com.dorrebex.finance.dynamicform.template.action;

import app.action6.DynamicActionFactory;
import app.action.Action2;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.finance.dynamicform.template.TemplateParams;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public class ShowAccountTemplate extends TemplateParams<ShowAccountTemplate> implements Action2<TemplateResult>, Parcelable
{
	public static final DynamicActionFactory<ShowAccountTemplate> FACTORY = new DynamicActionFactory<ShowAccountTemplate>()
	{
		@Override
		public ShowAccountTemplate create(DynamicAction configuration)
		{
			// The destination object id and account number stay null when the action comes from a
			// dynamic action configuration.
			return new ShowAccountTemplate(configuration.getValue(), null, null);
		}
	};

	public ShowAccountTemplate(String objectId, String destinationObjectId, String destinationAccountNo)
	{
		super(objectId, destinationObjectId, destinationAccountNo);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public String toString()
	{
		// Wraps the field text built by TemplateParams.describeFields().
		return "ShowAccountTemplate{" + describeFields() + "}";
	}

	//Parcelable impl

	@Override
	public void writeToParcel(Parcel parcel, int flag)
	{
		// Nothing extra is written, so the parcel holds exactly what TemplateParams writes, and
		// the Parcel constructor reads it back through super(in).
		super.writeToParcel(parcel, flag);
	}

	public ShowAccountTemplate(Parcel in)
	{
		super(in);
	}

	public static final Parcelable.Creator<ShowAccountTemplate> CREATOR = new Parcelable.Creator<ShowAccountTemplate>()
	{
		@Override
		public ShowAccountTemplate createFromParcel(Parcel source)
		{
			return new ShowAccountTemplate(source);
		}

		@Override
		public ShowAccountTemplate[] newArray(int size)
		{
			return new ShowAccountTemplate[size];
		}
	};
}
