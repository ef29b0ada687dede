package app.binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * A util class that describes methods to generate compose pipes
 */
public final class PipeBuilderKt {

    /**
     * Maps the output of the {@link Pipe}
     *
     * @param pipe      {@link Pipe} to map
     * @param extractor transformation mapper
     * @param <P>       params type of both pipes
     * @param <From>    result type of the initial pipe
     * @param <To>      result type of the generated pipe
     * @return a new {@link Pipe} with the output of the initial pipe transformed
     */
    public static final <P, From, To> Pipe<P, To> mapOutput(final @NotNull Pipe<P, From> pipe, final Function1<? super From, ? extends To> extractor) {
        Intrinsics.checkNotNullParameter(pipe, "<this>");
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        return new Pipe<P, To>() {

            public Subscribable<To> subscribe(Consumer<? super To> consumer) {
                return addConsumer(consumer);
            }

            
            public Pipe<P, To> addConsumer(Consumer<? super To> consumer) {
                Intrinsics.checkNotNullParameter(consumer, "result");
                // subscribeWith returns this wrapper, so chained calls keep the mapping.
                return SubscribeKt.subscribeWith(this, pipe, consumer, extractor);
            }

            
            public void accept(P value) {
                // Inputs are forwarded unchanged, and only the results are mapped.
                pipe.accept(value);
            }
        };
    }


    @NotNull
    public static final <P, RESULT> Pipe<P, RESULT> teeInto(@NotNull final Pipe<P, RESULT> processPipe, @NotNull final Consumer<P> action) {
        Intrinsics.checkNotNullParameter(processPipe, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        return new Pipe<P, RESULT>() {

            public Subscribable<RESULT> subscribe(Consumer<? super RESULT> consumer) {
                return addConsumer(consumer);
            }

            @NotNull
            public Pipe<P, RESULT> addConsumer(@NotNull Consumer<? super RESULT> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                // Consumers are registered on the wrapped pipe directly, and the return value is
                // this wrapper, so chained calls keep the tee action.
                processPipe.addConsumer(result);
                return this;
            }

            public void accept(P param) {
                // If this action throws, the wrapped pipe never receives the parameter.
                action.accept(param);
                processPipe.accept(param);
            }
        };
    }

    @NotNull
    public static final <From, To, Result> Pipe<From, Result> mapInput(@NotNull final Pipe<To, Result> pipe, @NotNull final Function1<? super From, ? extends To> extractor) {

        Intrinsics.checkNotNullParameter(pipe, "<this>");
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        return new Pipe<From, Result>() {

            public Subscribable<Result> subscribe(Consumer<? super Result> consumer) {
                addConsumer(consumer);
                return this;
            }

            @NotNull
            public Pipe<From, Result> addConsumer(@NotNull Consumer<? super Result> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                // Results come straight from the wrapped pipe. This wrapper is returned so chained
                // calls keep the input mapping.
                pipe.addConsumer(result);
                return this;
            }

            public void accept(From param) {
                // The extractor runs once per parameter, and its result is forwarded even when
                // null.
                pipe.accept(extractor.invoke(param));
            }
        };
    }
}
