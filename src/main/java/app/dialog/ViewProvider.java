/*
 * Zero-argument function that returns the wrapped view-provider function itself, not a view.
 * DialogHelper uses it to initialise its lazy view provider.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ViewProvider extends Lambda implements Function0 {
	public final Function0<View> provider;

	public ViewProvider(Function0<? extends View> viewProvider) {
		super(0);
		this.provider = (Function0<View>) viewProvider;
	}

	@NotNull
	public final Function0<View> getProvider() {
		return this.provider;
	}

	@Override
	public Object invoke() {
		return this.provider;
	}
}
