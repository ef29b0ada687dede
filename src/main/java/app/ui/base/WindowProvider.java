/*
 * Supplies the Window of the ScreenDependencies' activity, looked up on each invoke and
 * null-checked, so a missing window fails immediately instead of being returned.
 */
package app.ui.base;

import android.view.Window;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WindowProvider extends Lambda<Window> implements Function0<Window> {
    public final ScreenDependencies owner;

    public WindowProvider(ScreenDependencies dependencies) {
        super(0);
        this.owner = dependencies;
    }

    @Override
    public final Window invoke() {
        Window window = owner.getActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        return window;
    }
}
