/*
 * Hands the application context to AppContext as soon as the Application is created.
 */
package eu.pelravex.android.finance.app;

import app.util2.AppContext;

import android.app.Application;

public class BankingApplication extends Application {
    public BankingApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.initWithApplicationContext(this);
    }
}
