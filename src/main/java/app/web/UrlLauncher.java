package app.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens web addresses in the browser.
 */
public final class UrlLauncher {
    private UrlLauncher() {
    }

    /**
     * Starts the app that views the address; throws ActivityNotFoundException when none is
     * installed.
     */
    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
