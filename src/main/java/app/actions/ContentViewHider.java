/*
 * Start callback that withContentProgress passes to the binder, holding the host and the content
 * view it may hide.
 */
package app.actions;

import app.lifecycle3.LifecycleExtensionsKt;
import app.view.bind.ViewExtensionsKt;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Hides the content view unless the host is resumed
public final class ContentViewHider extends Lambda implements Function1 {
    public final View $contentView;
    public final ContentProgressHost $this_withContentProgress;

    public ContentViewHider(ContentProgressHost contentProgressHost, View $contentView) {
        super(1);
        this.$this_withContentProgress = contentProgressHost;
        this.$contentView = $contentView;
    }

    @Override
    public Object invoke(Object obj) {
        apply(obj);
        return Unit.INSTANCE;
    }

    public final void apply(Object obj) {
        // If the host is resumed nothing changes, and the argument passed to the callback is
        // ignored in both cases.
        if (!LifecycleExtensionsKt.isResumed(this.$this_withContentProgress)) {
            View view = this.$contentView;
            ViewExtensionsKt.setGone(view);
        }
    }
}
