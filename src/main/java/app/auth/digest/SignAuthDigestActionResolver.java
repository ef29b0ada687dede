/*
 * Signs an authorization digest as an asynchronous task. execute injects the CryptoProcessor, then
 * passes executeTask a DigestSigner holding that processor and a one-element array with the
 * action's digest.
 */
package app.auth.digest;

import app.action8.AsyncTaskPresenter;
import kotlin.jvm.functions.Function1;
import app.di.ComponentRegistry;
import app.security.keys.CryptoProcessor;

import com.dorrebex.datatypes.Base64;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import javax.inject.Inject;

public class SignAuthDigestActionResolver extends AsyncTaskPresenter<SignAuthDigestAction, SignedDigest> {
	
	@Inject
	public CryptoProcessor cmsModule;
	
	
	@Override
	public void execute(SignAuthDigestAction action) {
		
		// Injection must come first because DigestSigner copies cmsModule when it is built;
		// otherwise it would keep whatever the field held before.
		ComponentRegistry.inject(this);
		
		executeTask(new DigestSigner(cmsModule), new Base64[]{action.getDigest()});
	}
	
	
	/** Encrypts the authorization digest with the CMS module. */
	public static class DigestSigner implements Function1<Base64[], SignedDigest> {
		
		public CryptoProcessor cmsModule;
		
		
		public DigestSigner(CryptoProcessor cmsModule) {
			this.cmsModule = cmsModule;
		}
		
		@Override
		public SignedDigest invoke(Base64[] params) {
			
			// Only the first element is read. A null digest gives a null result, and any failure
			// in protect is rethrown as IllegalStateException.
			Base64 digest = params[0];
			if (digest == null) {
				return null;
			}
			
			try {
				final Base64 signedAnswer = Base64.wrap(cmsModule.protect(digest.getBytes(), CryptoQueryMode.ENCRYPT));
				return new SignedDigest(signedAnswer);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			
		}
	}
	
}
