package app.qrcode;

/**
 * Runs the action for the content read from a QR code.
 */
public interface ContentVisitor {

    /**
     * Opens the link the QR code holds.
     */
    void openLink();
}
