/*
 * Computes a two-part agreement by running one wrapped RawAgreement twice, once with the ephemeral
 * key pair and once with the static key pair, and writing the two secrets next to each other. init
 * stores the private pair and must come before calculateAgreement, since privParams is null until
 * then.
 */
package a.t30;

import org.bouncycastle.crypto.params.XDHUPrivateParameters;
import org.bouncycastle.crypto.params.XDHUPublicParameters;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.RawAgreement;

public class XDHUnifiedAgreement
    implements RawAgreement
{

    public final RawAgreement xAgreement;
    public XDHUPrivateParameters privParams;

    public XDHUnifiedAgreement(RawAgreement agreement)
    {
        this.xAgreement = agreement;
    }

    @Override
    public void init(CipherParameters key)
    {
        // A key that is not XDHUPrivateParameters fails this cast with ClassCastException.
        this.privParams = (XDHUPrivateParameters)key;
        xAgreement.init(this.privParams.getStaticPrivateKey());
    }

    @Override
    public void calculateAgreement(CipherParameters peerKey, byte[] sharedSecret, int off)
    {
        XDHUPublicParameters peerPair = (XDHUPublicParameters)peerKey;

        // The wrapped agreement is re-initialised for each half. It ends on
        // privParams.getStaticPrivateKey(), the same state init leaves it in.
        xAgreement.init(this.privParams.getEphemeralPrivateKey());

        xAgreement.calculateAgreement(peerPair.getEphemeralPublicKey(), sharedSecret, off);
        
        xAgreement.init(this.privParams.getStaticPrivateKey());

        // The static half starts right after the ephemeral half. With a wrapped size of 32, 64
        // bytes are written from off: the ephemeral secret fills off to off+31 and the static
        // secret fills off+32 to off+63.
        xAgreement.calculateAgreement(peerPair.getStaticPublicKey(), sharedSecret, off + xAgreement.getAgreementSize());
    }

    @Override
    public int getAgreementSize()
    {
        return xAgreement.getAgreementSize() * 2;
    }
}
