package app.forms.fields;

import app.reflection.AnnotationScanner;
import app.reflection.AnnotationScanner.AnnotatedMethod;
import app.binding.AnnotationBinder;
import welnono.core.DynamicFormContext;
import app.model.FormField;
import app.model.PropertyEvent;
import forms.binding.ValueListener;
import app.dispatch.ChangeDispatcher;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.welnono.fields.Property;
import com.dorrebex.welnono.items.annotations.ItemField;
import com.dorrebex.welnono.items.annotations.ItemPropertyChange;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;

public abstract class AbstractFormItem<VALUE_TYPE> implements DynamicItem<VALUE_TYPE> {

	@ItemField("DICTIONARY")
	private Dictionary parameters;

	/** Input label. */
	@ItemField("LABEL")
	protected String label;

	/** Info text describing the field. */
	@ItemField("INFO_TEXT")
	protected String infoText;

	/** Encryption setting of the field. */
	@ItemField("ENCRYPTION")
	protected Integer encryption = 0;

	/** Event handler used for notifying of item changes. */
	public ChangeDispatcher eventHandler;

	/** Field presented by this item. */
	public FormField field;

	/** Form context (engine, field states etc.). */
	public DynamicFormContext formContext;

	/**
	 * Method used for value change notification.
	 * 
	 * @param value property value.
	 */
	@ItemPropertyChange(Property.VALUE)
	public abstract void onValueChanged(PropertyEvent ev, @Nullable VALUE_TYPE value);

	/**
	 * Method used for allow-empty change notification.
	 * 
	 * @param value property value.
	 */
	@ItemPropertyChange(Property.ALLOW_EMPTY)
	public abstract void onAllowEmptyChanged(PropertyEvent ev, Boolean value);

	@ItemPropertyChange(Property.READ_ONLY)
	public abstract void onReadOnlyChanged(PropertyEvent ev, Boolean value);

	@ItemPropertyChange(Property.VISIBILITY)
	public abstract void onVisibilityChanged(PropertyEvent ev, Boolean value);

	@ItemPropertyChange(Property.LABEL_VISIBILITY)
	public abstract void onLabelVisibilityChanged(PropertyEvent ev, Boolean value);

	public abstract View buildView(ViewGroup parent);

	@Override
	public View createView(ViewGroup parent) {
		return buildView(parent);
	}

	@Nullable
	@Override
	public Dictionary getParameters() {
		return parameters;
	}

	/**
	 * Update the value of field (along with dependent properties and subscribers).
	 * 
	 * @param value new value
	 */
	public void updateValue(@Nullable VALUE_TYPE value) {
		// Stores and dispatches VALUE without calling applyValue, so a value coming from the input
		// is not written back into the view.
		storeValue(value);
		applyProperty(Property.VALUE);
	}

	@Override
	public void setDataProvider(ChangeDispatcher eventHandler) {
		this.eventHandler = eventHandler;
	}

	@Override
	public void initialize(FormField field, DynamicFormContext formContext) {
		// field and formContext are set before binding, so nothing bound can see them unset.
		this.field = field;
		this.formContext = formContext;
		AnnotationBinder.bind(this, field.getParameters());
	}

	/**
	 * Convenience method for applying property changes.
	 * 
	 * @param property changed property
	 */
	@Override
	public void applyProperty(Property property) {
		// A dispatcher given through setDataProvider takes precedence over the form refresher.
		ChangeDispatcher handler = (eventHandler != null) ? eventHandler : formContext.getRefresher();
		handler.dispatch(Collections.singletonList(new PropertyEvent(property, field.getId())));
	}

	public FormField getField() {
		return field;
	}

	@Nullable
	public VALUE_TYPE getStoredValue() {
		// Unchecked cast; a stored value of another type only fails where it is used as
		// VALUE_TYPE.
		return (VALUE_TYPE) field.getProperties().get(Property.VALUE).getValue();
	}

	/**
	 * Method that sets value of item.
	 */
	@Override
	public void setValue(@Nullable VALUE_TYPE value) {
		// The order is store, then sync the view, then dispatch, so listeners already read the new
		// stored value.
		storeValue(value);
		PropertyEvent ev = new PropertyEvent(Property.VALUE, field.getId());
		applyValue(ev, value);
		applyProperty(Property.VALUE);
	}

	/**
	 * Implementation can use this method to sync view content with underlying storage value. By
	 * default it simply notifies {@link #onValueChanged(PropertyEvent, Object)}.
	 * 
	 * @param ev event cause
	 * @param newValue new value
	 */
	public void applyValue(PropertyEvent ev, VALUE_TYPE newValue) {
		onValueChanged(ev, newValue);
	}

	/**
	 * Register all handlers for property changes.
	 */
	public void registerPropertyHandlers() {
		// Each annotated method is registered for its property on this field's id and invoked with
		// (event, value), so handlers must take exactly those two parameters.
		for (final AnnotatedMethod annotated : ((AnnotationScanner) null).scanMethods(getClass(), ItemPropertyChange.class).methods) {
			Property property = ((ItemPropertyChange) annotated.annotation).value();
			formContext.getFormState().register(new PropertyEvent(property, field.getId()), new ValueListener<Object>() {
				@Override
				public void onValueChanged(PropertyEvent ev, Object value) {
					Object arguments[] = new Object[] { ev, value };
					try {
						annotated.method.setAccessible(true);
						annotated.method.invoke(AbstractFormItem.this, arguments);
					} catch (IllegalAccessException e) {
						// Access failures and exceptions thrown by the handler both surface as
						// IllegalStateException.
						throw new IllegalStateException(e);
					} catch (InvocationTargetException e) {
						throw new IllegalStateException(e);
					}
				}
			});
		}

	}

	/** Stores the raw value in the VALUE property of the field. */
	public void storeValue(@Nullable VALUE_TYPE value) {
		// Writes storage only; no event is dispatched.
		field.getProperties().get(Property.VALUE).setValue(value);
	}
}
