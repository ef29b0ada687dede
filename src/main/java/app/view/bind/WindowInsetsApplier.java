/*
 * An OnApplyWindowInsetsListener that passes each insets dispatch to
 * ViewExtensionsKt.dispatchInsetsToWindow, together with its handler function, activity and view.
 * It then returns the same insets object it received.
 */
package app.view.bind;

import androidx.core.view.OnApplyWindowInsetsListener;

import android.app.Activity;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;

public final class WindowInsetsApplier implements OnApplyWindowInsetsListener {
    public final Function1 handler;
    public final Activity activity;

    public WindowInsetsApplier(Function1 function1, Activity activity) {
        this.handler = function1;
        this.activity = activity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ViewExtensionsKt.dispatchInsetsToWindow(this.handler, this.activity, view, windowInsetsCompat);
        return windowInsetsCompat;
    }
}
