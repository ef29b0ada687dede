package app.pem;

import a.l20.w;
import a.q80.m;
import a.t80.i0;

import java.security.PrivateKey;

public class PrivateKeyObject extends m {
    public PrivateKeyObject(PrivateKey key, i0 encryptorProvider)
            throws a.lb0.a_2 {
        // The key is re-parsed from its encoded bytes through w.E before the base class receives
        // it.
        super(w.E(key.getEncoded()), encryptorProvider);
    }
}
