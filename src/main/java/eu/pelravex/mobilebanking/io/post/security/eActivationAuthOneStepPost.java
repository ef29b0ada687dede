/*
 * Request body for the ACTV_AUTH activation call. Login, password and phone number go into
 * elements p0 to p2; app name, token, captcha, refuse flag and dictionary go into the optional
 * elements p3 to p7. Each constructor fills a different subset, and fields it does not set stay
 * null.
 */
package eu.pelravex.mobilebanking.io.post.security;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Output follows this list, so p7 is written last even though its field is declared fourth.
 */
@Order(elements = {"id", "p0", "p1", "p2", "p3", "p4", "p5", "p6", "p7"})
public class eActivationAuthOneStepPost extends PostInfoImpl {
	public final static String NAME = "ACTV_AUTH";

	@Element(name = "p0", required = false)
	private String login;

	@Element(name = "p1", required = false)
	private String password;

	@Element(name = "p2", required = false)
	private String phoneNumber;

	@Element(name = "p7", required = false)
	private Dictionary dictionary;

	@Element(name = "p3", required = false)
	private String userAppName;

	@Element(name = "p4", required = false)
	private String token;

	@Element(name = "p5", required = false)
	private String captcha;

	@Element(name = "p6", required = false)
	private Boolean refuseActivation;

	public eActivationAuthOneStepPost(String aLogin, String aPassword, String aPhoneNumber) {
		super(NAME);
		login = aLogin;
		password = aPassword;
		phoneNumber = aPhoneNumber;
	}

	public eActivationAuthOneStepPost(String aLogin, String aPassword, String aPhoneNumber, Dictionary aDictionary) {
		super(NAME);
		login = aLogin;
		password = aPassword;
		phoneNumber = aPhoneNumber;
		dictionary = aDictionary;
	}

	// The boolean is boxed into refuseActivation, so this constructor always sets p6, while the
	// other constructors leave it null.
	public eActivationAuthOneStepPost(
		String aLogin,
		String aPassword,
		String aPhoneNumber,
		String aUserAppName,
		String aToken,
		String aCaptcha,
		boolean aRefuseActivation
	) {
		super(NAME);
		login = aLogin;
		password = aPassword;
		phoneNumber = aPhoneNumber;
		userAppName = aUserAppName;
		token = aToken;
		captcha = aCaptcha;
		refuseActivation = aRefuseActivation;
	}

}
