/*
 * Publishes lists of changed packages as in-process broadcasts through LocalBroadcastManager, and
 * lets receivers subscribe to them. send puts the list under CATEGORIES_EXTRA on an ACTION intent.
 * Receivers added with register get that intent and read the list back with getChangedPackages.
 * unregister takes the same receiver instance that was passed to register.
 */
package app.cache.notify;

import app.util2.AppContext;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import eu.pelravex.android.finance.cache.notifications.ChangedPackageInfo;

import java.util.ArrayList;

public class CacheNotifications {

	public static final String ACTION = "CACHE_NOTIFICATION_ACTION";

	public static final String CATEGORIES_EXTRA = "CACHE_NOTIFICATION_CATEGORIES";

	/**
	 * Returns the list stored under CATEGORIES_EXTRA, or null when the intent carries none.
	 */
	public static ArrayList<ChangedPackageInfo> getChangedPackages(@NonNull Intent intent) {
		return intent.getParcelableArrayListExtra(CATEGORIES_EXTRA);
	}

	public static void register(BroadcastReceiver receiver) {
		try {
			androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(AppContext.getInstance()).registerReceiver(receiver, new IntentFilter(ACTION));
		} catch (Exception e) {
			// Any failure here, checked or unchecked, is rethrown as an IllegalStateException, so
			// callers need no try block.
			throw new IllegalStateException(e);
		}
	}

	public static void send(ArrayList<ChangedPackageInfo> list) {
		Intent intent = new Intent(ACTION);
		intent.putParcelableArrayListExtra(CATEGORIES_EXTRA, list);
		try {
			androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static void unregister(BroadcastReceiver receiver) {
		try {
			androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(AppContext.getInstance()).unregisterReceiver(receiver);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

}
