/*
 * Drives a server-defined dynamic form. The constructor builds a DynamicFormParams query from the
 * template parameters and registers it with communicationStarter. export then reads the matching
 * cached DynamicFormPackage, splits its elements into groups and prepares encryption helpers from
 * the package's additional data. The send methods post the filled form through a PackagePostQuery
 * with a chosen listener. export must run before getParts or getCryptoHandler return anything
 * useful, because parts stays null and cryptoHandlers stays empty until then.
 */
package app.dynamicform;

import app.cache.PackageCache;
import app.certificate.AuthorizationHandler;
import app.certificate.CommunicationHandler;
import app.communication2.MaintenanceListener;
import app.crypto8.CertificateCipher;
import app.crypto8.PublicKeyCipher;
import app.crypto8.TextCipher;
import app.cryptoparams.NaiveCryptoParams;
import app.form3.FormController;
import app.dynamicform.groups.ElementGroup;
import app.forms.DynamicFormGroups;
import app.offline.IndexedPackageInfo;
import app.session.ProfileManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorrebex.android.modules.dynamicform.DynamicFormAdditionalData;
import com.dorrebex.android.modules.dynamicform.DynamicFormData;
import com.dorrebex.android.modules.dynamicform.DynamicFormPackage;
import com.dorrebex.android.modules.dynamicform.DynamicFormParams;
import com.dorrebex.datatypes.Base64;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicElementCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.base.DynamicFormPostInfo;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.model.io.PackageGetQuery;
import eu.pelravex.model.io.PackagePostQuery;
import eu.pelravex.model.io.eQuery;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public abstract class DynamicFormController extends FormController<DynamicFormFragment> {

	@Inject
	public NaiveCryptoParams naiveCryptoParams;

	@Inject
	public PackageCache cacheManager3;

	@Inject
	public ProfileManager sessionInfo;

	/**
	 * templateId, secondParam and thirdParam have no field initializers. Any values assigned to
	 * them while super(aParams) runs are therefore kept when the constructor body reads them.
	 */
	@Parameter(name = "PARAMETR", required = true)
	public String templateId;
	@Parameter(name = "PARAMETR_SECOND", required = false)
	public String secondParam;
	@Parameter(name = "PARAMETR_THIRD", required = false)
	public String thirdParam;

	@Parameter(name = "IS_WINDOW_IN_PROCESS")
	public boolean windowInProcess;

	public Dictionary startValues;
	public DynamicFormParams params;
	public List<ElementGroup> parts;
	/**
	 * Defaults to SUBMIT until setSubmitElement replaces it with the code of a concrete element.
	 */
	public eDynamicElementCode submitElement = eDynamicElementCode.SUBMIT;
	/**
	 * Maps an encryption method index to its cipher: key 1 holds the certificate cipher and key 2
	 * holds the public-key cipher, both filled by export.
	 */
	public HashMap<Integer, TextCipher> cryptoHandlers = new HashMap<>();

	public List<ElementGroup> getParts() {
		return parts;
	}

	/**
	 * Appends the parameter only when the session is ready and the parameter is neither null nor
	 * empty (TextUtils.isEmpty covers both). For example, "T1" with "42" gives "T1_42" in a ready
	 * session, while a null parameter or a session that is not ready leaves "T1". This method
	 * needs sessionInfo to be non-null.
	 */
	public String buildTemplateId(String templateId, String templateParametr) {
		if (sessionInfo.isReady() && !TextUtils.isEmpty(templateParametr)) {
			return templateId + "_" + templateParametr;
		}
		return templateId; 
	}

	public DynamicFormController(Bundle aParams) {
		super(aParams);
		// templateId is rewritten before params is built, so the query and the later cache lookup
		// both use the extended id.
		templateId = buildTemplateId(templateId, secondParam);

		// query
		params = new DynamicFormParams(templateId);
		// The object identifier and barcode are set only when the raw parameters are present;
		// absent ones leave DynamicFormParams as its constructor made it.
		if (secondParam != null) {
			params.setObjectIdentifier(secondParam);
		}
		if (thirdParam != null) {
			params.setBarcode(thirdParam);
		}
		// Query params must be set here so export's cache lookup and the request use the same
		// templateId.
		communicationStarter.addPackage(params);
	}

	@Override
	@Deprecated
	public Intent createIntent(Context fromActivity) {
		return null;
	}
	
	public String getTemplateId() {
		return templateId;
	}
	
	public String getSecondParam() {
		return secondParam;
	}	
	
	public Dictionary getStartValues() {
		return startValues;
	}

	public boolean isWindowInProcess() {
		return windowInProcess;
	}

	@Override
	public int getPort() {
		return 7680;
	}

	public void setSubmitElement(DynamicFormElementWithParams element) {
		// Enum.valueOf throws IllegalArgumentException when the element code matches no
		// eDynamicElementCode constant, and NullPointerException when the code is null.
		submitElement = eDynamicElementCode.valueOf(element.getElement().getCode());
	}

	public void setStartValues(Dictionary xmlStartValues) {
		this.startValues = xmlStartValues;
	}

	@Override
	public void export(PackageGetQuery aGetQuery) throws Exception {
		loadAdditionalActions();

		new IndexedPackageInfo("DF", templateId);
		// Looks up the package using the same params registered in the constructor. The cast
		// assumes the cached object is a DynamicFormPackage.
		DynamicFormPackage dfp=(DynamicFormPackage) cacheManager3.getCachedPackage(params);

		parts = DynamicFormGroups.groupElements(dfp);

		// Clearing first ensures that a second export never keeps a cipher whose certificate or
		// key has since disappeared from the package.
		cryptoHandlers.clear();
		if (!dfp.getData().getAdditionalDataTable().isEmpty()) {
			// Only the first additional-data row is used. Each cipher is added only when its
			// source value is non-null, so the map can end up with zero, one or two entries.
			DynamicFormAdditionalData additionalData = dfp.getData().getAdditionalDataTable().getFirst();
			Base64 certificate = additionalData.getCertificate();
			Base64 publicKey = additionalData.getPublicKey();
			// certyfikat
			if (null != certificate) {
				cryptoHandlers.put(Integer.valueOf(1), new CertificateCipher(certificate, naiveCryptoParams));
			}
			// klucz publiczny
			if(null != publicKey) {
				cryptoHandlers.put(Integer.valueOf(2), new PublicKeyCipher(publicKey));

			}
		}
	}

	public void sendPost(DynamicFormPostInfo aPostInfo) {
		// Uses the controller's default communication handler as the listener for the post.
		MaintenanceListener maintenanceListener = getCommunicationHandler();
		send(aPostInfo,  maintenanceListener);
	}
	
	public void send(DynamicFormPostInfo aPostInfo, MaintenanceListener maintenanceListener) {
		//post
		eQuery query=new PackagePostQuery(aPostInfo);
		query.queryListener = maintenanceListener;
		// The listener is attached before sendRequest, so it is in place when the request starts.
		query.sendRequest(false); 
	}

	public void sendWithHandler(DynamicFormPostInfo post, AuthorizationHandler postHandler) {
		// Passes this controller in both constructor slots and installs the caller's
		// AuthorizationHandler as the footer, so the post reports through that handler.
		CommunicationHandler authorizationHandler = new CommunicationHandler(this, this);
		authorizationHandler.setFooter(postHandler);
		send(post, authorizationHandler);
	}

	/**
	 * Returns null when export did not register a cipher for this index.
	 */
	public TextCipher getCryptoHandler(int aMethodIndex) {
		return cryptoHandlers.get(Integer.valueOf(aMethodIndex));
	}
}
