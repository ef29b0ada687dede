/*
 * Builds and sends intents that relaunch the app's launch activity with a restart or kill action,
 * optionally tagged with extras that mark a restart after a timeout or for permissions. Every
 * restart intent comes from createRestartIntent, and the entry points that take no Context use
 * AppContext.getInstance().
 */
package app.format;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import app.util2.AppContext;

public class AppRestarter {
    public static final String RESTART_ACTION_NAME = "RESTART_ACTION";
    public static final String RESTART_AFTER_TIMEOUT_ACTION_NAME = "RESTART_ACTION_AFTER_TIMEOUT";
    public static final String KILL_ACTION_NAME = "KILL_ACTION";
    public static final String PERMISSION_RESTART_NAME = "PERMISSION_RESTART";

    @NonNull
    public static Intent createRestartIntent(Context context) {
        // The package manager comes from AppContext, while the package name comes from the given
        // context. getLaunchIntentForPackage returns null when the package has no launch activity,
        // so the package must have one.
        PackageManager packageManager = AppContext.getInstance().getPackageManager();

        Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        intent.setAction(RESTART_ACTION_NAME);
        // setFlags replaces any flags the launch intent carried before NEW_TASK and SINGLE_TOP are
        // added. NEW_TASK lets a context that is not an activity start the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        return intent;
    }

    @NonNull
    public static Intent createRestartAfterTimeoutIntent(Context context) {
        return createRestartIntent(context).putExtra(RESTART_AFTER_TIMEOUT_ACTION_NAME, true);
    }

    @NonNull
    public static Intent createPermissionRestartIntent(Context context) {
        Intent intent = createRestartIntent(context);
        IntentExtKt.setWithoutDaggerReset(intent, true);
        return intent;
    }

    public static boolean isRestartAfterTimeout(@NonNull Intent intent) {
        // Both the extra and the restart action must be present, so an intent that carries the
        // extra under another action gives false.
        return intent.getBooleanExtra(RESTART_AFTER_TIMEOUT_ACTION_NAME, false) && RESTART_ACTION_NAME.equals(intent.getAction());
    }

    public static void killApp() {
        sendKillAction(AppContext.getInstance());
    }

    public static void sendKillAction(Context context) {
        // Unlike createRestartIntent, flags are added to those of the launch intent rather than
        // replacing them, and FLAG_ACTIVITY_NEW_TASK is not set.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(KILL_ACTION_NAME);
        context.startActivity(intent);
    }

    public static void restartWithPermission(Context context) {
        Intent intent = createRestartIntent(context);
        // Marks a permission restart with a plain boolean extra, whereas
        // createPermissionRestartIntent goes through IntentExtKt.setWithoutDaggerReset instead.
        intent.putExtra(PERMISSION_RESTART_NAME, true);
        context.startActivity(intent);
    }

    public static void restart() {
        restartWithContext(AppContext.getInstance());
    }

    public static void restartWithContext(Context context) {
        context.startActivity(createRestartIntent(context));
    }

    public static void restartAfterTimeout() {
        restartAfterTimeoutWithContext(AppContext.getInstance());
    }

    public static void restartAfterTimeoutWithContext(Context context) {
        context.startActivity(createRestartAfterTimeoutIntent(context));
    }
}
