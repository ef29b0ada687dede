/*
 * Registers item-selection callbacks on an AdapterView and changes the selection without firing
 * them. The three registration helpers take actions of different shapes, but each ends in
 * setOnItemSelectedListener. That method wraps the action in an OnItemSelectedAdapter, so
 * nothing-selected events are ignored. setSelectionSilently detaches whatever listener is current,
 * changes the selection, and then puts the saved listener back.
 */
package app.list2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.AbsSpinner;
import android.widget.AdapterView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdapterViewExtensions {
    /**
     * The action receives the parent and the position; the row view is dropped. Because this goes
     * through setOnItemSelectedListener, it replaces any listener already on the view.
     */
    public static final void setOnItemSelectedWithParent(@NotNull AdapterView<?> adapterView, @NotNull final kotlin.jvm.functions.Function2<? super AdapterView<?>, ? super Integer, Unit> action) {
        Intrinsics.checkNotNullParameter(adapterView, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        final class ParentSelectionCallback extends Lambda implements kotlin.jvm.functions.Function3 {
            ParentSelectionCallback() {
                super(3);
            }

            @Override
            public Object invoke(Object parent, Object view, Object position) {
                onSelected((AdapterView) parent, (View) view, ((Number) position).intValue());
                return Unit.INSTANCE;
            }

            /**
             * The row id from onItemSelected never reaches this method; only the position is
             * forwarded.
             */
            public final void onSelected(@NotNull AdapterView<?> parent, @Nullable View view, int i) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                action.invoke(parent, Integer.valueOf(i));
            }
        }
        setOnItemSelectedListener(adapterView, new ParentSelectionCallback());
    }

    /**
     * The action receives only the position. The parent is still checked for null, but it is not
     * passed on.
     */
    public static final void setOnItemSelectedIndex(@NotNull AdapterView<?> adapterView, @NotNull final kotlin.jvm.functions.Function1<? super Integer, Unit> action) {
        Intrinsics.checkNotNullParameter(adapterView, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        final class IndexSelectionCallback extends Lambda implements kotlin.jvm.functions.Function3 {
            IndexSelectionCallback() {
                super(3);
            }

            @Override
            public Object invoke(Object parent, Object view, Object position) {
                onSelected((AdapterView) parent, (View) view, ((Number) position).intValue());
                return Unit.INSTANCE;
            }

            public final void onSelected(@NotNull AdapterView<?> parent, @Nullable View view, int i) {
                Intrinsics.checkNotNullParameter(parent, "<anonymous parameter 0>");
                action.invoke(Integer.valueOf(i));
            }
        }
        setOnItemSelectedListener(adapterView, new IndexSelectionCallback());
    }

    /**
     * Each call installs a new listener and replaces the previous one, so only the most recent
     * registration stays active.
     */
    public static final void setOnItemSelectedListener(@NotNull AdapterView<?> adapterView, @NotNull final kotlin.jvm.functions.Function3<? super AdapterView<?>, ? super View, ? super Integer, Unit> action) {
        Intrinsics.checkNotNullParameter(adapterView, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        adapterView.setOnItemSelectedListener(new OnItemSelectedAdapter() {
            @Override
            public void onItemSelected(@NotNull AdapterView<?> parent, @Nullable View view, int i, long j) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // The position is boxed for the Kotlin function and the long row id is discarded.
                // The view may be null and is passed through unchanged.
                action.invoke(parent, view, Integer.valueOf(i));
            }
        });
    }

    // Changes the selection without notifying the current listener.
    public static final void setSelectionSilently(@NotNull AdapterView<?> adapterView, int i) {
        Intrinsics.checkNotNullParameter(adapterView, "<this>");
        // The current listener, possibly null, is kept so it can be restored once the selection
        // has changed.
        AdapterView.OnItemSelectedListener onItemSelectedListener = adapterView.getOnItemSelectedListener();
        adapterView.setOnItemSelectedListener(null);
        // For spinners, setSelection(i, false) selects without animating. The restore is posted,
        // so it runs only after work already queued on the view.
        if (adapterView instanceof AbsSpinner) {
            ((AbsSpinner) adapterView).setSelection(i, false);
            adapterView.post(() -> {
                // The saved listener is restored only if no other listener was set between this
                // call and the posted task, so a newer registration is not overwritten.
                if (adapterView.getOnItemSelectedListener() == null) {
                    adapterView.setOnItemSelectedListener(onItemSelectedListener);
                }
            });
            return;
        }
        // For other AdapterViews, the selection change and the restore both happen synchronously.
        adapterView.setSelection(i);
        adapterView.setOnItemSelectedListener(onItemSelectedListener);
    }
}
