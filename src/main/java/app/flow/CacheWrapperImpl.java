/*
 * Wraps a pipe so its results are kept in an AttributeStore held by a StoreHolder, keyed by the
 * current operation name. Results of the wrapped pipe are recorded into that store and then
 * forwarded to one handler. The returned CacheLookupSubscription answers later requests from the
 * store when a value is present. The store is created on the first result and registered under the
 * AttributeStore class.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import app.binding.Consumer;
import app.binding.Pipe;
import app.lifecycle3.StoreHolder;

import org.jetbrains.annotations.NotNull;

public final class CacheWrapperImpl implements CacheWrapper {
    @NotNull
    public final OperationNameProvider operationNameProvider;
    @NotNull
    public final StoreHolder cacheProvider;

    public CacheWrapperImpl(@NotNull OperationNameProvider nextOperationNameProvider, @NotNull StoreHolder nonLifecycledCacheProvider) {
        Intrinsics.checkNotNullParameter(nextOperationNameProvider, "nextOperationNameProvider");
        Intrinsics.checkNotNullParameter(nonLifecycledCacheProvider, "nonLifecycledCacheProvider");
        this.operationNameProvider = nextOperationNameProvider;
        this.cacheProvider = nonLifecycledCacheProvider;
    }

    @Override
    @NotNull
    public <P, R> Pipe<P, R> wrap(@NotNull Pipe<P, R> $this$wrap) {
        Intrinsics.checkNotNullParameter($this$wrap, "<this>");
        // The key is read once per wrap call, so a later change of operation name does not affect
        // a pipe that is already wrapped.
        final String cacheKey = this.operationNameProvider.getOperationName();
        final Ref.ObjectRef handlerRef = new Ref.ObjectRef();
        Consumer<Object> emptyConsumer = Consumer.EMPTY_CONSUMER;
        Intrinsics.checkNotNullExpressionValue(emptyConsumer, "EMPTY");
        // Until a consumer is added to the returned pipe, results go to Consumer.EMPTY_CONSUMER.
        handlerRef.element = emptyConsumer;
        // Stores each result under the operation's key and passes it on.
        final class ResultRecorder extends Lambda implements Function1 {
            ResultRecorder() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.recordResult((R) value);
                return Unit.INSTANCE;
            }

            public final void recordResult(R given) {
                // No store is registered yet, so one is created and put into the holder, where
                // currentCache finds it on later lookups.
                AttributeStore store = CacheWrapperImpl.this.currentCache();
                if (store == null) {
                    store = new AttributeStore();
                    CacheWrapperImpl.this.cacheProvider.getStore2().put(Reflection.getOrCreateKotlinClass(AttributeStore.class), store);
                }

                // A null result throws here, before anything is stored or forwarded.
                Intrinsics.checkNotNull(given);
                store.getAttributes().put(cacheKey, given);
                ((Consumer)handlerRef.element).accept(given);
            }
        }
        final Function1 handler = new ResultRecorder();
        // Every result of the wrapped pipe passes through the recorder before it reaches the
        // handler.
        $this$wrap.addConsumer(given -> invokeLambda(handler, given));
        return (Pipe<P, R>)(new CacheLookupSubscription(handlerRef, this, cacheKey, $this$wrap));
    }

    /**
     * Returns null when no AttributeStore has been put into the holder yet.
     */
    public final AttributeStore currentCache() {
        return (AttributeStore) this.cacheProvider.getStore2().get(Reflection.getOrCreateKotlinClass(AttributeStore.class));
    }
    
    public static final void invokeLambda(Function1 $tmp0, Object given) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(given);
    }
    
    
}
