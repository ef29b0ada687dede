/*
 * Builds the rules that decide whether a query is encrypted, signed or both. buildRules fills two
 * CryptoHandlerRegistry instances, passed first and second to QueryCryptoManager, with handlers
 * keyed by post name or by package; two of those rules read the activation flag from preferences
 * each time they are asked. The returned manager resolves a mode through its superclass and then
 * passes it through enhancer, so the enhancer has the final say on every mode.
 */
package crypto.rules;

import static eu.pelravex.android.finance.security.cms.CryptoQueryMode.ENCRYPT;
import static eu.pelravex.android.finance.security.cms.CryptoQueryMode.ENCRYPT_AND_SIGN;
import static eu.pelravex.android.finance.security.cms.CryptoQueryMode.SIGN;

import app.config3.CryptoQueryModeResolver;
import app.prefs2.PrefsFactory;
import app.query.builder.QueryElements;
import app.query.crypto.CryptoHandlerRegistry;
import app.query.crypto.PackageCryptoHandler;
import app.query.crypto.PostCryptoHandler;
import app.query.crypto.QueryCryptoManager;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

public class CryptoRuleSet {
	public static final String LOAN_CALCULATOR_PACKAGE = "EMB_LoanCalculator";
	public static final String NEW_ACCOUNT_PACKAGE = "EMB_NewAccount_Execute";
	public PrefsFactory preferences;
	/**
	 * Applied to every mode the manager resolves, after the registries have been consulted.
	 */
	public CryptoQueryModeResolver enhancer;

	public CryptoRuleSet(PrefsFactory preferences, CryptoQueryModeResolver enhancer) {
		this.preferences = preferences;
		this.enhancer = enhancer;
	}

	/**
	 * Static accessor the anonymous manager uses to reach the enhancer of the enclosing instance.
	 */
	public static CryptoQueryModeResolver getEnhancer(final CryptoRuleSet that) {
		return that.enhancer;
	}

	public QueryCryptoManager buildRules() {
		CryptoHandlerRegistry postEncryptRegistry = new CryptoHandlerRegistry();
		CryptoHandlerRegistry postSignRegistry = new CryptoHandlerRegistry();

		// Each PostCryptoHandler ties one post name to a fixed mode.
		postEncryptRegistry.addPostHandler(new PostCryptoHandler("HELLO", ENCRYPT));

		postEncryptRegistry.addPostHandler(new PostCryptoHandler("LOGIN_INIT", ENCRYPT));

		postEncryptRegistry.addPostHandler(new PostCryptoHandler("LOGIN_AUTH", ENCRYPT_AND_SIGN));

		postEncryptRegistry.addPostHandler(new PostCryptoHandler("ACTV_INIT", ENCRYPT));
		postEncryptRegistry.addPostHandler(new PostCryptoHandler("ACTV_AUTH", ENCRYPT));

		postEncryptRegistry.addPostHandler(new PostCryptoHandler("SET_PASS", ENCRYPT));
		postEncryptRegistry.addPostHandler(new PostCryptoHandler("CHANGE_PASS", ENCRYPT));

		postEncryptRegistry.addPostHandler(new PostCryptoHandler("SET_PIN", ENCRYPT));
		postEncryptRegistry.addPostHandler(new PostCryptoHandler("CHANGE_PIN", ENCRYPT));
		postEncryptRegistry.addPostHandler(new PostCryptoHandler("TOKEN_INIT", ENCRYPT));
		postEncryptRegistry.addPostHandler(new PostCryptoHandler("TOKEN_AUTH", ENCRYPT));

		// Unlike the fixed handlers, the "AUTH" rule picks its mode from the activation flag when
		// it is asked.
		postEncryptRegistry.addPostHandler(new PostNameCryptoRule("AUTH", this.preferences));

		// "HELLO" and "TOKEN_INIT" are also in the first registry with other modes; the two
		// registries stay separate and are both handed to the manager.
		postSignRegistry.addPostHandler(new PostCryptoHandler("HELLO", SIGN));
		postSignRegistry.addPostHandler(new PostCryptoHandler("TOKEN_INIT", ENCRYPT_AND_SIGN));

		// PackageInfoCryptoRule matches on name and index together, so these two entries apply
		// only to "DF" packages with exactly these indexes.
		postEncryptRegistry.addPackageHandler(new PackageInfoCryptoRule(new PackageInfoImpl("DF", NEW_ACCOUNT_PACKAGE), ENCRYPT));
		postEncryptRegistry.addPackageHandler(new PackageInfoCryptoRule(new PackageInfoImpl("DF", LOAN_CALCULATOR_PACKAGE), ENCRYPT));

		postSignRegistry.addPackageHandler(new PackageCryptoHandler("AS", SIGN));
		postSignRegistry.addPackageHandler(new PackageCryptoHandler("TI", ENCRYPT_AND_SIGN));
		// "AT" is matched by name alone, and its mode depends on the activation flag.
		postSignRegistry.addPackageHandler(new PackageNameCryptoRule("AT", this.preferences));
		// This "DF" entry carries no index argument; because PackageInfoCryptoRule also compares
		// indexes, it matches only packages whose index equals the one this constructor sets, not
		// the two indexed "DF" entries below.
		postSignRegistry.addPackageHandler(new PackageInfoCryptoRule(new PackageInfoImpl("DF"), SIGN));
		postSignRegistry.addPackageHandler(new PackageInfoCryptoRule(new PackageInfoImpl("DF", NEW_ACCOUNT_PACKAGE), SIGN));
		postSignRegistry.addPackageHandler(new PackageInfoCryptoRule(new PackageInfoImpl("DF", LOAN_CALCULATOR_PACKAGE), SIGN));

		return new QueryCryptoManager(postEncryptRegistry, postSignRegistry) {

			@Override
			public CryptoQueryMode resolve(QueryElements query, PackageMap packageMap, CryptoHandlerRegistry commDefinition) {
				// Example: if the superclass resolves SIGN, the query uses whatever
				// enhancer.resolve(SIGN) returns.
				return CryptoRuleSet.getEnhancer(CryptoRuleSet.this).resolve(super.resolve(query, packageMap, commDefinition));
			}
		};
	}
}
