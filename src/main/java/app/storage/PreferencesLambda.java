package app.storage;

import a.oy.a_2;
import a.py.m0;
import a.py.o0;

/**
 * Zero-argument callback over a PreferencesHolder. n() reads the holder's factory and never
 * returns normally.
 */
public final class PreferencesLambda extends o0 implements a_2 {
    public final PreferencesHolder preferencesHolder;

    public PreferencesLambda(PreferencesHolder preferencesHolder) {
        super(0);
        this.preferencesHolder = preferencesHolder;
    }

    @Override
    public final Object n() {
        this.preferencesHolder.getPreffer();
        m0.P();
        throw null;
    }
}
