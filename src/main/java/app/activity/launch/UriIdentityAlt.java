/*
 * Same identity mapping on Uri as UriIdentity, as a separate shared instance used by
 * IntentBuilder.DefaultImpls.fromStringUri. invoke casts to Uri, so other types throw
 * ClassCastException and null throws from the null check.
 */
package app.activity.launch;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public final class UriIdentityAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final UriIdentityAlt INSTANCE;

    @Override
    public Object invoke(Object value) {
        Uri uri = (Uri) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "it");
        return uri;
    }

    @NotNull
    public final Uri identityUriAlt(@NotNull Uri it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    public UriIdentityAlt() {
        super(1);
    }

    static {
        INSTANCE = new UriIdentityAlt();
    }
}
