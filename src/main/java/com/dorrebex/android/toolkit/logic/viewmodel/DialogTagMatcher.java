package com.dorrebex.android.toolkit.logic.viewmodel;

import a.oy.l;
import a.px.h0;
import a.py.m0;
import a.py.o0;

import org.jetbrains.annotations.NotNull;

/**
 * Predicate used by removeDialog to select buffered requests by tag.
 */
public final class DialogTagMatcher extends o0 implements l {
    public final String $dialogTag;

    public DialogTagMatcher(String str) {
        super(1);
        this.$dialogTag = str;
    }

    @Override
    public Object C(Object o) {
        return invoke((h0) o);
    }

    /**
     * Only a_5 is compared and b is ignored, so one matcher fits every request type.
     */
    @NotNull
    public final Boolean invoke(@NotNull h0<String, ?> it) {
        m0.p(it, "it");
        return Boolean.valueOf(m0.g(it.a_5, this.$dialogTag));
    }
}
