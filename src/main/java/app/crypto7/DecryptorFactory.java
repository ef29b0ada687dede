package app.crypto7;

import a.l20.s;
import a.s30.f0;
import a.s30.q0;
import a.t80.r;
import a.t80.t;
import a.t80.u;
import a.z30.h0;

import java.io.InputStream;

/**
 * Factory for producing decryptors whose keys are derived from a password.
 */
public class DecryptorFactory {
    public f0 parameters;

    /**
     * Default constructor.
     */
    public DecryptorFactory() {
        this(new h0());
    }

    public u createDecryptor(final char[] password) {
        return new u() {
            @Override
            public t a(final a.v20.b algorithmIdentifier) {
                // The engine is chosen by OID, and createEngine throws IllegalStateException for
                // any OID it does not map.
                final a.n40.e cipher = CipherUtil.createEngine(algorithmIdentifier.C());

                s pbeParams = s.D(algorithmIdentifier.G());

                // The key is derived and the engine initialised once, here, when a is called, not
                // per stream.
                cipher.f(false, CipherUtil.createCipher(algorithmIdentifier.C(), parameters, cipher.k.c(), pbeParams, password));

                return new t() {
                    @Override
                    public a.v20.b a() {
                        return algorithmIdentifier;
                    }

                    public r b() {
                        return new r(algorithmIdentifier, q0.a(password));
                    }

                    @Override
                    public InputStream c(InputStream inputStream) {
                        // Every stream from this t wraps the same engine instance, so streams from
                        // one t must not be used at the same time.
                        return new a.h40.b(inputStream, cipher);
                    }
                };
            }
        };
    }

    public DecryptorFactory(f0 cipher) {
        parameters = cipher;
    }
}
