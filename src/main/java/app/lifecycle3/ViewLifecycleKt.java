package app.lifecycle3;

import a.py.m0;
import a.py.o0;
import a.oy.l;
import a.px.x1;

import android.view.View;

import app.lifecycle4.DestroyDispatcher;
import app.lifecycle4.DestroyRegistry;
import app.view.bind.ViewExtensionsKt;

import org.jetbrains.annotations.NotNull;

public final class ViewLifecycleKt {
    @NotNull
    public static final DestroyRegistry createDestroyNotifier(@NotNull View view) {
        m0.p(view, "<this>");
        final DestroyDispatcher dispatcher = new DestroyDispatcher();

        final class DetachListener extends o0 implements l {
            public DetachListener() {
                super(1);
            }

            @Override
            public Object C(Object p1) {
                onDetach((View) p1);
                return x1.a;
            }

            public final void onDetach(@NotNull View view) {
                m0.p(view, "it");
                dispatcher.onDestroy();
            }
        }

        ViewExtensionsKt.callOnDetach(view, true, new DetachListener());
        return dispatcher;
    }
}
