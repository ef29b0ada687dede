/*
 * A Runnable that, when run, hands the InvestApplication stored at construction to
 * InvestApplication.initServices.
 */
package app.invest;

import eu.pelravex.mobilebanking.invest.system.InvestApplication;

public final class AppStarter implements Runnable {
    public final InvestApplication app;

    public AppStarter(InvestApplication app) {
        this.app = app;
    }

    @Override
    public final void run() {
        InvestApplication.initServices(this.app);
    }
}
