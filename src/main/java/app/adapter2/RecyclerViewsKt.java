/*
 * Turns RecyclerView setup steps into Consumers: adding item decorations, setting an adapter and
 * attaching swipe-to-dismiss. Decoration consumers wrap a factory from RecyclerView to
 * ItemDecoration, so a decoration can depend on the view's resources, and the fixed-instance
 * overloads wrap their instance in such a factory. The attach methods do the actual work, and the
 * apply methods forward to them with the same arguments.
 */
package app.adapter2;

import app.binding.Consumer;

import android.content.res.Resources;

import androidx.annotation.DimenRes;
import androidx.annotation.Px;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RecyclerViewsKt {
    /**
     * Plain forwarder to attachAdapter; applyItemTouch and applyDecoration below work the same
     * way.
     */
    public static void applyAdapter(RecyclerView.Adapter adapter, RecyclerView recyclerView) {
        attachAdapter(adapter, recyclerView);
    }

    public static void applyItemTouch(
            Function1 shouldBeSwipe,
            Function1 onSwipedAction,
            RecyclerView recyclerView) {
        attachSwipe(shouldBeSwipe, onSwipedAction, recyclerView);
    }

    public static void applyDecoration(Function1 decoration, RecyclerView recyclerView) {
        attachDecoration(decoration, recyclerView);
    }


    @NotNull
    public static final Consumer<RecyclerView> decorationOf(
            @NotNull Function1<? super RecyclerView, ? extends RecyclerView.ItemDecoration> decoration) {
        return recyclerView->{
            // Each run calls the factory again, so a consumer applied to two lists gives each list
            // its own decoration.
            attachDecoration(decoration,recyclerView);
        };
    }

    @NotNull
    public static final Consumer<RecyclerView> decorationOf(@NotNull
                                                             RecyclerView.ItemDecoration decoration) {

        final class DecorationProvider extends Lambda<RecyclerView.ItemDecoration> implements Function1<RecyclerView, RecyclerView.ItemDecoration> {

            DecorationProvider() {
                super(1);
            }

            @Override
            @NotNull
            public final RecyclerView.ItemDecoration invoke(@NotNull RecyclerView it) {
                // The same instance is returned every time, so applying the consumer to several
                // RecyclerViews shares one decoration object among them.
                return decoration;
            }
        }

        return decorationOf(new DecorationProvider());
    }

    public static final void attachDecoration(Function1 decoration,
                                              RecyclerView recyclerView) {
        Function1<RecyclerView, RecyclerView.ItemDecoration> decorationFn = decoration;
        Intrinsics.checkNotNull(recyclerView);
        // addItemDecoration appends to the list, so running the same consumer twice on one
        // RecyclerView adds a second decoration.
        recyclerView.addItemDecoration(decorationFn.invoke(recyclerView));
    }


    @NotNull
    public static final Consumer<RecyclerView> spacingDecoration(@Px int size) {
        // The uniform margin decoration is built once here, so its single instance is shared by
        // every list this consumer touches.
        return decorationOf(MarginItemDecoration.createUniform(size));
    }

    @NotNull
    public static final Consumer<RecyclerView> marginDecoration(@Px int horizontal, @Px int vertical) {
        return decorationOf(
                MarginItemDecoration.createSymmetric(horizontal, vertical));
    }

    @NotNull
    public static final Consumer<RecyclerView> dimenDecoration(
            @DimenRes int dimenRes) {

        final class DimenDecorationProvider extends Lambda<RecyclerView.ItemDecoration> implements Function1<RecyclerView, RecyclerView.ItemDecoration> {

            DimenDecorationProvider() {
                super(1);
            }

            @Override
            @NotNull
            public final RecyclerView.ItemDecoration invoke(@NotNull RecyclerView recyclerView) {
                Resources resources = recyclerView.getResources();
                // The value is resolved against this RecyclerView's resources when the decoration
                // is built, and the pixel offset truncates, so 8.6 px becomes 8.
                int padding = resources.getDimensionPixelOffset(dimenRes);
                return MarginItemDecoration.createUniform(padding);
            }
        }

        return decorationOf(new DimenDecorationProvider());
    }


    @NotNull
    public static final Consumer<RecyclerView> edgeDecoration(
            @Px int size) {
        return decorationOf(MarginItemDecoration.createEndMargin(size));
    }

    @NotNull
    public static final Consumer<RecyclerView> marginsDecoration(
            @NotNull ItemMargins margins) {
        // A new MarginItemDecoration is made once here and then shared, like the other
        // fixed-instance decorations.
        return decorationOf(new MarginItemDecoration(margins));
    }

    @NotNull
    public static final Consumer<RecyclerView> adapterBinder(
            @NotNull RecyclerView.Adapter<?> adapter) {
        return (Consumer<RecyclerView>) (recyclerView)-> {
            // setAdapter replaces any adapter already on the view.
            attachAdapter(adapter, recyclerView);
        };
    }

    public static final void attachAdapter(RecyclerView.Adapter adapter,
                                           RecyclerView recyclerView) {
        recyclerView.setAdapter(adapter);
    }

    @NotNull
    public static final Consumer<RecyclerView> swipeToDismiss(
            @NotNull Function1<? super RecyclerView.ViewHolder, Unit> onSwipedAction,
            @NotNull Function1<? super RecyclerView.ViewHolder, Boolean> shouldBeSwipe) {
        // The action comes first here but second in attachSwipe, so the arguments are reordered on
        // the way through.
        return recyclerView -> {
            attachSwipe(shouldBeSwipe, onSwipedAction, recyclerView);
        };

    }

    // Default-argument bridge: bit 2 of the mask means shouldBeSwipe was omitted (every item swipes).
    public static Consumer swipeSetterDefault(
            Function1 onSwipedAction,
            Function1 shouldBeSwipe, int n, Object object) {
        if ((n & 2) != 0) {
            shouldBeSwipe = (Function1) AlwaysSwipeable.instance;
        }
        return swipeToDismiss(onSwipedAction, shouldBeSwipe);
    }

    public static final void attachSwipe(Function1 shouldBeSwipe, Function1 onSwipedAction,
                                         RecyclerView recyclerView) {
        // Each call builds and attaches a new ItemTouchHelper, so attaching twice leaves two
        // helpers on the same list.
        ItemTouchHelper.Callback itemCallback = new SwipeCallback(shouldBeSwipe, onSwipedAction);
        ItemTouchHelper helper = new ItemTouchHelper(itemCallback);
        helper.attachToRecyclerView(recyclerView);
    }

    @NotNull
    public static final Consumer<RecyclerView> paddingDecoration(
            @Px int size) {
        // The spaced list bindings in RecyclerBindingsKt use this for their spacing value.
        return decorationOf(MarginItemDecoration.createStartMargin(size));
    }

}
