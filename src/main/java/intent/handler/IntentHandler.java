/*
 * Handler for window intents: accepts tells from a package name whether this handler takes the
 * intent, and launch opens it in the given activity, returning a boolean and possibly throwing.
 */
package intent.handler;

import app.protocol.WindowDefinition;

import androidx.fragment.app.FragmentActivity;

import eu.pelravex.base.system.eWindowIntent;

public interface IntentHandler {

	boolean accepts(String packageName);

	boolean launch(FragmentActivity activity, eWindowIntent intent, WindowDefinition definition) throws Exception;
}
