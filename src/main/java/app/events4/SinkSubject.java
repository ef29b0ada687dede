package app.events4;

/** This passes through events that aren't handled. */
public class SinkSubject<E> extends BaseSubject<E> {

    public Sink<? super E> sink;

    public SinkSubject(Sink<? super E> sink) {
        this.sink = sink;
    }

    @Override
    public void deliver(E event) {
        // Only events no subscriber's filter matched go to the sink.
        if (!dispatch(event)) {
            sink.emit(event);
        }
    }
}
