/*
 * Checked exception that wraps a SummaryDetailException. Its message is the detail's text,
 * formatted once at construction in the JVM default locale.
 */
package app.errors;

import java.util.Locale;

public class ReportedException extends Exception {
    public SummaryDetailException detail;

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    public Throwable cause;

    public ReportedException(SummaryDetailException detail) {
        super(detail.getText(Locale.getDefault()));
        this.detail = detail;
    }

    public ReportedException(SummaryDetailException detail, Throwable cause) {
        super(detail.getText(Locale.getDefault()));
        this.detail = detail;
        this.cause = cause;
    }

    public SummaryDetailException getDetail() { return this.detail; }
}
