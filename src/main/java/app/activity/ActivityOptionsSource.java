/*
 * Per-path switches for the sliding menu, title and back button, looked up as a named service.
 */
package app.activity;

import app.core.NamedService;

public interface ActivityOptionsSource extends NamedService {

    String ACTIVITY_OPTIONS_KEY = "FRAGMENT_ACTIVITY_OPTIONS";

    boolean isSlidingMenuEnabled(String path);

    boolean isTitleVisible(String path);

    boolean isBackButtonVisible(String path);

}
