package app.service;

/**
 * The QR code service, looked up in the service locator under KEY.
 */
public interface QrCodeService {

    String KEY = "QR_CODE_SERVICE";
}
