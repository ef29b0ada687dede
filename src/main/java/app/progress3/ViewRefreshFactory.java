package app.progress3;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Фабрика, возвращающая заданный View через {@link ViewProgressManager#toView(View)}.
 */
public final class ViewRefreshFactory implements Function0 {
    public final View view;

    public ViewRefreshFactory(View view) {
        super();
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Each call returns the same view, unchanged, never a new view.
        View it = this.view;
        ViewProgressManager.toView(it);
        return it;
    }
}
