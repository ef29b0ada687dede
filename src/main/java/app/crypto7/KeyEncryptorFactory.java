package app.crypto7;

import a.c10.d2;
import a.l20.s;
import a.s30.f0;
import a.t80.a0;
import a.t80.d0;
import a.u80.l;
import a.w80.h;

public class KeyEncryptorFactory
        implements h {
    public l cipherFactory;

    public KeyEncryptorFactory(l cipherFactory) {
        this.cipherFactory = cipherFactory;
    }

    @Override
    public a.w80.g a(final a.v20.b algorithmIdentifier) {
        // Nothing is generated here: salt and settings are read back from the identifier, so the
        // same password gives the same key.
        return new a.w80.g() {
            @Override
            public a0 a(char[] password) throws d0 {
                s parameters = s.D(algorithmIdentifier.G());

                f0 cipher = cipherFactory.a(algorithmIdentifier);

                return CipherUtil.createEncryptor(algorithmIdentifier.C(), cipher, parameters, password);
            }

            @Override
            public a.v20.b b() {
                // The returned identifier keeps the OID but carries d2.b in place of the original
                // parameters.
                return new a.v20.b(algorithmIdentifier.C(), d2.b);
            }
        };
    }
}
