package app.list2;

import a.py.m0;
import a.py.o0;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

// Default context extractor: returns the given context unchanged.
public final class ContextExtractorIdentity extends o0 implements a.oy.l {
    public static final ContextExtractorIdentity INSTANCE = new ContextExtractorIdentity();

    public ContextExtractorIdentity() {
        super(1);
    }

    @Override
    public Object C(Object obj) {
        Context context = (Context) obj;
        m0.p(context, "it");
        return context;
    }

    @NotNull
    public final Context identity(@NotNull Context it) {
        m0.p(it, "it");
        return it;
    }
}
