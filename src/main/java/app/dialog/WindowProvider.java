/*
 * Supplies a BaseLogicDialogFragment's window on each invoke: the dialog's window when a dialog
 * exists and has one. Otherwise it falls back to FragmentWindowExtensions.getWindow for the
 * fragment.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.fragment.FragmentWindowExtensions;

import android.app.Dialog;
import android.view.Window;

import org.jetbrains.annotations.NotNull;

public final class WindowProvider extends Lambda<Window> implements Function0<Window> {
	public final BaseLogicDialogFragment $fragment;

	public WindowProvider(BaseLogicDialogFragment fragment) {
		super(0);
		this.$fragment = fragment;
	}

	@Override
	@NotNull
	public final Window invoke() {
		Window window;
		Dialog dialog = $fragment.getDialog();
		if (dialog != null) {
			window = dialog.getWindow();
		} else {
			window = null;
		}
		Window window2 = window;
		return window2 == null ? FragmentWindowExtensions.getWindow($fragment) : window2;
	}
}
