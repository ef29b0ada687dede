/*
 * Produces a content-view provider for the activity of the given ScreenDependencies. Each invoke
 * reads the activity again and returns a new provider from ViewProvidersKt.contentView.
 */
package app.ui.base;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewProviderFactory extends Lambda<Function0<? extends View>> implements Function0<Function0<? extends View>> {
    public final ScreenDependencies owner;

    public ViewProviderFactory(ScreenDependencies dependencies) {
        super(0);
        this.owner = dependencies;
    }

    @Override
    @NotNull
    public final Function0<View> invoke() {
        return ViewProvidersKt.contentView(owner.getActivity());
    }
}
