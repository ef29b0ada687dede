/*
 * Picks a validation callback factory by the control's runtime class, falling back to
 * DefaultValidatorFactory when none is registered.
 */
package app.validation2;

import app.collection.ClassMap;
import app.forms.validation.ValidationCallback;
import app.ui.forms.InputViewHolder;

public class ValidatorRegistry implements ValidatorFactory<InputViewHolder<?,?>> {

    public static final ValidatorFactory DEFAULT_PROVIDER = new DefaultValidatorFactory();

    public ClassMap<InputViewHolder<?, ?>, ValidatorFactory> providers;

    public ValidatorRegistry() {
        providers = new ClassMap<>();
    }

    @SuppressWarnings("unchecked")
    @Override
    public ValidationCallback<InputViewHolder<?, ?>> createListener(InputViewHolder<?,?> control) {
        // The key is the control's runtime class; when no factory is found, the default requires
        // the control to be a LabeledInput.
        Class<? extends InputViewHolder> dataType = control.getClass();
        ValidatorFactory f = providers.get(dataType);
        ValidatorFactory provider = f != null ? f : DEFAULT_PROVIDER;
        return provider.createListener(control);
    }

    @SuppressWarnings("unchecked")
    public <VI extends InputViewHolder<?, ?>> boolean register(Class<VI> typeKey, ValidatorFactory<? super VI> provider) {

        // Returns true when an existing factory for that class was replaced.
        boolean replacement = providers.containsKey(typeKey);
        providers.put(typeKey, provider);

        return replacement;
    }

    public boolean unregister(Class<? extends InputViewHolder<?,?>> typeKey) {

        // Returns true when a factory was registered for the class; removal goes through the
        // backing map.
        boolean replacement = providers.containsKey(typeKey);
        providers.getMap().remove(typeKey);

        return replacement;
    }
}
