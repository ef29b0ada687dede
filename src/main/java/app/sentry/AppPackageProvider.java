package app.sentry;

import a.py.o0;

import android.content.Context;

/**
 * Supplies the context's package name. invoke and n return the same value.
 */
public final class AppPackageProvider extends o0 implements a.oy.a_2 {
    public AppPackageProvider(Context context) {
        super(0);
        this.$context = context;
    }

    public final Context $context;

    public final String invoke() {
        return this.$context.getPackageName();
    }

    @Override
    public Object n() {
        return this.$context.getPackageName();
    }
}
