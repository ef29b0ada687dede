/*
 * Combines LastValueBus replay with the ability to emit. Events are emitted on the wrapped
 * subject, the same bus the superclass constructor subscribed its recorder to, so an emitted event
 * that reaches the recorder becomes the replayed value. The companion factories pass
 * TruePredicate, so the newest event of any kind is replayed to each new subscriber.
 */
package app.events3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.events4.Predicate;
import app.events4.Sink;
import app.events4.SimpleSubject;
import app.events4.Subject;
import app.events4.TruePredicate;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class SubjectBus<E> extends LastValueBus<E> implements Subject<E> {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final Sink<E> subject;

    @Override
    public void emit(E event) {
        // Emitting on the same subject the superclass listens to is what lets the recorder see the
        // event.
        this.subject.emit(event);
    }

    public SubjectBus(@NotNull Predicate<? super E> whichEventSave, @NotNull Subject<E> realEventBus) {
        super(whichEventSave, realEventBus);
        Intrinsics.checkNotNullParameter(whichEventSave, "whichEventSave");
        Intrinsics.checkNotNullParameter(realEventBus, "realEventBus");
        // The one subject is held twice: as realBus in the superclass for subscriptions, and here
        // as a Sink for emission.
        this.subject = realEventBus;
    }

    @JvmStatic
    @NotNull
    public static final <E> Subject<E> createSubject() {
        return Companion.createDefault();
    }

    @JvmStatic
    @NotNull
    public static final <E> Subject<E> wrapSubject(@NotNull Subject<E> realBus) {
        return Companion.wrapSubject(realBus);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final <E> Subject<E> createDefault() {
            // A new SimpleSubject per call, so separately created subjects share no listeners and
            // no remembered value.
            return wrapSubject(new SimpleSubject<>());
        }

        @JvmStatic
        @NotNull
        public final <E> Subject<E> wrapSubject(@NotNull Subject<E> realBus) {
            Intrinsics.checkNotNullParameter(realBus, "realBus");
            TruePredicate truePredicate = TruePredicate.getInstance();
            Intrinsics.checkNotNullExpressionValue(truePredicate, "getInstance(...)");
            return new SubjectBus<>(truePredicate, realBus);
        }

        private Companion() {
        }
    }

}
