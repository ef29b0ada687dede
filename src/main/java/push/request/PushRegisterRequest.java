/*
 * Builds the server request that registers a device for push notifications. It has a five-second
 * timeout and four positional parameters: device id, registration id, notification status and a
 * fixed platform value.
 */
package push.request;

import app.converter.BooleanConverter;
import app.converter.HexConverter;
import app.converter.StringConverter;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.mobilebanking.logic.common.types.eHex;
import eu.pelravex.model.io.PackagePostQuery;

public class PushRegisterRequest extends PackagePostQuery {

	public PushRegisterRequest(String aDeviceId, String aRegistrationId, Boolean aNotificationStatus) {
		super("PUSH_REGISTER", 4);

		setCommunicationType(CommunicationType.SERVER);
		setTimeout(5000);

		// Each value is written at the position given by its converter key, from 0 to 3 in
		// declaration order.
		setParameter(PushRegisterParams.deviceIdKey, aDeviceId);
		setParameter(PushRegisterParams.registrationIdKey, aRegistrationId);
		setParameter(PushRegisterParams.notificationKey, aNotificationStatus);
		setParameter(PushRegisterParams.platformKey, new eHex("1"));
	}

	/**
	 * Positional keys of the push register parameters.
	 */
	public interface PushRegisterParams {
		/**
		 * These fields of the interface are implicitly static and final, so every request shares
		 * the same converter instances.
		 */
		StringConverter deviceIdKey = new StringConverter(0);
		StringConverter registrationIdKey = new StringConverter(1);
		BooleanConverter notificationKey = new BooleanConverter(2, true);
		HexConverter platformKey = new HexConverter(3);
	}
}
