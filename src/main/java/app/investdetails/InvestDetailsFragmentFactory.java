package app.investdetails;

import app.details.GenericDetailsFragment;

/**
 * Details of an investment product (window 278). The generic details screen shows them; the
 * object id and item type come in the window arguments, as for window -167.
 */
public class InvestDetailsFragmentFactory extends GenericDetailsFragment {
    @Override
    public int getMenuResId() {
        // Must stay equal to the id ScreenRouteConfig registers this fragment under.
        return 278;
    }
}
