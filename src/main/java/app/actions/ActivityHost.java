/*
 * Extends rich resolver dependencies with a WindowHelper and a narrower UI dependencies type.
 * Defaults supplies static implementations that implementers call with themselves as the host.
 * Each default either converts through ContextHost helpers (number to pixels, coloured spans),
 * returns a LogicDependencies or RichResolverDependencies default, or derives a value from the
 * host's WindowHelper.
 */
package app.actions;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.ColorRes;

import app.codec.ContextHost;
import kotlinx.coroutines.CoroutineDispatcher;
import app.fragment.FragmentViewDsl;
import app.logic.LogicDependencies;
import app.menu4.MenuScope;
import app.prefs.KeyValueStorage;
import app.repository.RepositoryManagerImpl;
import app.ui.base.ActivityScreen;
import app.validation2.FormValidator;
import app.window.WindowHelper;

import java.util.concurrent.Executor;

public interface ActivityHost extends RichResolverDependencies {

    @Override
    RepositoryManagerImpl getUiDependencies();

    WindowHelper getWindowHelper();

    public final class Defaults {
        /**
         * Converts the number through ContextHost's dpToPx, returning a float.
         */
        public static float toFloat(ActivityHost host, Number number) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(number, "$receiver");
            return ContextHost.ContextHostExt.dpToPx(host, number);
        }

        /**
         * Integer form of the same conversion, through dpToPxInt.
         */
        public static int toInt(ActivityHost host, Number number) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(number, "$receiver");
            return ContextHost.ContextHostExt.dpToPxInt(host, number);
        }

        /**
         * Builds a new DetailsCallback bound to this host on each call.
         */
        public static kotlin.jvm.functions.Function1<MenuScope, kotlin.Unit> createEventHandler(ActivityHost host) {
            return new ActivityScreen.ActivityScreenKt.DetailsCallback(host);
        }

        /**
         * Returns the IO dispatcher from LogicDependencies' defaults.
         */
        public static CoroutineDispatcher getCoroutineScope(ActivityHost host) {
            return LogicDependencies.DefaultImpls.getIoDispatcher(host);
        }

        public static kotlin.jvm.functions.Function0<FormValidator> getFallbackProvider(ActivityHost host) {
            // Every host gets the same shared DefaultLogicFactory instance.
            return RichResolverDependencies.Impls.DefaultLogicFactory.INSTANCE;
        }

        public static CoroutineDispatcher getIoScope(ActivityHost host) {
            // Returns the compute dispatcher from LogicDependencies' defaults.
            return LogicDependencies.DefaultImpls.getComputeDispatcher(host);
        }

        public static RepositoryManagerImpl getRepositoryManager(ActivityHost host) {
            // The window helper's result handler is cast to RepositoryManagerImpl. Any other type
            // throws ClassCastException, and a null passes the cast but fails the check below.
            RepositoryManagerImpl repositoryManager = (RepositoryManagerImpl) host.getWindowHelper().getResultHandler();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(repositoryManager, "getRepositoryManager(...)");
            return repositoryManager;
        }

        public static KeyValueStorage getLifecycleScope(ActivityHost host) {
            // Returns the default storage from LogicDependencies.
            return LogicDependencies.DefaultImpls.getStorage(host);
        }

        public static Executor getExecutor(ActivityHost host) {
            // Executor from the LogicDependencies default implementation.
            return LogicDependencies.DefaultImpls.getExecutor(host);
        }

        public static void focusFirstEditTextOnLayout(ActivityHost host, FragmentViewDsl fragmentViewDsl) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentViewDsl, "$receiver");
            // Delegates to app.codec.ActivityHost's helper with this host as the receiver.
            app.codec.ActivityHost.ActivityHostExt.focusFirstEditTextOnLayout(host, fragmentViewDsl);
        }

        public static void observeKeyboardVisibility(ActivityHost host, View view, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> action) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$receiver");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
            // The listener is bound through RichResolverDependencies' default implementation, with
            // this host passed along.
            RichResolverDependencies.Impls.bindVisibilityListener(host, view, action);
        }

        public static SpannableString colorRange(ActivityHost host, CharSequence charSequence, int start, int end, @ColorRes int colorRes) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "$receiver");
            // The start, end and colour resource are passed unchanged to ContextHost's colorRange.
            return ContextHost.ContextHostExt.colorRange(host, charSequence, start, end, colorRes);
        }

        public static SpannableString colorText(ActivityHost host, CharSequence charSequence, @ColorRes int i) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "$receiver");
            // Colours the text with the resource through ContextHost.
            return ContextHost.ContextHostExt.colorText(host, charSequence, i);
        }
    }
}
