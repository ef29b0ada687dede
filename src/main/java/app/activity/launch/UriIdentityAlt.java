package app.activity.launch;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

/**
 * Same behavior as UriIdentity: returns the Uri unchanged, and a non-Uri argument to C throws
 * ClassCastException.
 */
public final class UriIdentityAlt extends a.py.o0 implements a.oy.l {

    public static final UriIdentityAlt INSTANCE;

    @Override
    public Object C(Object value) {
        Uri uri = (Uri) value;
        a.py.m0.p(uri, "it");
        return uri;
    }

    @NotNull
    public final Uri identityUriAlt(@NotNull Uri it) {
        a.py.m0.p(it, "it");
        return it;
    }

    public UriIdentityAlt() {
        super(1);
    }

    static {
        INSTANCE = new UriIdentityAlt();
    }
}
