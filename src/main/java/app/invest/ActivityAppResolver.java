package app.invest;

import a.oy.l;

import android.app.Activity;

import eu.pelravex.mobilebanking.invest.system.InvestApplication;

public final class ActivityAppResolver implements l {
    public ActivityAppResolver() {
    }

    @Override
    public final Object C(Object aAppContext) {
        // The argument must be an Activity. Anything else fails the cast with ClassCastException.
        return InvestApplication.getActivityDescription((Activity) aAppContext);
    }

    public ActivityAppResolver(int i) {
    }
}
