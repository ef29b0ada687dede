package app.security;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.x509.X509Name;

import java.io.IOException;
import java.security.Principal;
import java.util.Hashtable;
import java.util.Vector;

/**
 * An X.500 name that can also be used as a {@link java.security.Principal}.
 */
public class DistinguishedName extends X509Name implements Principal {

    /**
     * Constructs the name from the encodable's ASN.1 sequence.
     */
    public DistinguishedName(org.bouncycastle.asn1.x500.X500Name encodable) {
	// The cast fails with ClassCastException when encodable.toASN1Primitive() is not a sequence.
	super((ASN1Sequence) encodable.toASN1Primitive());
    }

	   public static ASN1Sequence parseSequence(ASN1InputStream in)
			    throws IOException {


			// IllegalArgumentException is turned into IOException, so callers of the byte
			// constructor handle one checked exception.
			try {
				return ASN1Sequence.getInstance(in.readObject());
			} catch (IllegalArgumentException ex) {

				throw new IOException("not an ASN.1 Sequence: " + ex);
			}
		}

	   public DistinguishedName( byte[] input )
			    throws IOException {

			super( parseSequence( new ASN1InputStream( input ) ) );

		}
	   
	   
    /**
     * Return the ASN.1 sequence DER encoded.
     */
    @Override
    public byte[] getEncoded() {
	try {
	    return getEncoded("DER");
        } catch (IOException ex) {
	    // getEncoded declares no checked exception, so an encoding failure is rethrown unchecked.
	    throw new RuntimeException(ex.toString());
	}
    }

    /**
     * Returns the string form of this name.
     */
   @Override
   public String getName() {
	    // The Principal name is exactly the toString form.
	    return toString();
    }
	
    /**
     * Constructs a copy of the given name.
     */
    public DistinguishedName(X509Name bufIn) {
	// Throws ClassCastException when bufIn.toASN1Primitive() is not a sequence.
	super((ASN1Sequence)bufIn.toASN1Primitive());
    }

    /**
     * Construct a name from a string.
     */
    public DistinguishedName(String str) {
	super(str);
    }

    /**
     * Construct a name from a hashtable of attributes.
     */
    public DistinguishedName(Hashtable table) {
	super(table);
    }

    /**
     * Construct a name from a Vector of object IDs and
     * a hashtable of values.
     */
    public DistinguishedName(Vector oids, Hashtable values) {
	super(oids, values);
    }

    public DistinguishedName(Vector oids, Vector values) {
	super(oids, values);
    }
    public DistinguishedName(boolean canonical, String name) {
	super(canonical, name);
    }

    
    public DistinguishedName(boolean canonical, Hashtable table, String defaultType) {
	super(canonical, table, defaultType);
    }

}
