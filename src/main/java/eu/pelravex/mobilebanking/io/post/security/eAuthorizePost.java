/*
 * Request body for the AUTH call, carrying an operation number, an authorization code, an optional
 * signature and optional parameters as XML elements p0 to p3.
 */
package eu.pelravex.mobilebanking.io.post.security;

import app.util2.Base64Utils;

import android.text.TextUtils;

import com.dorrebex.datatypes.Base64;
import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

@Order(elements = {"id", "p0", "p1", "p2", "p3"})
public class eAuthorizePost extends PostInfoImpl {
	public final static String NAME = "AUTH";

	@Element(name = "p0", required = false)
	private String operationNumber;

	@Element(name = "p1", required = false)
	private String authCode;

	@Element(name = "p2", required = false)
	private Base64 authSignature;

	@Element(name = "p3", required = false)
	private Dictionary authParameters;

	// The code is sent Base64-encoded from its bytes in the platform default charset. A null or
	// empty code leaves p1 null.
	public eAuthorizePost(String aOperationNumber, String aAuthCode, Base64 aAuthSignature, Dictionary aAuthParameters) {
		super(NAME);
		operationNumber = aOperationNumber;

		if (!TextUtils.isEmpty(aAuthCode)) {
			this.authCode = Base64Utils.encode(aAuthCode.getBytes());
		}

		authSignature = aAuthSignature;
		authParameters = aAuthParameters;
	}

	// Code-only form: signature and parameters stay null.
	public eAuthorizePost(String aOperationNumber, String aAuthCode) {
		super(NAME);
		operationNumber = aOperationNumber;
		if (!TextUtils.isEmpty(aAuthCode)) {
			this.authCode = Base64Utils.encode(aAuthCode.getBytes());
		}
	}

}
