package a.t30;

import org.bouncycastle.crypto.params.XDHUPrivateParameters;
import org.bouncycastle.crypto.params.XDHUPublicParameters;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.RawAgreement;

/**
 * Runs two agreements with the wrapped one and writes both results back to back. sharedSecret
 * needs room for off plus getAgreementSize() bytes.
 */
public class q
    implements RawAgreement
{

    public final RawAgreement a;
    public XDHUPrivateParameters b;

    public q(RawAgreement agreement)
    {
        this.a = agreement;
    }

    @Override
    public void init(CipherParameters key)
    {
        this.b = (XDHUPrivateParameters)key;
        a.init(this.b.getStaticPrivateKey());
    }

    @Override
    public void calculateAgreement(CipherParameters peerKey, byte[] sharedSecret, int off)
    {
        XDHUPublicParameters peerPair = (XDHUPublicParameters)peerKey;

        // The wrapped agreement is re-initialised for each half. It ends on b.c(), the same state
        // init leaves it in.
        a.init(this.b.getEphemeralPrivateKey());

        a.calculateAgreement(peerPair.getEphemeralPublicKey(), sharedSecret, off);
        
        a.init(this.b.getStaticPrivateKey());

        // The second half starts right after the first. With a 32-byte agreement, it fills bytes
        // off+32 to off+63.
        a.calculateAgreement(peerPair.getStaticPublicKey(), sharedSecret, off + a.getAgreementSize());
    }

    @Override
    public int getAgreementSize()
    {
        return a.getAgreementSize() * 2;
    }
}
