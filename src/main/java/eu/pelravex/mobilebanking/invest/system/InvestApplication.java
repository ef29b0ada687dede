/*
 * Sets up process-wide services when the Android process starts. onCreate installs the crash
 * handler first, registers the dependency component and an activity lifecycle tracker, runs the
 * app starter, and starts error reporting only when the build carries a flavor name. Static
 * helpers describe an activity together with any fragment it hosts, and report whether that flavor
 * name is set.
 */
package eu.pelravex.mobilebanking.invest.system;

import app.crash.CrashHandler;
import app.di.PlusComponentManager;
import app.invest.ActivityAppResolver;
import app.invest.AppStarter;
import app.invest.InvestMobileBankingApp;
import app.invest.ServerUrlProvider;
import app.invest2.SingleFragmentHost;
import app.di.ComponentRegistry;
import app.sentry.SentryDsn;
import app.sentry.SentryReporter;
import app.session.AppForegroundTracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import eu.pelravex.mobilebanking.invest.BuildConfig;
import eu.pelravex.utils.error.ReportErrorActivity;

import java.util.Collections;

public class InvestApplication extends Application {

    public static void initServices(InvestApplication app) {
        // Builds a fresh InvestMobileBankingApp on each call and initializes it; nothing here
        // keeps a reference to it.
        InvestMobileBankingApp investApp = new InvestMobileBankingApp(app);
        investApp.initialize();
    }

    public static String getActivityDescription(Activity activity) {
        return InvestApplication.describeActivity(activity);
    }

    public static String describeActivity(Activity activity) {
        String fragmentClassName = SingleFragmentHost.getFragmentClassName(activity);
        // A null fragment name adds nothing, so the result is only the activity's toString();
        // otherwise ": fragment=" and the fragment class name are appended to it.
        return activity + (fragmentClassName != null ? ": fragment=" + fragmentClassName : "");
    }

    public static boolean isConfigured() {
        // TextUtils.isEmpty is true both for null and for a zero-length flavor name, so either one
        // turns reporting off.
        return !TextUtils.isEmpty(BuildConfig.FLAVOR_NAME);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        // An uncaught exception opens the error report screen, which reads the handler's extras.
        CrashHandler.install(this, ReportErrorActivity.class);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        ComponentRegistry.register(new PlusComponentManager(this));

        // Registered in onCreate, before Android creates any activity, so the tracker receives
        // callbacks for every activity of the process.
        registerActivityLifecycleCallbacks(AppForegroundTracker.getInstance());

        new AppStarter(this).run();

        initAnalytics();

        super.onCreate();
    }


    public final void initAnalytics() {
        if (isConfigured()) {
            SentryDsn dsn = new SentryDsn(
                    BuildConfig.FLAVOR_NAME,
                    BuildConfig.FLAVOR_DIMENSION,
                    BuildConfig.OPTIONAL_TOKEN,
                    Collections.singletonList("eu.pelravex.mobilebanking.invest")
            );
            SentryReporter.INSTANCE.initWithDefaultFactory(
                    this,
                    dsn,
                    "release",
                    new ServerUrlProvider(0),
                    new ActivityAppResolver(0),
                    null
            );
        }
    }
}
