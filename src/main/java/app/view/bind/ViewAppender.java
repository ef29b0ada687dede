package app.view.bind;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;

import org.jetbrains.annotations.NotNull;

/**
 * A {@link ParentChildCallback} that adds the child to the container at an index
 * found from the view with a given ID.
 * @see ParentChildCallback
 */
public final class ViewAppender implements ParentChildCallback {

    public final int containerId;

    /**
     * Creates an appender that places the child by the view with the given ID.
     * @param containerId the resource id of the reference sibling view
     */
    public ViewAppender(@IdRes int containerId) {
        this.containerId = containerId;
    }


    @Override
    public void onAttach(@NotNull View view, @NotNull ViewGroup container) {
        int toIndex = ViewsKt.indexOfChildId(container, containerId);
        // addView inserts at this index, shifting the child already there and all later children
        // one place right.
        container.addView(view, toIndex);
    }
}
