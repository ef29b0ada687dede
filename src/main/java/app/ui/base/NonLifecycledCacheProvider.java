package app.ui.base;

import app.lifecycle3.StoreExtensionsKt;
import app.lifecycle3.TypedStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Bound function reference to StoreExtensionsKt.storeOf. Each invoke calls it
 * again, and a receiver that is not an ActivityScreen fails the cast.
 */
public final class NonLifecycledCacheProvider extends FunctionReferenceImpl implements Function0 {

    public NonLifecycledCacheProvider(Object dependencies) {
        super(0, dependencies, StoreExtensionsKt.class, "globalNonLifecycledObjects", "globalNonLifecycledObjects(Lcom/dorrebex/android/toolkit/logic/CommonViewAwareLogicDependencies;)Lcom/dorrebex/android/toolkit/lifecycle/NonLifecycledCache;", 1);
    }

    @Override
    @NotNull
    public final TypedStore invoke() {
        return StoreExtensionsKt.storeOf((ActivityScreen) receiver);
    }

}
