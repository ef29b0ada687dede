package app.keys2;

import a.c10.a0;
import a.c10.d2;
import a.c10.f2;
import a.l20.b0;
import a.o40.e2;
import a.o40.g0;
import a.o40.h0;
import a.o40.k0;
import a.o40.m0;
import a.o40.n2;
import a.o40.p0;
import a.o40.q2;
import a.o40.s0;
import a.o40.z;
import a.v20.i1;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds an i1 from a key parameter object by checking its runtime type; the first matching branch
 * wins.
 */
public class KeyInfoFactory
{
    /**
     * Curves listed here always get digest OID m and a 64-byte point buffer, whatever the size of
     * x.
     */
    public static Set curveOids;

    static
    {
        curveOids = new HashSet(5);

        curveOids.add(a.m10.a_2.x);
        curveOids.add(a.m10.a_2.y);
        curveOids.add(a.m10.a_2.z);
        curveOids.add(a.m10.a_2.A);
        curveOids.add(a.m10.a_2.B);
    }

    private KeyInfoFactory()
    {
    }

    /**
     * Throws IOException for any unmatched type; returns null only when building the i1 in the h0
     * branch throws.
     */
    public static i1 toKeyInfo(a.o40.c key)
            throws IOException
    {
        if (key instanceof e2) {
            e2 param = ((e2)key);

            return new i1(new a.v20.b(a.l20.u.i1_2, d2.b),
                    new b0(param.f(), param.d()));
        } else if (key instanceof a.o40.b0) {
            a.o40.b0 gParam = (a.o40.b0)key;
            z gostParams = gParam.d();
            a.v20.u gostAlgParams = null;

            if (gostParams != null) {
                gostAlgParams = new a.v20.u(gostParams.b(),
                        gostParams.c(), gostParams.a());
            }

            return new i1(new a.v20.b(a.y20.s.B6, gostAlgParams),
                                            new a.c10.v(gParam.e()));
        } else if (key instanceof m0) {
            m0 ecParams = (m0)key;
            a.y20.k x9Params = null;
            g0 ecDomainParameters = ecParams.d();

            if (ecDomainParameters == null) {
                x9Params = new a.y20.k(d2.b);

            } else if (ecDomainParameters instanceof h0) {
                h0 gostParams = (h0)ecDomainParameters;
                BigInteger x = ((m0)key).e().f().v();
                BigInteger y = ((m0)key).e().g().v();
                a.m10.g gostParams2 =
                        new a.m10.g(
                                gostParams.m(),
                                gostParams.k());

                // Offset 0 gives a 64-byte buffer with 32 bytes per coordinate; offset 64 gives
                // 128 bytes with 64 per coordinate.
                int offset = 0;
                a0 digestOid;

                // Membership in curveOids is checked before bit length, so listed curves keep
                // 32-byte coordinates even when x exceeds 256 bits.
                if (curveOids.contains(gostParams.m())) {
                    digestOid = a.m10.a_2.m;
                } else if (x.bitLength() > 256) {
                    digestOid = a.v50.a_2.h;
                    offset = 64;
                } else {
                    digestOid = a.v50.a_2.g;
                }

                // x fills the first half of the buffer, y the second half
                byte[] bX = new byte[(offset * 2) != 0 ? offset * 2 : 64];

                // Each coordinate is stored least significant byte first, e.g. x = 0x0102 with
                // 32-byte halves gives bX[0] = 0x02, bX[1] = 0x01, then zeros.
                writeUnsignedBytes(bX, (bX.length / 2), 0, x);
                writeUnsignedBytes(bX, (bX.length / 2), (bX.length / 2), y);

                try {
                    return new i1(new a.v20.b(digestOid, gostParams2), new f2(bX));
                } catch (IOException e) {
                    return null;
                }
            } else if (ecDomainParameters instanceof k0) {
                k0 ecOidDomainParameters = (k0)ecDomainParameters;

                // Named domain parameters are referenced by their OID instead of being spelled
                // out.
                x9Params = new a.y20.k(ecOidDomainParameters.j());
            } else {
                // Any other domain parameters are encoded explicitly.
                a.y20.m params =
                        new a.y20.m(
                                ecDomainParameters.a(),
                                new a.y20.o(ecDomainParameters.b(), false),
                                ecDomainParameters.e(),
                                ecDomainParameters.c(),
                                ecDomainParameters.f());
                x9Params = new a.y20.k(params);
            }

            byte[] bX = ((m0)key).e().l(false);

            return new i1(new a.v20.b(a.y20.s.R5, x9Params), bX);
        } else if (key instanceof q2) {
            q2 params = (q2)key;

            return new i1(
                    new a.v20.b(a.j50.a_2.c), a.ib0.a_2.p(params.b));
        } else if (key instanceof n2) {
            n2 params = (n2)key;

            return new i1(
                    new a.v20.b(a.j50.a_2.b), a.ib0.a_2.p(params.b));
        } else if (key instanceof s0) {
            s0 pub = (s0)key;

            return new i1(
                    new a.v20.b(a.j50.a_2.e), pub.getEncoded());
        } else if (key instanceof p0) {
            p0 priv = (p0)key;

            return new i1(
                    new a.v20.b(a.j50.a_2.d), priv.getEncoded());
        } else {
            throw new IOException("key parameters not recognized");
        }
    }

    /**
     * Writes the lowest {@code size} bytes of the value into {@code dst}
     * starting at {@code dstOff}, least significant byte first.
     */
    public static void writeUnsignedBytes(
            byte[] dst,
            int     size,
            int dstOff,
            BigInteger value)
    {
        // toByteArray is big-endian and may carry a leading zero sign byte, e.g. 33 bytes for a
        // 256-bit value; reading from the end with size 32 never reaches that byte.
        byte[] val = value.toByteArray();
        byte[] bs = val;
        // Shorter arrays are left-padded with zeros so the loop reads zeros for the high bytes.
        if (bs.length < size) {
            bs = new byte[size];

            System.arraycopy(val, 0, bs, size - val.length, val.length);
        }

        // dstOff + size must not exceed dst.length.
        for (int i = 0; i != size; i++)
        {
            dst[dstOff + i] = bs[bs.length - 1 - i];
        }
    }
}
