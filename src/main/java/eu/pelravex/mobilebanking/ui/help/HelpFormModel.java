package eu.pelravex.mobilebanking.ui.help;

import android.os.Bundle;

import eu.pelravex.mobilebanking.ui.information.InformationListModel;

/**
 * Information model of a help page; the help id comes as PARAMETR.
 */
public class HelpFormModel extends InformationListModel
{
	public HelpFormModel(Bundle arguments)
	{
		super(arguments);
	}
}
