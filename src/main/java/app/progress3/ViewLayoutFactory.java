package app.progress3;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Фабрика, возвращающая заданный View после {@link ViewProgressManager#removeFromParent(View)}.
 */
public final class ViewLayoutFactory implements Function0 {
    public final View view;

    public ViewLayoutFactory(View view) {
        super();
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Each call detaches the same view from its parent and returns it, never a new view.
        View it = this.view;
        ViewProgressManager.removeFromParent(it);
        return it;
    }
}
