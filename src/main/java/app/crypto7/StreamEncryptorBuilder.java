package app.crypto7;

import a.c10.a0;
import a.l20.s;
import a.s30.f0;
import a.s30.h;
import a.s30.k;
import a.s30.q0;
import a.t80.i0;
import a.t80.r;
import a.z30.h0;

import java.io.OutputStream;
import java.security.SecureRandom;

public class StreamEncryptorBuilder {
    public int keySize = 1024;
    public a0 algorithmId;
    public h engine;
    public f0 parameters;

    public SecureRandom random;

    /**
     * Create a builder for the given algorithm and cipher engine.
     *
     * @param cipherId identifier of the algorithm to use.
     * @param engine   the underlying cipher engine to use
     */
    public StreamEncryptorBuilder(a0 cipherId, a.s30.f engine) {
        this(cipherId, engine, new h0());
    }

    /**
     * Set the value stored with the salt in the generated PBE parameters.
     *
     * @param keySize the value to use.
     * @return current builder.
     */
    public StreamEncryptorBuilder setKeySize(int keySize) {
        this.keySize = keySize;

        return this;
    }

    public i0 createStreamEncryptor(final char[] chars) {
        if (random == null) {
            random = new SecureRandom();
        }

        // The salt length is fixed at 20 bytes, independent of the engine, unlike
        // EncryptorBuilder, which uses parameters.e().
        byte[] nonce = new byte[20];

        random.nextBytes(nonce);

        final s params = new s(nonce, keySize);

        k cParams = CipherUtil.createCipher(algorithmId, parameters, engine.b(), params, chars);

        // The engine belongs to the builder, so a later call re-initialises the engine that
        // encryptors from earlier calls also write through.
        engine.f(true, cParams);

        return new i0() {
            @Override
            public a.v20.b a() {
                // The identifier and the key both reuse params, so the salt and keySize used here
                // can be recovered from either of them.
                return new a.v20.b(algorithmId, params);
            }

            @Override
            public OutputStream c(OutputStream output) {
                return new a.h40.c(output, engine);
            }

            @Override
            public r getKey() {
                return new r(new a.v20.b(algorithmId, params), q0.a(chars));
            }
        };
    }

    public StreamEncryptorBuilder(a0 algorithmId, a.s30.f cipher, f0 parameters) {
        this.algorithmId = algorithmId;
        this.engine = new a.n40.e(cipher, new a.n40.d());
        this.parameters = parameters;
    }
}
