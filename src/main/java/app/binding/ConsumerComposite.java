/*
 * Passes each accepted value to every child consumer in insertion order, through dispatch and
 * notifyElement in Composite. Children can be added as consumers, as Kotlin functions, or as
 * actions; each is wrapped so that the list holds only Consumer instances.
 */
package app.binding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;

/**
 * An implementation of the {@link Consumer} that passes values to a list of child consumers
 */
public class ConsumerComposite<T> extends Composite<Consumer<? super T>, T> implements Consumer<T> {

    public ConsumerComposite() {
    }

    @SafeVarargs
    public ConsumerComposite(@org.jetbrains.annotations.NotNull Consumer<? super T>... elements) {
        super(Arrays.copyOf(elements, elements.length));
        Intrinsics.checkNotNullParameter(elements, "elements");
    }

    public ConsumerComposite(@org.jetbrains.annotations.NotNull Collection<? extends Consumer<? super T>> elements) {
        super(elements);
        Intrinsics.checkNotNullParameter(elements, "elements");
    }

    public static final void invokeFunction(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    @Override
    public void accept(T t) {
        // A null value is passed unchanged to each child.
        dispatch(t);
    }

    /**
     * Adds function to the composite
     *
     * @param element function to add
     */
    public final void addFunction(@org.jetbrains.annotations.NotNull Function1<? super T, Unit> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // The lambda calls invokeFunction, so the function's Unit result is dropped and only its
        // effect remains.
        add(value -> invokeFunction(element, value));
    }


    public final void addAction(@org.jetbrains.annotations.NotNull  Action action) {
        Intrinsics.checkNotNullParameter(action, "element");
        // The action is adapted to a Consumer through ConsumerKt.ignoringSink before it is added
        // to the list.
        add(ConsumerKt.ignoringSink(action));
    }

    @Override
    public void notifyElement(@org.jetbrains.annotations.NotNull Consumer<? super T> element, T param) {
        Intrinsics.checkNotNullParameter(element, "element");
        element.accept(param);
    }
}
