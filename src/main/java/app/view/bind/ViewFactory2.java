package app.view.bind;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Declares creation of a non-null view for a given parent ViewGroup.
 */
public interface ViewFactory2 {
    @NonNull
    View createView(@NonNull ViewGroup parent);
}
