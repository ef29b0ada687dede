package app.window;

import a.px.x1;
import a.py.m0;
import a.py.o0;

import app.format.AppRestarter;

import com.dorrebex.android.actions.impl.ActionFinished;

import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;
import eu.pelravex.android.finance.repository.error.ShowPostCommunicationError;

import org.jetbrains.annotations.NotNull;

/**
 * Restarts the app for every finished post-communication error it gets; PostErrorFilter decides
 * which actions arrive here.
 */
public final class PostErrorHandler extends o0 implements a.oy.l {
    public static final PostErrorHandler INSTANCE = new PostErrorHandler();

    public PostErrorHandler() {
        super(1);
    }

    @Override
    public Object C(Object o) {
        handle((ActionFinished) o);
        return x1.a;
    }

    /**
     * The finished action must be non-null; its contents are not read.
     */
    public final void handle(@NotNull ActionFinished<ShowPostCommunicationError, ShowCommunicationErrorResult> it) {
        m0.p(it, "it");
        AppRestarter.restart();
    }
}
