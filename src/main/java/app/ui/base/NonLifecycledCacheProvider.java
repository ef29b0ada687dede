package app.ui.base;

import app.lifecycle.GlobalObjects;
import app.lifecycle.NonLifecycledCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Bound function reference to GlobalObjects.globalNonLifecycledObjects. Each invoke calls it
 * again, and a receiver that is not an ActivityScreen fails the cast.
 */
public final class NonLifecycledCacheProvider extends FunctionReferenceImpl implements Function0<NonLifecycledCache> {

    public NonLifecycledCacheProvider(Object dependencies) {
        super(0, dependencies, GlobalObjects.class, "globalNonLifecycledObjects", "globalNonLifecycledObjects(Lcom/dorrebex/android/toolkit/logic/CommonViewAwareLogicDependencies;)Lcom/dorrebex/android/toolkit/lifecycle/NonLifecycledCache;", 1);
    }

    @Override
    @NotNull
    public final NonLifecycledCache invoke() {
        return GlobalObjects.globalNonLifecycledObjects((ActivityScreen) receiver);
    }

}
