/*
 * Combines the given change events with the follow-up events that the binding registry computes
 * over the current fields, then dispatches all of them in one batch.
 */
package welnono.core;

import app.model.PropertyEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class FieldRefresher {

	public static void refreshFields(DynamicFormContext context, List<PropertyEvent> changeEvents) {
		ArrayList<PropertyEvent> resultEvents = new ArrayList<>(changeEvents);
		context.getRefresher().adjustBusy(true);

		HashSet<PropertyEvent> trigger = new HashSet<>(changeEvents);
		List<PropertyEvent> refreshEvents = new ArrayList<>(context.getFormState().refresh(trigger, context.getFields().getFields()));
		resultEvents.addAll(refreshEvents);

		// The busy count must drop before dispatch, because RefreshCoordinator.dispatch returns
		// without doing anything while busyCount is above zero.
		context.getRefresher().adjustBusy(false);
		context.getRefresher().dispatch(resultEvents);
	}
}
