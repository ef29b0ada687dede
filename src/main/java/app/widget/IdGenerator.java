/*
 * Hands out int ids from a single shared counter that runs from 1 to 0x00ffffff and then wraps
 * back to 1. A compare-and-set loop keeps concurrent callers from getting the same value in one
 * cycle.
 */
package app.widget;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {

    public final static IdGenerator instance = new IdGenerator();
    public final AtomicInteger counter;

    public IdGenerator() {
        super();
        this.counter = new AtomicInteger(1);
    }

    public static IdGenerator getInstance() {
        return instance;
    }

    public int nextId() {
        for (; ; ) {
            final int id = this.counter.get();
            // The current value is returned and the next one is stored. When the counter is at
            // 0x00ffffff, that value is returned and the counter resets to 1, so 0 and negative
            // ids never appear.
            final int newId = (id + 1) > 0x00ffffff ? 1 : (id + 1);
            if (this.counter.compareAndSet(id, newId)) {
                return id;
            }
        }
    }
}
