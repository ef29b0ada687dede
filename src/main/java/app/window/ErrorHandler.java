package app.window;

import a.px.x1;
import a.py.m0;
import a.py.o0;

import app.format.AppRestarter;

import com.dorrebex.android.actions.impl.ActionFinished;

import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;

import org.jetbrains.annotations.NotNull;

/**
 * Restarts the app for every action it gets; the ErrorFilter registered with it decides which
 * finished actions arrive here.
 */
public final class ErrorHandler extends o0 implements a.oy.l {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    public ErrorHandler() {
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
    public final void handle(@NotNull ActionFinished<ShowCommunicationError, ShowCommunicationErrorResult> it) {
        m0.p(it, "it");
        AppRestarter.restart();
    }
}
