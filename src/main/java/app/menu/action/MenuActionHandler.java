package app.menu.action;

import app.dynamicmenu2.OpenAccountResolver;
import app.velderio.LoanCalculatorResolver;
import app.menu6.DynamicMenuItem;
import app.phonecall.PhoneCallAction;
import app.ui.action.ActionForwarder;

import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;

public class MenuActionHandler extends ActionForwarder
{
	public BaseFragment fragment;

	public MenuActionHandler(BaseFragment aFragment2)
	{
		super(aFragment2);
		fragment = aFragment2;
	}

	/**
	 * Only the two exact codes "357" and "364" go to their own resolvers; everything else uses the
	 * forwarder's default. actionParameter must not be null, since equals is called on it.
	 */
	@Override
	public void visitSubMenu(DynamicMenuItem anItem)
	{
		if (anItem.getActionParameter().equals("357"))
		{
			fragment.getWindowHelper().getActionProvider().execute(new OpenAccountResolver());
		}
		else if (anItem.getActionParameter().equals("364"))
		{
			fragment.getWindowHelper().getActionProvider().execute(new LoanCalculatorResolver());
		}
		else
		{
			super.visitSubMenu(anItem);
		}
	}

	/**
	 * On this handler the phone call action places the call, using actionParameter unchanged as the
	 * number.
	 */
	@Override
	public void visitPhoneCall(DynamicMenuItem actionCaller)
	{
		String phoneNumber = actionCaller.getActionParameter();
		fragment.getWindowHelper().getActionProvider().execute(new PhoneCallAction(phoneNumber));
	}
}
