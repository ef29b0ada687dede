/*
 * Wraps a SPHINCS-256 public key as a JCA PublicKey that holds the tree digest OID and the
 * library's key parameters. A key is built either from those two values or from a
 * SubjectPublicKeyInfo through initFromEncoded, and getEncoded turns it back into that X.509
 * structure. Both fields are transient, so Java serialization writes only the encoded bytes and
 * rebuilds both fields from them on read.
 */
package app.crypto6;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.pqc.jcajce.interfaces.SPHINCSKey;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;

public class SphincsPublicKey
        implements PublicKey, SPHINCSKey {
    public static final long serialVersionUID = 1L;
    public transient ASN1ObjectIdentifier treeParams;
    public transient SPHINCSPublicKeyParameters keyParams;

    public SphincsPublicKey(ASN1ObjectIdentifier treeParams, SPHINCSPublicKeyParameters keyParams) {
        this.treeParams = treeParams;
        this.keyParams = keyParams;
    }

    /**
     * Reads the encoded bytes after the default fields, in the same order writeObject wrote them,
     * and rebuilds both transient fields from them.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();

        byte[] enc = (byte[]) in.readObject();

        initFromEncoded(SubjectPublicKeyInfo.getInstance(enc));
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException {
        out.defaultWriteObject();

        out.writeObject(getEncoded());
    }

    @Override
    public byte[] getKeyData() {
        return this.keyParams.getKeyData();
    }

    public CipherParameters getPrivateParams() {
        return this.keyParams;
    }

    public ASN1ObjectIdentifier getTreeParams() {
        return this.treeParams;
    }

    /**
     * The tree digest OID comes from the SPHINCS256KeyParams in the algorithm parameters. The key
     * parameters come from the library factory, and the cast throws ClassCastException if the
     * factory returns another key type.
     */
    public final void initFromEncoded(SubjectPublicKeyInfo info)
            throws IOException {
        this.treeParams = SPHINCS256KeyParams.getInstance(info.getAlgorithm().getParameters()).getTreeDigest().getAlgorithm();
        this.keyParams = ((SPHINCSPublicKeyParameters) PublicKeyFactory.createKey(info));
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if ((o instanceof SphincsPublicKey)) {
            SphincsPublicKey k = (SphincsPublicKey) o;

            // Two keys match when their tree digest OIDs are equal and their raw key bytes are
            // equal element by element, not by array identity.
            return (this.treeParams.equals(k.treeParams)) && (Arrays.areEqual(this.keyParams.getKeyData(), k.keyParams.getKeyData()));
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
            // When the key parameters carry a tree digest, the library factory builds the
            // structure. Otherwise it is built by hand from the sphincs256 OID, with treeParams
            // wrapped as its parameters and the raw key bytes as the key.
            if (this.keyParams.getTreeDigest() != null) {
                info = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.keyParams);
            } else {
                AlgorithmIdentifier algParams = new AlgorithmIdentifier(PQCObjectIdentifiers.sphincs256, new SPHINCS256KeyParams(
                        new AlgorithmIdentifier(this.treeParams)));

                info = new SubjectPublicKeyInfo(algParams, this.keyParams.getKeyData());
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
        // For example, a tree hash of 5 and a key-data hash of 2 give 5 + 37 * 2 = 79; the sum
        // uses int arithmetic and may wrap.
        return this.treeParams.hashCode() + 37 * Arrays.hashCode(this.keyParams.getKeyData());
    }

    public SphincsPublicKey(SubjectPublicKeyInfo info) throws IOException {
        initFromEncoded(info);
    }
}
