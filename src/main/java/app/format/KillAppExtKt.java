/*
 * Extends ActionHost with a way to end the application: it hands a KillApplicationAction to the
 * host's action provider instead of stopping the app itself.
 */
package app.format;

import app.action.ActionHost;

import eu.pelravex.android.finance.utils.KillApplicationAction;

import org.jetbrains.annotations.NotNull;

public final class KillAppExtKt
{
	public static final void killApplication(@NotNull ActionHost host)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "<this>");
		host.getActionProvider().execute(new KillApplicationAction());
	}


}
