/*
 * Broadcast receiver that pulls a list of changed packages from an intent and forwards it to
 * subclasses only when the validator accepts it.
 */
package eu.pelravex.android.finance.cache.notifications;

import app.cache.notify.ChangedPackagesListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public abstract class CacheNotificationReceiver extends BroadcastReceiver {
    public ChangedPackagesListener validator;

    public CacheNotificationReceiver(ChangedPackagesListener validator) {
        this.validator = validator;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the extra is absent this is null, and the null list is handed to the validator as it
        // is.
        List<ChangedPackageInfo> changedPackages = intent.getParcelableArrayListExtra("CACHE_NOTIFICATION_CATEGORIES");

        if (validator.onChanged(changedPackages)) {
            onPackagesChanged(changedPackages);
        }
    }

    public abstract void onPackagesChanged(List<ChangedPackageInfo> changedPackages);
}
