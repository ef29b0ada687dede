/*
 * An identity function on Uri kept as one shared instance; IntentBuilder.DefaultImpls.identityUri
 * uses it so a flow's parameter is already the Uri. A non-Uri argument fails the cast and null
 * fails the check.
 */
package app.activity.launch;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public final class UriIdentity extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final UriIdentity INSTANCE;

    @Override
    public Object invoke(Object value) {
        Uri uri = (Uri) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "it");
        return uri;
    }

    @NotNull
    public final Uri identityUri(@NotNull Uri it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    public UriIdentity() {
        super(1);
    }

    static {
        INSTANCE = new UriIdentity();
    }
}
