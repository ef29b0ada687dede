/*
 * Builds a ResolverScope for a window that is also an ActivityResolverComponent. It passes the
 * window, the optional Bundle and a WindowHolder around the window to
 * createResolverWithDependencies. The form screen created here hands its view setup to the
 * window's setUpView, passing itself and the DSL.
 */
package app.actions;

import app.fragment.FragmentViewDsl;
import app.logic.AbstractFormScreen;
import app.window.SimpleWindow2;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewModelExtensionsKt {
    @NotNull
    public static final <T extends SimpleWindow2 & ActivityResolverComponent> ResolverScope<RichResolverDependencies> viewModelOf(@NotNull final T t, @Nullable Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "<this>");
        return ResolverBuilderKt.createResolverWithDependencies(t, bundle, new WindowHolder(t), new AbstractFormScreen<RichResolverDependencies>() {
            @Override
            public void initView(@NotNull FragmentViewDsl init) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(init, "init");
                ((ActivityResolverComponent) t).setUpView(this, init);
            }
        });
    }
}
