/*
 * Maps a content-type string from QR code data to a constant whose action is run with a
 * ContentVisitor: "httplink" calls openLink, and any string that matches no constant resolves to
 * NONE, which does nothing.
 */
package eu.pelravex.mobilebanking.ui.qrcode.offline;

import app.qrcode.ContentVisitor;

public enum QrCodeContentType {

	NONE("") {
		@Override
		public void qrCodeContentAction(ContentVisitor contentVisitor) {
		}
	},
	HTTPLINK("httplink") {
		@Override
		public void qrCodeContentAction(ContentVisitor contentVisitor) {
			contentVisitor.openLink();
		}
	};

	private String value;

	/**
	 * Linear scan with exact, case-sensitive equals; unknown strings fall back to NONE.
	 */
	public static QrCodeContentType getType(String value) {
		for (QrCodeContentType type : QrCodeContentType.values()) {
			if (value.equals(type.value)) {
				return type;
			}
		}
		return NONE;
	}

	private QrCodeContentType(String value) {
		this.value = value;
	}

	public abstract void qrCodeContentAction(ContentVisitor contentVisitor);
}
