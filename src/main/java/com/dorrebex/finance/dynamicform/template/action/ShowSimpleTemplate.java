/*
 * Action that asks for a simple template screen and reports a TemplateResult. Its fields and
 * parcel format all come from TemplateParams. FACTORY creates one from a DynamicAction, using the
 * action's value as the object id.
 */
package com.dorrebex.finance.dynamicform.template.action;

import app.action6.DynamicActionFactory;
import app.action.Action2;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.finance.dynamicform.template.TemplateParams;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public class ShowSimpleTemplate extends TemplateParams<ShowSimpleTemplate> implements Action2<TemplateResult>, Parcelable
{
	public static final DynamicActionFactory<ShowSimpleTemplate> FACTORY = new DynamicActionFactory<ShowSimpleTemplate>()
	{
		@Override
		public ShowSimpleTemplate create(DynamicAction configuration)
		{
			// The destination object id and account number are left null for actions built from a
			// dynamic configuration.
			return new ShowSimpleTemplate(configuration.getValue(), null, null);
		}
	};

	public ShowSimpleTemplate(String objectId, String destinationObjectId, String destinationAccountNo)
	{
		super(objectId, destinationObjectId, destinationAccountNo);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flag)
	{
		// Only the TemplateParams fields are written, and the Parcel constructor reads the same
		// fields back through super(in).
		super.writeToParcel(parcel, flag);
	}

	public ShowSimpleTemplate(Parcel in)
	{
		super(in);
	}

	public static final Parcelable.Creator<ShowSimpleTemplate> CREATOR = new Parcelable.Creator<ShowSimpleTemplate>()
	{
		@Override
		public ShowSimpleTemplate createFromParcel(Parcel source)
		{
			return new ShowSimpleTemplate(source);
		}

		@Override
		public ShowSimpleTemplate[] newArray(int size)
		{
			return new ShowSimpleTemplate[size];
		}
	};
}
