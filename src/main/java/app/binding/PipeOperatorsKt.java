/*
 * Wraps a ProcessPipe in a new one that either filters its input or maps its output.
 * filterOrFallback subscribes its own consumer list to the wrapped pipe once, so real results and
 * fallback results reach the same subscribers. mapOutput registers each subscriber on the wrapped
 * pipe. In both wrappers, cancel goes to the wrapped pipe.
 */
package app.binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PipeOperatorsKt {

    @NotNull
    public static final <P, RESULT> ProcessPipe<P, RESULT> filterOrFallback(@NotNull final ProcessPipe<P, RESULT> pipe, @NotNull final Function1<? super P, Boolean> paramFilter, @NotNull final Function1<? super P, ? extends RESULT> resultIfNotExecuted) {
        Intrinsics.checkNotNullParameter(pipe, "<this>");
        Intrinsics.checkNotNullParameter(paramFilter, "paramFilter");
        Intrinsics.checkNotNullParameter(resultIfNotExecuted, "resultIfNotExecuted");
        return new ProcessPipe<P, RESULT>() {

            // The wrapper keeps its subscribers here rather than on the wrapped pipe, so it can
            // send fallback results to them directly.
            final ConsumerComposite<RESULT> consumers = new ConsumerComposite<>();

            {
                ProcessPipe<P, RESULT> processPipe = pipe;
                // Runs once, when the wrapper is built, so the wrapped pipe's results go into the
                // same list as the fallback results.
                processPipe.addConsumer(this.consumers);
            }

            public Subscribable<RESULT> subscribe(Consumer<? super RESULT> consumer) {
                addConsumer(consumer);
                return this;
            }

            @NotNull
            public Pipe<P, RESULT> addConsumer(@NotNull Consumer<? super RESULT> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                this.consumers.add(result);
                return this;
            }

            
            public void cancel() {
                pipe.cancel();
            }

            
            public void accept(P param) {
                // For example, with a filter that rejects null, accept(null) never reaches the
                // wrapped pipe; the subscribers get resultIfNotExecuted(null) at once.
                if (paramFilter.invoke(param).booleanValue()) {
                    pipe.accept(param);
                } else {
                    this.consumers.accept(resultIfNotExecuted.invoke(param));
                }
            }
        };
    }

    public static final <P, From, To> ProcessPipe<P, To> mapOutput(final @NotNull ProcessPipe<P, From> processPipe, final Function1<? super From, ? extends To> extractor) {
        Intrinsics.checkNotNullParameter(processPipe, "<this>");
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        return new ProcessPipe<P, To>() {

            public Subscribable<To> subscribe(Consumer<? super To> consumer) {
                return addConsumer(consumer);
            }

            
            public Pipe<P, To> addConsumer(Consumer<? super To> consumer) {
                Intrinsics.checkNotNullParameter(consumer, "result");
                // This wrapper keeps no subscriber list. Each subscriber is paired with the
                // extractor and attached to the wrapped pipe, and the wrapper is returned for
                // chaining.
                return SubscribeKt.subscribeWith(this, processPipe, consumer, extractor);
            }

            
            public void cancel() {
                processPipe.cancel();
            }

            
            public void accept(P p) {
                processPipe.accept(p);
            }
        };
    }

}
