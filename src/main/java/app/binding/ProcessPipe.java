/*
 * A pipe that can also be cancelled, like a CancellableConsumer.
 */
package app.binding;

public interface ProcessPipe<P, RESULT> extends Pipe<P, RESULT>, CancellableConsumer<P> {
}
