package app.progress3;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Фабрика, возвращающая заданный View после {@link ViewProgressManager#refreshView(View)}.
 */
public final class ViewRefreshFactory implements Function0 {
    public final View view;

    public ViewRefreshFactory(View view) {
        super();
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Each call refreshes the same view and returns it, never a new view.
        View it = this.view;
        ViewProgressManager.refreshView(it);
        return it;
    }
}
