/*
 * Describes a request to sign an authorization digest. It carries the data set and authorization
 * id, and the annotated resolver turns it into a SignedDigest.
 */
package app.auth.digest;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;
import com.dorrebex.android.modules.authorization.AuthorizationDataSet;
import com.dorrebex.datatypes.Base64;

@DefaultResolver(SignAuthDigestActionResolver.class)
public class SignAuthDigestAction implements Action2<SignedDigest> {
	
	public String authorizationId;
	
	public AuthorizationDataSet dataSet;
	
	
	public SignAuthDigestAction(AuthorizationDataSet dataSet, String authorizationId) {
		
		this.authorizationId = authorizationId;
		this.dataSet = dataSet;
	}
	
	public String getAuthorizationId() {
		return authorizationId;
	}
	
	public AuthorizationDataSet getDataSet() {
		return dataSet;
	}
	
	/**
	 * Reads the digest from the first entry of the data set's authorization table; this is the
	 * only value the resolver signs.
	 */
	public Base64 getDigest() {
		return dataSet.getData().getAuthorizationTable().getFirst().getDataDigest();
	}
	
}
