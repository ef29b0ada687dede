package app.forms.messages;

import app.events4.Predicate;
import app.ui.forms.Named2;
import app.validation3.Validatable;

/**
 * Mutable message factory lookup.
 * <p>
 * Provider links all message factories together. It can use them to create messages for {@link Validatable} or forward message lookup to its child
 * providers.
 */
public interface MessageFactoryProvider extends MessageFactoryLookup {

    /**
     * Registers {@link MessageFactory} for given {@code validatorClass}, used for callback tags accepted by the given {@code tag} predicate.
     *
     * @param validatorClass class of validator handled by factory
     * @param tag            predicate on callback tags
     * @param factory        factory to be registered
     * @param <INPUT_TYPE>   input type
     * @param <VALIDATOR>    validator type
     */
    <INPUT_TYPE, VALIDATOR extends Validatable<INPUT_TYPE>> void registerFactory(Class<VALIDATOR> validatorClass, Predicate<? super Named2> tag,
            MessageFactory<INPUT_TYPE, VALIDATOR> factory);

    /**
     * Accepts given {@link MessageFactoryProvider} as child in {@link #getFactory} lookups. The search order is "last in - first out". <p>
     *
     * @param childProvider provider to be added as child
     * @return true if the provider is already contained in children, false if it was added
     */
    boolean addChildProvider(MessageFactoryProvider childProvider);

    /**
     * Registers a {@link MessageFactory} that serves as default one for given {@code validatorClass}. It is equivalent to
     * {@link #registerFactory} with a predicate accepting any callback tag.
     *
     * @param validatorClass class of validator handled by factory
     * @param factory        factory to be registered
     * @param <INPUT_TYPE>   input type
     * @param <VALIDATOR>    validator type
     */
    <INPUT_TYPE, VALIDATOR extends Validatable<INPUT_TYPE>> void registerDefaultFactory(Class<VALIDATOR> validatorClass,
            MessageFactory<INPUT_TYPE, VALIDATOR> factory);
}
