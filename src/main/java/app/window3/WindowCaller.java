/*
 * Wraps a window launcher builder as an action with an untyped result; the DefaultResolver
 * annotation names OldWindowResolver, which turns the builder into an Intent.
 */
package app.window3;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.base.system.eWindowManager;

import org.jetbrains.annotations.NotNull;

@DefaultResolver(OldWindowResolver.class)
public final class WindowCaller implements Action2<Object> {
	@NotNull
	public final eWindowManager.WindowLauncherBuilder launcher;

	public WindowCaller(@NotNull eWindowManager.WindowLauncherBuilder launcher) {
		this.launcher = launcher;
	}

	@NotNull
	public final eWindowManager.WindowLauncherBuilder getLauncher() {
		return launcher;
	}
}
