/*
 * Limits a search configuration to a fixed set of window identifiers, answering true only for the
 * listed ids and false for every other window.
 */
package app.config3;

import app.config5.SearchConfig;
import app.menuaction.WindowDescription;

public class AllowedWindowFilter extends SearchConfig {

    @Override
    public boolean isSupportedForWindow(WindowDescription w) {
        // Membership is an exact match on the window id; to allow another window, add a case label
        // above the shared return.
        switch (w.getWindowId()) {
            case -145:
            case -134:
            case 7:
            case 11:
            case 13:
            case 27:
            case 33:
            case 37:
            case 92:
            case 142:
            case 179:
            case 184:
            case 201:
            case 211:
            case 242:
            case 253:
            case 254:
            case 255:
            case 518:
                return true;
            default:
                return false;
        }

    }
}
