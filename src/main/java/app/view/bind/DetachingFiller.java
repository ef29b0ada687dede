/*
 * A Consumer that builds its target lazily. On the first accepted value it asks viewProvider for a
 * view, registers a detach callback for that view with the DetachRegistry, and asks the
 * FillerCreator for the consumer that fills the view. Later values go straight to that filler.
 * When the registry invokes the callback, release unregisters it and clears both the view and the
 * filler, so the next value starts the cycle again with a fresh view.
 */
package app.view.bind;

import app.binding.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Creates the view and its filler on the first value and drops both when the view is detached.
public final class DetachingFiller<T, V> implements Consumer<T> {
    @NotNull
    public final Function0<Unit> detachCallback;
    @Nullable
    public V boundView;
    @NotNull
    public final DetachRegistry<? super V> detachRegistry;
    @Nullable
    public Consumer<? super T> filler;
    @NotNull
    public final FillerCreator<? super T, ? super V> fillerCreator;
    @NotNull
    public final Function0<V> viewProvider;

    /**
     * Each attach and detach in this class passes the single detachCallback instance created in
     * the constructor.
     */
    public interface DetachRegistry<V> {
        void attach(V v, @NotNull Function0<Unit> onDetach);

        void detach(V v, @NotNull Function0<Unit> onDetach);
    }

    public DetachingFiller(@NotNull FillerCreator<? super T, ? super V> fillerCreator, @NotNull Function0<? extends V> viewProvider, @NotNull DetachRegistry<? super V> detachViewBus) {
        Intrinsics.checkNotNullParameter(fillerCreator, "fillerCreator");
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        Intrinsics.checkNotNullParameter(detachViewBus, "detachViewBus");
        this.fillerCreator = fillerCreator;
        this.viewProvider = (Function0<V>) viewProvider;
        this.detachRegistry = detachViewBus;
        // Created once per filler, so attach and detach both receive the same object.
        final class DetachCallback extends Lambda<Unit> implements Function0<Unit> {
            public DetachCallback() {
                super(0);
            }

            public final void onDetach() {
                DetachingFiller.releaseBinding(DetachingFiller.this);
            }

            @Override
            public Unit invoke() {
                onDetach();
                return Unit.INSTANCE;
            }
        }
        this.detachCallback = new DetachCallback();
    }

    public static final void releaseBinding(DetachingFiller detachingFiller) {
        detachingFiller.release();
    }

    private final void release() {
        V v = this.boundView;
        // When the provider returned null, attach was skipped, so there is nothing to unregister.
        if (v != null) {
            this.detachRegistry.detach(v, this.detachCallback);
        }
        this.boundView = null;
        this.filler = null;
    }

    @Override
    public void accept(T t) {
        Consumer consumer;
        if (this.boundView == null) {
            V invoke = this.viewProvider.invoke();
            this.boundView = invoke;
            // A null view leaves the filler null too, so this value is dropped. Because boundView
            // stays null, the next accept calls the provider again.
            if (invoke != null) {
                this.detachRegistry.attach(invoke, this.detachCallback);
                consumer = this.fillerCreator.createFiller(invoke);
            } else {
                consumer = null;
            }
            this.filler = consumer;
        }
        Consumer<? super T> consumer2 = this.filler;
        if (consumer2 != null) {
            consumer2.accept(t);
        }
    }
}
