/*
 * Abstraction for anything that reports the CommunicationType in use.
 */
package app.communication4;

import eu.pelravex.android.finance.communication.CommunicationType;

public interface CommunicationTypeProvider {

    CommunicationType getCommunicationType();
}
