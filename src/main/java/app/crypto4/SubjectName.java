/*
 * Wraps a required X.500 name and reads single attribute values from it. The common name,
 * organization and country accessors, and the lookup by identifier, all go through
 * getAttributeValue, which returns text only when exactly one RDN holds the requested type.
 */
package app.crypto4;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;

public class SubjectName {

	public final X500Name name;

	public SubjectName( final X500Name name )
	{
		if ( name == null )
		{
			throw new IllegalStateException( "X500Name can not be null" );
		}
		this.name = name;
	}

	public String getCommonName()
	{
		return getAttributeValue( name, BCStyle.CN );
	}

	public String getOrganization()
	{
		return getAttributeValue( name, BCStyle.O );
	}

	public String getCountry()
	{
		return getAttributeValue( name, BCStyle.C );
	}

	public String getAttribute( ASN1ObjectIdentifier id )
	{
		return getAttributeValue( name, id );
	}

	/**
	 * Reads from the name passed in, not from the field, so it also works on other X500Name
	 * objects.
	 */
	public final String getAttributeValue( X500Name name, ASN1ObjectIdentifier id )
	{
		RDN[] rdNs = name.getRDNs( id );

		// Zero matches, or several, such as two OU entries, both give the empty string instead of
		// a choice or an error.
		if ( rdNs.length == 1 )
		{
			// In a multi-valued RDN only the first type-value pair is used; IETFUtils turns the
			// ASN.1 value into its string form.
			return IETFUtils.valueToString( rdNs[0].getFirst().getValue() );
		}
		else
		{
			return "";
		}
	}
}
