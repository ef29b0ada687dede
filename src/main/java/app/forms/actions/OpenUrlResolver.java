package app.forms.actions;

import android.content.Intent;
import android.net.Uri;

import app.result.BaseFragmentResultContract;
import app.ui.util.UrlUtils;
import app.window.ManagerHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the address of an OpenUrlAction in the browser; an address without a scheme gets
 * "http://". The result type is Void.
 */
public final class OpenUrlResolver extends BaseFragmentResultContract<OpenUrlAction, Void, ManagerHolder> {
    @Override
    @NotNull
    public String getUniqueTag() {
        return "OPEN_URL_TAG";
    }

    @Override
    @NotNull
    public Intent createIntent(@NotNull OpenUrlAction caller) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        return new Intent(Intent.ACTION_VIEW, Uri.parse(UrlUtils.ensureHttpPrefix(caller.getUrl())));
    }
}
