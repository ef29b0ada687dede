/*
 * Contract for objects that expose a task as an Observable2 of Void, plus a shared holder. The
 * holder's task method returns whatever SubjectBus.createSubject gives on that call. Nothing is
 * cached in the holder between calls.
 */
package app.fragment;

import app.events3.SubjectBus;
import app.events4.Observable2;
import app.events4.Subject;

import org.jetbrains.annotations.NotNull;

public interface VoidTaskProvider {
    /**
     * The same object as VoidTaskHolder.INSTANCE, reachable through the interface by every
     * implementer.
     */
    @NotNull
    VoidTaskHolder instance = VoidTaskHolder.INSTANCE;

    @NotNull
    Observable2<Void> task();
    final class VoidTaskHolder {
        @NotNull
        public static final VoidTaskHolder INSTANCE = new VoidTaskHolder();

        private VoidTaskHolder() {
        }

        @NotNull
        public final Subject<Void> task() {
            return SubjectBus.createSubject();
        }
    }
}
