/*
 * Extends the resolver dependency set with a repository manager and a factory for form validators.
 * Its Impls mirrors ResolverDependencies.Impls with static forwarding bodies and adds a default
 * validator factory. bindVisibilityListener goes through ResolverDependencies.Impls rather than
 * calling TextStyler directly.
 */
package app.actions;

import app.codec.ActivityHost;
import app.codec.ContextHost;
import app.fragment.FragmentViewDsl;
import app.logic.LogicDependencies;
import app.menu4.MenuScope;
import app.prefs.KeyValueStorage;
import app.repository.RepositoryManagerImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import app.ui.base.ActivityScreen.ActivityScreenKt.DetailsCallback;
import app.validation2.FormValidator;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.ColorRes;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public interface RichResolverDependencies extends ResolverDependencies {

	@NotNull
	RepositoryManagerImpl getUiDependencies();

	@NotNull
	Function0<FormValidator> getLogicFactory();

	/**
	 * Stateless forwarding helpers that receive the instance as $this.
	 */
	public final static class Impls {
		/**
		 * Converts a dp amount to pixels as a float; asInt below gives the integer form.
		 */
		public static float asFloat(@NotNull RichResolverDependencies $this, @NotNull Number receiver) {
			return ContextHost.ContextHostExt.dpToPx($this, receiver);
		}

		public static int asInt(@NotNull RichResolverDependencies $this, @NotNull Number receiver) {
			return ContextHost.ContextHostExt.dpToPxInt($this, receiver);
		}

		@NotNull
		public static Function1<MenuScope, Unit> createCallback(@NotNull RichResolverDependencies $this) {
			return new DetailsCallback($this);
		}

		@NotNull
		public static CoroutineDispatcher getIoDispatcher(@NotNull RichResolverDependencies $this) {
			return LogicDependencies.DefaultImpls.getIoDispatcher($this);
		}

		@NotNull
		public static Function0<FormValidator> getLogicFactory(@NotNull RichResolverDependencies $this) {
			return DefaultLogicFactory.INSTANCE;
		}

		@NotNull
		public static CoroutineDispatcher getComputeDispatcher(@NotNull RichResolverDependencies $this) {
			return LogicDependencies.DefaultImpls.getComputeDispatcher($this);
		}

		@NotNull
		public static KeyValueStorage getStorage(@NotNull RichResolverDependencies $this) {
			return LogicDependencies.DefaultImpls.getStorage($this);
		}

		@NotNull
		public static Executor getExecutor(@NotNull RichResolverDependencies $this) {
			return LogicDependencies.DefaultImpls.getExecutor($this);
		}

		public static void focusFirstEditTextOnLayout(@NotNull RichResolverDependencies $this, @NotNull FragmentViewDsl receiver) {
			ActivityHost.ActivityHostExt.focusFirstEditTextOnLayout($this, receiver);
		}

		public static void bindVisibilityListener(@NotNull RichResolverDependencies $this, @NotNull View receiver, @NotNull Function1<? super Boolean, Unit> action) {
			// ResolverDependencies.Impls forwards on to TextStyler.Defaults, so both interfaces
			// end at the same code.
			ResolverDependencies.Impls.bindVisibilityListener($this, receiver, action);
		}

		@NotNull
		public static SpannableString colorText(@NotNull RichResolverDependencies $this, @NotNull CharSequence receiver, @ColorRes int color) {
			return ContextHost.ContextHostExt.colorText($this, receiver, color);
		}

		@NotNull
		public static SpannableString colorRange(@NotNull RichResolverDependencies $this, @NotNull CharSequence receiver, int start, int end, @ColorRes int color) {
			return ContextHost.ContextHostExt.colorRange($this, receiver, start, end, color);
		}

		/**
		 * Nothing is cached here. Each invoke asks MoneyFormatterFactory for its current formatter
		 * and returns that object's getFormatter result as the validator.
		 */
		public static final class DefaultLogicFactory extends Lambda<FormValidator> implements Function0<FormValidator> {
			public final static RichResolverDependencies.Impls.DefaultLogicFactory INSTANCE;

			public DefaultLogicFactory() {
				super(0);
			}

			@Override
			@NotNull
			public final FormValidator invoke() {
				return MoneyFormatterFactory.getFormatter().getFormatter();
			}

			static {
				INSTANCE = new DefaultLogicFactory();
			}
		}
	}
}
