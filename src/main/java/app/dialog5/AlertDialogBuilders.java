package app.dialog5;

import android.content.Context;

/**
 * Both methods return a new builder of the same type for the context; neither applies any config.
 */
public final class AlertDialogBuilders {
    public static final androidx.appcompat.app.b.a_2 newAlertBuilder(Context context) {
        return new androidx.appcompat.app.b.a_2(context);
    }

    public static final androidx.appcompat.app.b.a_2 newDialogBuilder(Context context) {
        return new androidx.appcompat.app.b.a_2(context);
    }
}
