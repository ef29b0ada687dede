/*
 * Adapts Frodo public key parameters to the JCA PublicKey and FrodoKey interfaces, with X.509
 * SubjectPublicKeyInfo as the encoded form. decodeKey turns that structure into parameters for
 * both the info constructor and readObject, and getEncoded rebuilds it from the parameters.
 * Serialization stores only those encoded bytes after the default fields, because the parameter
 * field is transient. Equality and hashCode both use the raw parameter encoding, so they stay
 * consistent.
 */
package app.crypto.frodo;

import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.pqc.crypto.frodo.FrodoPublicKeyParameters;
import org.bouncycastle.pqc.jcajce.spec.FrodoParameterSpec;
import org.bouncycastle.pqc.jcajce.interfaces.FrodoKey;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

public class FrodoPublicKey
        implements PublicKey, FrodoKey
{

    public static final long serialVersionUID = 1L;
    public transient FrodoPublicKeyParameters key;


    public FrodoPublicKey(SubjectPublicKeyInfo info)
            throws IOException
    {
        decodeKey(info);
    }

    public FrodoPublicKey(FrodoPublicKeyParameters key)
    {
        this.key = key;
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        byte[] enc = (byte[]) in.readObject();

        decodeKey(SubjectPublicKeyInfo.getInstance(enc));
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        out.defaultWriteObject();

        // Writes the X.509 encoding that readObject reads back; getEncoded yields null if encoding
        // throws IOException.
        out.writeObject(this.getEncoded());
    }

    public FrodoPublicKeyParameters getKey()
    {
        return key;
    }

    public final void decodeKey(SubjectPublicKeyInfo info)
            throws IOException
    {
        // The cast throws ClassCastException if the info holds a key of another algorithm.
        key = (FrodoPublicKeyParameters) PublicKeyFactory.createKey(info);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof FrodoPublicKey)
        {
            FrodoPublicKey other = (FrodoPublicKey) o;

            return Arrays.equals(key.getEncoded(), other.key.getEncoded());
        }

        return false;
    }

    @Override
    public FrodoParameterSpec getParameterSpec()
    {
        // Maps the parameter set's name back to the matching FrodoParameterSpec.
        return FrodoParameterSpec.fromName(key.getParameters().getName());
    }

    @Override
    public final String getAlgorithm()
    {
        return "Frodo";
    }

    @Override
    public byte[] getEncoded()
    {
        try
        {
            return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(key).getEncoded();
        }
        catch (IOException e)
        {
            return null;
        }
    }

    @Override
    public String getFormat()
    {
        return "X.509";
    }

    @Override
    public int hashCode()
    {
        // Hashes the same bytes that equals compares, so equal keys share a hash code.
        return org.bouncycastle.util.Arrays.hashCode(key.getEncoded());
    }
}
