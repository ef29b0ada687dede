package app.activity.launch;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

/**
 * Shared single instance with no state; C casts its input to Uri, so a non-Uri argument throws
 * ClassCastException.
 */
public final class UriIdentity extends a.py.o0 implements a.oy.l {

    public static final UriIdentity INSTANCE;

    @Override
    public Object C(Object value) {
        Uri uri = (Uri) value;
        a.py.m0.p(uri, "it");
        return uri;
    }

    @NotNull
    public final Uri identityUri(@NotNull Uri it) {
        a.py.m0.p(it, "it");
        return it;
    }

    public UriIdentity() {
        super(1);
    }

    static {
        INSTANCE = new UriIdentity();
    }
}
