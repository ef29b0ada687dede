/*
 * Handles KillApplicationAction by calling AppRestarter.killApp and then reporting a null result.
 */
package app.format;

import app.action.dispatch.AbstractActionHandler;

import eu.pelravex.android.finance.utils.KillApplicationAction;

import org.jetbrains.annotations.NotNull;

public final class KillApplicationResolver extends AbstractActionHandler<KillApplicationAction, Void, Object>
{
	@Override
	public void execute(@NotNull KillApplicationAction caller)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caller, "caller");
		AppRestarter.killApp();
		onResult(null);
	}
}
