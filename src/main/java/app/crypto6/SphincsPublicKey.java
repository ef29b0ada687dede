package app.crypto6;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;
import a.ib0.a_2;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import a.v20.i1;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.pqc.jcajce.interfaces.SPHINCSKey;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

/**
 * Public key whose tree parameters and key parameters are transient; Java serialization stores
 * only the encoded form.
 */
public class SphincsPublicKey
        implements PublicKey, SPHINCSKey {
    public static final long serialVersionUID = 1L;
    public transient ASN1ObjectIdentifier treeParams;
    public transient SPHINCSPublicKeyParameters keyParams;

    public SphincsPublicKey(ASN1ObjectIdentifier treeParams, SPHINCSPublicKeyParameters keyParams) {
        this.treeParams = treeParams;
        this.keyParams = keyParams;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();

        // Reads the bytes written by writeObject and rebuilds both transient fields from them.
        byte[] enc = (byte[]) in.readObject();

        initFromEncoded(i1.G(enc));
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException {
        out.defaultWriteObject();

        // Written after the default fields so readObject finds the bytes at the same position.
        out.writeObject(getEncoded());
    }

    @Override
    public byte[] A0() {
        return this.keyParams.e();
    }

    public CipherParameters getPrivateParams() {
        return this.keyParams;
    }

    public ASN1ObjectIdentifier getTreeParams() {
        return this.treeParams;
    }

    public final void initFromEncoded(i1 info)
            throws IOException {
        // Tree parameters come from the algorithm parameters inside info, and key parameters from
        // the whole info.
        this.treeParams = SPHINCS256KeyParams.getInstance(info.C().G()).D().C();
        this.keyParams = ((SPHINCSPublicKeyParameters) PublicKeyFactory.createKey(info));
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if ((o instanceof SphincsPublicKey)) {
            SphincsPublicKey k = (SphincsPublicKey) o;

            // Equal only when the tree parameters match and the key bytes are equal element by
            // element.
            return (this.treeParams.J(k.treeParams)) && (Arrays.equals(this.keyParams.e(), k.keyParams.e()));
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    @Override
    public byte[] getEncoded() {
        try {
            ASN1Object info;
            // When key parameters supply their own value, the encoding is built from them;
            // otherwise it is built from the tree parameters and key bytes.
            if (this.keyParams.d() != null) {
                info = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.keyParams);
            } else {
                AlgorithmIdentifier algParams = new AlgorithmIdentifier(n.r, new SPHINCS256KeyParams(
                        new AlgorithmIdentifier(this.treeParams)));

                info = new i1(algParams, this.keyParams.e());
            }
            return info.getEncoded();
        } catch (IOException ex) {
        }
        return null;
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        // Uses the same two parts that equals compares, so equal keys always hash alike.
        return this.treeParams.hashCode() + 37 * a_2.t0(this.keyParams.e());
    }

    public SphincsPublicKey(i1 info) throws IOException {
        initFromEncoded(info);
    }
}
