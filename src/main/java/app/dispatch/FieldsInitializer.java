package app.dispatch;

import app.model.FieldsProvider;
import app.model.PropertyEvent;

import forms.binding.BindingRegistry;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Passes property changes on to the listeners bound in the registry. Listeners may change other
 * properties in turn; those are passed on as well, until no further property changes.
 */
public class FieldsInitializer implements ChangeDispatcher {

	public FieldsProvider fieldsProvider;
	public BindingRegistry bindingRegistry;

	public FieldsInitializer(FieldsProvider fieldsProvider, BindingRegistry bindingRegistry) {
		this.fieldsProvider = fieldsProvider;
		this.bindingRegistry = bindingRegistry;
	}

	@Override
	public void dispatch(List<PropertyEvent> events) {
		Set<PropertyEvent> keys = new HashSet<>(events);
		while (!keys.isEmpty()) {
			keys = bindingRegistry.refresh(keys, fieldsProvider.getFields());
		}
	}
}
