package app.adapter2;

import a.px.x1;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ListSubmitter<E> extends ItemAdapter<E> {
    @Nullable
    Object submitList(@NotNull List<? extends E> list, @NotNull a.kz.n0 appConfig, @NotNull a.oy.a_2<x1> function0, @NotNull a.zx.f<? super x1> continuation);

    /**
     * Callback taking no arguments that does nothing. It is used when the caller leaves the
     * callback out.
     */
    public static final class NoOpCallback extends a.py.o0 implements a.oy.a_2 {
        public static final NoOpCallback INSTANCE = new NoOpCallback();

        public NoOpCallback() {
            super(0);
        }

        public final void noop() {
        }

        @Override
        public Object n() {
            return x1.a;
        }
    }

    public final class SubmitDefaults {
        public static Object submitList$default(ListSubmitter listSubmitter, List list, a.kz.n0 appConfig, a.oy.a_2 function0, a.zx.f continuation, int i, Object obj) {
            // A non-null last argument is rejected.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // Bit 4 of the mask marks the callback as omitted.
            if ((i & 4) != 0) {
                function0 = NoOpCallback.INSTANCE;
            }
            return listSubmitter.submitList(list, appConfig, function0, continuation);
        }
    }
}
