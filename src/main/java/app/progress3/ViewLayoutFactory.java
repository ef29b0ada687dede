package app.progress3;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Фабрика, возвращающая заданный View через {@link ViewProgressManager#passThroughView(View)}.
 */
public final class ViewLayoutFactory implements Function0 {
    public final View view;

    public ViewLayoutFactory(View view) {
        super();
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Each call returns the same view, unchanged, never a new view.
        View it = this.view;
        ViewProgressManager.passThroughView(it);
        return it;
    }
}
