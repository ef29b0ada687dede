package app.crypto4;

import app.asn1.ObjectIdentifier;
import app.x500.Converter2;
import app.x500.RelativeDistinguishedName;
import app.x500.style.DistinguishedNameStyle;
import app.x500.style.IetfUtils;

public class SubjectName {

	public final Converter2 name;

	/**
	 * A null name is rejected at construction, so the getters never see one.
	 */
	public SubjectName( final Converter2 name )
	{
		if ( name == null )
		{
			throw new IllegalStateException( "X500Name can not be null" );
		}
		this.name = name;
	}

	public String getCommonName()
	{
		return getAttributeValue( name, DistinguishedNameStyle.COMMON_NAME );
	}

	public String getOrganization()
	{
		return getAttributeValue( name, DistinguishedNameStyle.ORGANIZATION );
	}

	public String getCountry()
	{
		return getAttributeValue( name, DistinguishedNameStyle.COUNTRY );
	}

	public String getAttribute( ObjectIdentifier id )
	{
		return getAttributeValue( name, id );
	}

	/**
	 * Returns an empty string unless exactly one RDN carries the attribute. Zero or repeated
	 * occurrences both give "". Only the first value of that RDN is used.
	 */
	public final String getAttributeValue( Converter2 name, ObjectIdentifier id )
	{
		RelativeDistinguishedName[] rdNs = name.getRdns( id );

		if ( rdNs.length == 1 )
		{
			return IetfUtils.valueToString( rdNs[0].getFirst().getValue() );
		}
		else
		{
			return "";
		}
	}
}
