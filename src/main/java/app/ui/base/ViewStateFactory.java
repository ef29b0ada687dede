/*
 * Supplies an ActivityResultRegistryImpl for the activity of the given ScreenDependencies. Every
 * invoke constructs a new registry, so a caller that needs one shared instance must cache it.
 */
package app.ui.base;

import app.activity.launch.ActivityResultRegistryImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewStateFactory extends Lambda<ActivityResultRegistryImpl> implements Function0<ActivityResultRegistryImpl> {
    public final ScreenDependencies owner;

    public ViewStateFactory(ScreenDependencies dependencies) {
        super(0);
        this.owner = dependencies;
    }

    @Override
    @NotNull
    public final ActivityResultRegistryImpl invoke() {
        return new ActivityResultRegistryImpl(owner.getActivity());
    }
}
