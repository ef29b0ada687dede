/*
 * Adapts InvestApplication.getActivityDescription to a Kotlin Function1. invoke casts its argument
 * to Activity, so passing anything else throws ClassCastException.
 */
package app.invest;

import kotlin.jvm.functions.Function1;

import android.app.Activity;

import eu.pelravex.mobilebanking.invest.system.InvestApplication;

public final class ActivityAppResolver implements Function1 {
    public ActivityAppResolver() {
    }

    @Override
    public final Object invoke(Object aAppContext) {
        return InvestApplication.getActivityDescription((Activity) aAppContext);
    }

    public ActivityAppResolver(int i) {
    }
}
