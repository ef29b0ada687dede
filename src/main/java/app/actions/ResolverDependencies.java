/*
 * Dependency set for resolver logic: a state holder, dispatchers, an executor and storage, plus
 * text styling from TextStyler. Impls holds static forwarding bodies that take the instance as
 * $this. They delegate to ContextHost, ActivityHost, TextStyler and LogicDependencies helpers, so
 * implementers can route default behavior through one place.
 */
package app.actions;

import android.view.View;

import androidx.annotation.ColorRes;

import app.codec.ActivityHost;
import app.codec.ContextHost;
import kotlinx.coroutines.CoroutineDispatcher;
import app.fragment.FragmentViewDsl;
import app.fragments2.Receiver;
import app.logic.LogicDependencies;
import app.menu4.MenuScope;
import app.prefs.KeyValueStorage;
import app.ui.base.ActivityScreen.ActivityScreenKt.DetailsCallback;
import app.ui.base.TextStyler;

import android.text.SpannableString;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ResolverDependencies extends TextStyler, LogicDependencies {

	@NotNull
	Receiver getStateHolder();

	@Override
	@NotNull
	CoroutineDispatcher getMainDispatcher();

	@Override
	@NotNull
	CoroutineDispatcher getIoDispatcher();

	@Override
	@NotNull
	Executor getExecutor();

	@Override
	@NotNull
	KeyValueStorage getStorage();

	/**
	 * Every method here only forwards and holds no state, so changes in behavior belong in the
	 * delegated helpers.
	 */
	public final static class Impls {
		/**
		 * Converts a dp amount to pixels as a float through the context host; asInt gives the
		 * integer form.
		 */
		public static float asFloat(@NotNull ResolverDependencies $this, @NotNull Number receiver) {
			return ContextHost.ContextHostExt.dpToPx($this, receiver);
		}

		public static int asInt(@NotNull ResolverDependencies $this, @NotNull Number receiver) {
			return ContextHost.ContextHostExt.dpToPxInt($this, receiver);
		}

		@NotNull
		public static Function1<MenuScope, Unit> createCallback(@NotNull ResolverDependencies $this) {
			// Builds a new menu callback bound to these dependencies on each call.
			return new DetailsCallback($this);
		}

		@NotNull
		public static CoroutineDispatcher getIoDispatcher(@NotNull ResolverDependencies $this) {
			// This getter and the compute dispatcher, storage and executor getters reuse the
			// LogicDependencies defaults, so changing those defaults changes them here too.
			return LogicDependencies.DefaultImpls.getIoDispatcher($this);
		}

		@NotNull
		public static CoroutineDispatcher getComputeDispatcher(@NotNull ResolverDependencies $this) {
			return LogicDependencies.DefaultImpls.getComputeDispatcher($this);
		}

		@NotNull
		public static KeyValueStorage getStorage(@NotNull ResolverDependencies $this) {
			return LogicDependencies.DefaultImpls.getStorage($this);
		}

		@NotNull
		public static Executor getExecutor(@NotNull ResolverDependencies $this) {
			return LogicDependencies.DefaultImpls.getExecutor($this);
		}

		public static void focusFirstEditTextOnLayout(@NotNull ResolverDependencies $this, @NotNull FragmentViewDsl receiver) {
			ActivityHost.ActivityHostExt.focusFirstEditTextOnLayout($this, receiver);
		}

		public static void bindVisibilityListener(@NotNull ResolverDependencies $this, @NotNull View receiver, @NotNull Function1<? super Boolean, Unit> action) {
			TextStyler.Defaults.bindVisibilityListener($this, receiver, action);
		}

		@NotNull
		public static SpannableString colorText(@NotNull ResolverDependencies $this, @NotNull CharSequence receiver, @ColorRes int color) {
			return ContextHost.ContextHostExt.colorText($this, receiver, color);
		}

		@NotNull
		public static SpannableString colorRange(@NotNull ResolverDependencies $this, @NotNull CharSequence receiver, int start, int end, @ColorRes int color) {
			return ContextHost.ContextHostExt.colorRange($this, receiver, start, end, color);
		}
	}
}
