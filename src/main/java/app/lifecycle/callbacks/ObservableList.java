/*
 * Carries a stream of items through LiveData so that each item reaches lifecycle-aware observers
 * one at a time. The LiveData value is a single mutable ArrayList: addItem appends to it and sets
 * the same list again to wake observers. observe wraps the item observer in ListDispatcher, which
 * turns one list notification into one onChanged call per item, and then in FunctionObserver,
 * which adapts that function to a LiveData Observer.
 */
package app.lifecycle.callbacks;

import kotlin.collections.CollectionsKt;
import app.util.CollectionUtilsKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObservableList<T> {
    @NotNull
    public final MutableLiveData<List<T>> liveItems = new MutableLiveData<>(new ArrayList(1));

    /**
     * Call it on the main thread, because setValue below requires that. Items added while no
     * observer is active stay in the list until one becomes active.
     */
    public final void addItem(T item) {
        List<T> list = this.liveItems.getValue();
        if (list != null) {
            list.add(item);
        }

        // setting the same list again notifies the observers
        MutableLiveData liveData = this.liveItems;
        liveData.setValue(liveData.getValue());
    }

    /**
     * Edits the list in place without calling setValue, so observers see the change only at the
     * next addItem. removeItem below behaves the same way.
     */
    public final void removeItemsMatching(@NotNull Function1<? super T, Boolean> filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        List<T> list = this.liveItems.getValue();
        if (list != null) {
            CollectionsKt.removeAll((List)list, filter);
        }

    }

    public final void removeItem(T item) {
        List<T> list = this.liveItems.getValue();
        if (list != null) {
            list.remove(item);
        }

    }

    public final void observe(@NotNull LifecycleOwner lifecycleOwner, @NotNull final Observer<T> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        LiveData liveData = (LiveData)this.liveItems;
        // LiveData delivers only while the owner is at least started, and it sends the current
        // list when the owner becomes active. Items added earlier are handed over at that point.
        liveData.observe(lifecycleOwner, new ObservableList.FunctionObserver((Function1)(new ObservableList.ListDispatcher(observer))));
    }

    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(@NotNull Function1 function) {
            this.function = function;
        }

        @NotNull
        public final Function<?> getFunctionDelegate() {
            return function;
        }

        public final void onChanged(Object newValue) {
            this.function.invoke(newValue);
        }

        /**
         * Equal to any Observer that is also a FunctionAdapter wrapping an equal function.
         * hashCode uses the same function, which keeps the two consistent.
         */
        public final boolean equals(@Nullable Object other) {
            if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                return false;
            }
            return Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate());
        }

        public final int hashCode() {
            return this.function.hashCode();
        }
    }

    public static final class ListDispatcher<T> extends Lambda implements Function1 {
        public final Observer<T> observer;

        public ListDispatcher(Observer<T> observer) {
            super(1);
            this.observer = observer;
        }

        public Object invoke(Object list) {
            this.dispatchToObserver((List<T>) list);
            return Unit.INSTANCE;
        }

        /**
         * Passes each element of the list returned by drainToList to the observer in iteration
         * order. checkNotNull throws if the LiveData value is null.
         */
        public final void dispatchToObserver(List<T> list) {
            Intrinsics.checkNotNull(list);
            // an empty list is not dispatched
            if (((Collection)list).isEmpty()) {
                list = null;
            }

            if (list != null) {
                Iterable items = CollectionUtilsKt.drainToList((Collection)list);
                Observer<T> target = this.observer;
                for (Object item : items) {
                    target.onChanged((T) item);
                }
            }
        }
    }
}
