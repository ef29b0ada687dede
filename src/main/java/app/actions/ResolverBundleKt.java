/*
 * Creates a resolver for a window that is also a ResolverComponent. It uses one inline logic
 * screen whose configure step forwards that screen and its FragmentViewDsl to the component's
 * onResult. No extra logics are passed, so the varargs array is empty.
 */
package app.actions;

import android.os.Bundle;

import app.fragment.FragmentViewDsl;
import app.logic.BaseLogicScreen;
import app.window.SimpleWindow;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResolverBundleKt {

    @NotNull
    public static final <T extends SimpleWindow & ResolverComponent> ResolverScope<ResolverDependencies> createResolverForActivity(@NotNull T t, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        return ResolverBuilderKt.createResolver(t, savedInstanceState, new BaseLogicScreen<ResolverDependencies>() {
            @Override
            public void configure(@NotNull FragmentViewDsl init) {
                Intrinsics.checkNotNullParameter(init, "init");
                ((ResolverComponent) t).onResult(this, init);
            }
        });
    }
}
