/*
 * Resolver dependencies that give a window holder the dialog's view and window. The view provider
 * sits behind a Lazy initialised by ViewProvider, which returns the caller's function itself.
 * getWindowProvider builds a new WindowProvider for the fragment on every call.
 */
package app.dialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import app.actions.WindowHolder;
import app.codec.LazyKt;
import app.window.SimpleWindow2;

import android.view.View;
import android.view.Window;

import org.jetbrains.annotations.NotNull;

public final class DialogHelper extends WindowHolder {
	public final BaseLogicDialogFragment $fragment;
	@NotNull
	public final Lazy viewProvider$delegate;

	public DialogHelper(SimpleWindow2 simpleWindow2, Function0<? extends View> function0, BaseLogicDialogFragment baseLogicDialogFragment) {
		super(simpleWindow2);
		this.$fragment = baseLogicDialogFragment;
		this.viewProvider$delegate = LazyKt.lazyNone(new ViewProvider(function0));
	}

	@Override
	@NotNull
	public Function0<View> getViewProvider() {
		return (Function0) this.viewProvider$delegate.getValue();
	}

	@Override
	@NotNull
	public Function0<Window> getWindowProvider() {
		return new WindowProvider($fragment);
	}
}
