/*
 * Holds one form's model and services and drives setup, rendering and value transfer. init splits
 * the element list into action rules and controls, builds fieldMap from the controls, and can then
 * copy saved values in. render reads rules, so it must come after init. collectValues and
 * applyValues share one shape, field id to property name to value, so the output of one can feed
 * the other. fieldsProvider and referenceResolver read the fieldMap field on each call, so objects
 * built earlier see the map that init installs.
 */
package welnono.core;

import app.actions.FormActions;
import forms.binding.BindingRegistry;
import app.dispatch.FieldsInitializer;
import app.form4.FormElement;
import app.form4.FormElements;
import app.forms.fields.DynamicItem;
import app.formula.ElementMapper;
import app.formula.FormRenderer;
import app.formula.FunctionFactory;
import app.formula.FunctionRegistry;
import app.model.PropertyEvent;
import app.model.PropertyValue;
import app.model.FieldsProvider;
import app.model.FormField;
import app.format.MoneyFormatter;
import app.action.ActionProvider2;
import app.currency.CurrencyRepository;
import app.rules.ActionBinder;
import app.rules.DefaultActionBinder;
import app.rules.FormRules;
import app.rules.FormRulesBuilder;
import app.resolver.ReferenceResolver;
import app.validation2.FormValidator;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrebex.welnono.account.AccountHelper;
import com.dorrebex.welnono.fields.Property;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public class DynamicForm implements DynamicFormContext {
	// model
	public FieldsProvider fieldsProvider = new FieldsProvider() {

		@Override
		public FormField get(String id) {
			return fieldMap.get(id);
		}

		@Override
		public LinkedHashMap<String, FormField> getFields() {
			return fieldMap;
		}
	};

	public ReferenceResolver referenceResolver = new ReferenceResolver() {

		@Override
		public Object resolve(PropertyEvent reference, PropertyEvent parent) {
			// Looks up the referenced field and property and returns that property's current
			// value. The field must be in fieldMap and must have the property, because neither
			// lookup is checked for null. The parent event is ignored.
			return fieldMap.get(reference.getFieldId()).getProperties().get(reference.getProperty()).getValue();
		}
	};

	public LinkedHashMap<String, FormField> fieldMap = new LinkedHashMap<>();
	public FieldsInitializer fieldsInitializer;
	public FormRules rules;
	public FormActions actions;
	/**
	 * String-keyed items that FieldUtils.toDictionary reads values from. This map is separate from
	 * fieldMap, and setValues replaces it as a whole.
	 */
	public HashMap<String, DynamicItem> values = new HashMap<>();

	// services
	public FormValidator engine;
	public AccountHelper accountHelper;
	public CurrencyRepository currencyRepository = new CurrencyRepository();
	public ItemRegistry itemRegistry = ItemRegistryFactory.createDefaultRegistry();
	public ActionBinder listener = new DefaultActionBinder();
	public FunctionFactory stateHolder = new FunctionRegistry();
	public BindingRegistry bindingRegistry = new BindingRegistry();
	public RefreshCoordinator refresher;
	public ActionProvider2 actionProvider;

	public DynamicForm(ActionProvider2 actionProvider, MoneyFormatter formatter) {
		this(actionProvider, new FormValidator(formatter));
	}

	public DynamicForm(ActionProvider2 actionProvider, FormValidator engine) {
		this.engine = engine;
		this.actionProvider = actionProvider;
		// FieldsInitializer is given the provider rather than the map. The refresher wraps it as
		// the delegate that receives dispatched change events.
		this.fieldsInitializer = new FieldsInitializer(fieldsProvider, bindingRegistry);
		// RefreshCoordinator creates an Android Handler when it is built, so this constructor must
		// run on a thread that has a Looper.
		this.refresher = new RefreshCoordinator(fieldsInitializer);
	}

	@Override
	public FormValidator getEngine() {
		return engine;
	}

	@Override
	public RefreshCoordinator getRefresher() {
		return refresher;
	}

	@Override
	public FormRules getRules() {
		return rules;
	}

	@Override
	public FormActions getActions() {
		return actions;
	}

	@Override
	public ActionBinder getListener() {
		return listener;
	}

	@Override
	public ItemRegistry getItemRegistry() {
		return itemRegistry;
	}

	@Override
	public HashMap<String, DynamicItem> getValues() {
		return values;
	}

	@Override
	public BindingRegistry getFormState() {
		// Returns the binding registry that FieldRefresher asks for the follow-up events of a
		// change.
		return bindingRegistry;
	}

	@Override
	public AccountHelper getAccountHelper() {
		return accountHelper;
	}

	@Override
	public CurrencyRepository getCurrencyRepository() {
		return currencyRepository;
	}


	@Override
	public ActionProvider2 getActionProvider() {
		return actionProvider;
	}


	@Override
	public FieldsProvider getFields() {
		return fieldsProvider;
	}

	public void render(ItemContainer itemContainer) throws CloneNotSupportedException {
		FormRenderer formEngine = new FormRenderer(this);

		ViewGroup inputLayout = itemContainer.getContainer();
		formEngine.addViews(inputLayout);

		// rules is assigned only in init, so calling render first fails here. The binder used is
		// the one setListener last supplied, or DefaultActionBinder otherwise.
		listener.bind(itemContainer.getActionView(), rules.getActionRules());
	}
	public HashMap<String, HashMap<String, Object>> collectValues() {
		HashMap<String, HashMap<String, Object>> res = new HashMap<>();
		for (FormField field : fieldMap.values()) {
			HashMap<String, Object> values = new HashMap<>();
			HashSet<PropertyValue> properties = field.getProperties().getAll();
			for (PropertyValue p : properties) {
				// Example: field amount with a property whose name() is X and whose value is 10
				// gives the entry amount -> {X=10}.
				values.put(p.getProperty().name(), p.getValue());
			}
			res.put(field.getId(), values);
		}
		return res;
	}

	public void init(@NonNull List<FormElement> elements, HashMap<String, HashMap<String, Object>> values) {

		FormElements res = new FormElements(elements);

		rules = new FormRulesBuilder(this).build(res.getActions());
		// Installs a new map, so applyValues runs after this line and fills the newly built
		// fields.
		fieldMap = new ElementMapper(stateHolder, referenceResolver).buildElements(res.getControls());

		if (values != null) {
			applyValues(values);
		}
	}

	public void setAccountHelper(AccountHelper accountHelper) {
		this.accountHelper = accountHelper;
	}

	public void setListener(ActionBinder listener) {
		this.listener = listener;
	}

	public void setActions(FormActions actions) {
		this.actions = actions;
	}

	public void setValues(HashMap<String, DynamicItem> values) {
		this.values = values;
	}


	/**
	 * Unlike init, this method does not accept null values, because values.get is called for every
	 * property.
	 */
	public final void applyValues(HashMap<String, HashMap<String, Object>> values) {
		for (FormField field : fieldMap.values()) {
			HashSet<PropertyValue> hNode = field.getProperties().getAll();
			for (PropertyValue p : hNode) {
				applyValue(p, values, field.getId(), p.getProperty());
			}
		}
	}

	public final void applyValue(PropertyValue FD, HashMap<String, HashMap<String, Object>> values, String key, Property property) {
		HashMap<String, Object> item = values.get(key);
		// A value is applied only when the field id maps to a non-empty map that contains the
		// property's name. A key present with null still sets null; an absent key leaves the
		// current value. Example: {amount={X=5}} sets property X of amount to 5.
		if (item != null && !item.isEmpty() && item.containsKey(property.name())) {
			FD.setValue(item.get(property.name()));
		}
	}
}
