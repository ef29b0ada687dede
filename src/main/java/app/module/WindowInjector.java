/*
 * Injection entry points for activities and windows, one overload per target, alongside the action
 * provider access it inherits.
 */
package app.module;

import app.action8.ActionProviderHolder;
import app.window.SimpleWindow;

import eu.pelravex.android.finance.base.window.SimpleActivity;

import org.jetbrains.annotations.NotNull;

public interface WindowInjector extends ActionProviderHolder
{
	void inject(@NotNull SimpleActivity activity);

	void inject(@NotNull SimpleWindow window);
}
