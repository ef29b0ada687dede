package app.callback;

import androidx.annotation.NonNull;

import com.google.firebase.annotations.DeferredApi;

/**
 * Hands a {@link ValueProvider} to a subscribed receiver.
 */
public interface ResultSource<T> {

    /**
     * Registers the receiver; when and on which thread onResult fires is left to the
     * implementation.
     */
    void subscribe(@NonNull ResultReceiver<T> receiver);

    interface ResultReceiver<T> {

        @DeferredApi
        void onResult(ValueProvider<T> provider);
    }
}
