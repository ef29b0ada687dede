/*
 * Turns a View's detachment into a destroy signal. It creates a DestroyDispatcher and registers a
 * callback through ViewExtensionsKt.callOnDetach that calls the dispatcher's onDestroy. It returns
 * the dispatcher as a DestroyRegistry so that callers can add listeners to it.
 */
package app.lifecycle3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import app.lifecycle4.DestroyDispatcher;
import app.lifecycle4.DestroyRegistry;
import app.view.bind.ViewExtensionsKt;

import org.jetbrains.annotations.NotNull;

public final class ViewLifecycleKt {
    @NotNull
    public static final DestroyRegistry createDestroyNotifier(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        final DestroyDispatcher dispatcher = new DestroyDispatcher();

        final class DetachListener extends Lambda implements Function1 {
            public DetachListener() {
                super(1);
            }

            @Override
            public Object invoke(Object view) {
                onDetach((View) view);
                return Unit.INSTANCE;
            }

            public final void onDetach(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // The detached view passed in is not used; detachment alone triggers the dispatch.
                dispatcher.onDestroy();
            }
        }

        ViewExtensionsKt.callOnDetach(view, true, new DetachListener());
        return dispatcher;
    }
}
