package app.dispatch;

import app.model.PropertyEvent;

import java.util.List;

/**
 * Receives the property changes of a form's fields, one batch at a time.
 */
public interface ChangeDispatcher {

	void dispatch(List<PropertyEvent> events);
}
