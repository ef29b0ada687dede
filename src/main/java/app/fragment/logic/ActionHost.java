/*
 * Bundles the logic dependencies, text styling and action-provider ownership that fragment logic
 * needs into one host type, with a nested holder of static helpers. Each helper takes the host as
 * its first argument and forwards to ContextHostExt or to a LogicDependencies.DefaultImpls
 * default. An implementing class can route its members through these helpers instead of repeating
 * the forwarding.
 */
package app.fragment.logic;

import android.text.SpannableString;

import androidx.annotation.ColorRes;

import app.actions.ActionProviderOwner;
import app.codec.ContextHost.ContextHostExt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.callbacks.TextStyler;
import app.logic.LogicDependencies;
import app.prefs.KeyValueStorage;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public interface ActionHost
    extends LogicDependencies,
            TextStyler,
            ActionProviderOwner {

    final class Delegates {

        /**
         * Checks the number for null, then lets ContextHostExt.dpToPx convert it with this host as
         * context. toPixelInt below follows the same path but ends in dpToPxInt.
         */
        public static float toPixelFloat(
                @NotNull ActionHost $self, @NotNull Number $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHostExt.dpToPx($self, $receiver);
        }

        public static int toPixelInt(
                @NotNull ActionHost $self, @NotNull Number $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHostExt.dpToPxInt($self, $receiver);
        }

        /**
         * Returns the IO dispatcher default from LogicDependencies, typed as CoroutineDispatcher.
         */
        @NotNull
        public static CoroutineDispatcher getScope(
                @NotNull ActionHost $self) {
            return LogicDependencies.DefaultImpls.getIoDispatcher($self);
        }

        /**
         * Returns the compute dispatcher default, not the IO dispatcher that getScope returns.
         */
        @NotNull
        public static CoroutineDispatcher getDispatcher(
                @NotNull ActionHost $self) {
            return LogicDependencies.DefaultImpls.getComputeDispatcher($self);
        }

        /**
         * Returns the KeyValueStorage from the LogicDependencies storage default; no other object
         * is involved.
         */
        @NotNull
        public static KeyValueStorage getLogger(
                @NotNull ActionHost $self) {
            return LogicDependencies.DefaultImpls.getStorage($self);
        }

        @NotNull
        public static Executor getExecutor(@NotNull ActionHost $self) {
            return LogicDependencies.DefaultImpls.getExecutor($self);
        }

        @NotNull
        public static SpannableString colorText(
                @NotNull ActionHost $self,
                @NotNull CharSequence $receiver,
                @ColorRes int colorResId) {
            Intrinsics.checkNotNullParameter(
                    $receiver, "$receiver");
            return ContextHostExt.colorText(
                    $self, $receiver, colorResId);
        }

        /**
         * start and end reach ContextHostExt.colorRange unchanged, so any range checking is left
         * to that call. colorText above passes no range at all.
         */
        @NotNull
        public static SpannableString colorRangeText(
                @NotNull ActionHost $self,
                @NotNull CharSequence $receiver,
                int start,
                int end,
                @ColorRes int colorResId) {
            Intrinsics.checkNotNullParameter(
                    $receiver, "$receiver");
            return ContextHostExt.colorRange(
                    $self, $receiver, start, end, colorResId);
        }
    }
}
