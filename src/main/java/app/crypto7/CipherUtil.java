package app.crypto7;

import a.c10.a0;
import a.c40.s0;
import a.c40.w;
import a.f40.h0;
import a.h40.h;
import a.l20.s;
import a.l20.u;
import a.o40.n1;
import a.o40.v1;
import a.s30.f0;
import a.s30.k;
import a.s30.q0;
import a.t80.r;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CipherUtil {
    /**
     * getKeySize unboxes the entry from this map, so an OID without an entry throws
     * NullPointerException.
     */
    public static Map keySizes = new HashMap();
    public static Set blockCipherOids = new HashSet();
    public static Set aeadOids = new HashSet();

    static {
        keySizes.put(u.c4, 128);
        keySizes.put(u.d4, 40);
        keySizes.put(u.e4, 192);
        keySizes.put(u.f4, 128);
        keySizes.put(u.g4, 128);
        keySizes.put(u.h4, 40);

        blockCipherOids.add(u.c4);
        blockCipherOids.add(u.d4);

        aeadOids.add(u.f4);
        aeadOids.add(u.e4);
    }

    /**
     * Derives parameters from the password plus the salt and count in pbeParams. Block-cipher OIDs
     * get only a key; others also get blockSize * 8, e.g. 8 gives 64.
     */
    public static k createCipher(a0 algorithmOid, f0 engine, int blockSize, s pbeParams, char[] password) {
        h0 keyGen = new h0(engine);

        keyGen.j(q0.a(password), pbeParams.C(), pbeParams.E().intValue());

        if (isBlockCipher(algorithmOid)) {
            return keyGen.e(getKeySize(algorithmOid));
        }
        // keys for these algorithms are given odd parity
        k cipherParameters = keyGen.f(getKeySize(algorithmOid), blockSize * 8);
        if (isAead(algorithmOid)) {
            // The casts assume f() returned a v1 wrapping an n1; the result of a.o40.k.f is
            // unused, so it acts on the key bytes in place.
            n1 keyParameter = (n1) ((v1) cipherParameters).b();
            a.o40.k.f(keyParameter.b());
        }
        return cipherParameters;
    }

    public static a.t80.a0 createEncryptor(final a0 algorithmOid, f0 engine, final s pbeParams, final char[] chars) {
        h0 keyGen = new h0(engine);

        keyGen.j(q0.a(chars), pbeParams.C(), pbeParams.E().intValue());

        // The length is engine.e() * 8, e.g. 20 gives 160. The MAC is keyed once, and every stream
        // from b() feeds that same MAC.
        n1 cParams = (n1) keyGen.d(engine.e() * 8);

        final a.j40.k mac = new a.j40.k(engine);

        mac.a(cParams);

        return new a.t80.a0() {
            @Override
            public a.v20.b a() {
                return new a.v20.b(algorithmOid, pbeParams);
            }

            @Override
            public OutputStream b() {
                return new h(mac);
            }

            @Override
            public byte[] f() {
                byte[] res = new byte[mac.d()];

                // f() writes mac.d() bytes, so the result length always matches the MAC output
                // size.
                mac.c(res, 0);

                return res;
            }

            @Override
            public r getKey() {
                return new r(a(), q0.a(chars));
            }
        };
    }

    public static a.n40.e createEngine(a0 algorithmOid) {
        a.s30.f cipher;

        // Only e4, f4, g4 and h4 map to an engine. c4 and d4 have key sizes but reach the
        // exception.
        if (algorithmOid.J(u.e4) || algorithmOid.J(u.f4)) {
            cipher = new w();
        } else if (algorithmOid.J(u.g4) || algorithmOid.J(u.h4)) {
            cipher = new s0();
        } else {
            throw new IllegalStateException("unknown algorithm");
        }

        return new a.n40.e(new a.k40.c(cipher), new a.n40.d());
    }

    public static int getKeySize(a0 algorithmOid) {
        return (Integer) keySizes.get(algorithmOid);
    }

    public static boolean isBlockCipher(a0 algorithmOid) {
        return blockCipherOids.contains(algorithmOid);
    }

    public static boolean isAead(a0 algorithmOid) {
        return aeadOids.contains(algorithmOid);
    }
}
