package app.crypto7;

import app.keys2.w;

import java.io.IOException;

public class PublicKeyWrapper extends a.w80.f {
    /**
     * The key goes through w.a before reaching the superclass, and any IOException propagates.
     */
    public PublicKeyWrapper(a.t20.d converter, a.o40.c publicKeyInfo) throws IOException {
        super(converter, w.a(publicKeyInfo));
    }
}
