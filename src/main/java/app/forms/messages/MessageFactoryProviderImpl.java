/*
 * Stores message factories per validator class and tag predicate, and answers lookups first from
 * its own registrations, then from child providers. registerDefaultFactory and
 * registerTaggedFactory both come down to registerFactory, with a predicate that accepts any tag
 * or only an equal tag. Children are kept newest first, so the child added most recently is asked
 * first.
 */
package app.forms.messages;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import androidx.annotation.Nullable;

import app.events4.Predicate;
import app.events4.TruePredicate;
import app.ui.forms.Named2;
import app.validation3.Validatable;

import java.util.ArrayList;
import java.util.Objects;

public class MessageFactoryProviderImpl implements MessageFactoryProvider {

    public Logger logger = LoggerFactory.getLogger("FORM:MESSAGE_FACTORY");

    /**
     * Holds this provider's own registrations; findMessage does the matching.
     */
    public final MessageStrategy factoriesMap = new MessageStrategy();

    /**
     * Kept in lookup order: index 0 is the newest child.
     */
    public final ArrayList<MessageFactoryProvider> childProviders = new ArrayList<>();

    @Override
    public <INPUT_TYPE, VALIDATOR extends Validatable<INPUT_TYPE>> void registerFactory(Class<VALIDATOR> validatorClass, Predicate<? super Named2> tag,
            MessageFactory<INPUT_TYPE, VALIDATOR> factory) {
        factoriesMap.register(validatorClass, tag, factory);

    }

    @Override
    public <INPUT_TYPE, VALIDATOR extends Validatable<INPUT_TYPE>> MessageFactory<INPUT_TYPE, VALIDATOR> getFactory(
            Class<VALIDATOR> validatorClass, @Nullable Named2 tag) {
        // Children are asked only when this returns null, so a local registration hides any
        // child's registration for the same class and tag.
        MessageFactory<INPUT_TYPE, VALIDATOR> factory = factoriesMap.findMessage(validatorClass,  tag);
        if (factory != null) {
            // debug message; the formatted result is not used
            String.format("Message Factory: %s for validator: %s found in: %s", factory, validatorClass.getSimpleName(), this);
            return factory;
        } else {
            // Stops at the first child that returns a factory; each child may search its own
            // children in turn.
            for (MessageFactoryProvider childProvider : childProviders) {
                MessageFactory<INPUT_TYPE, VALIDATOR> childFactory = childProvider
                        .getFactory(validatorClass, tag);
                if (childFactory != null) {
                    // debug message; the formatted result is not used
                    String.format("Message Factory: %s for validator: %s found in: %s", childFactory, validatorClass.getSimpleName(), childProvider);
                    return childFactory;
                }
            }
        }
        // Reached when neither this provider nor any child has a match.
        return null;
    }

    @Override
    public boolean addChildProvider(MessageFactoryProvider childProvider) {
        // contains uses equals, so an equal provider is never added twice. Example: adding A, then
        // B, gives [B, A]; adding A again returns true and leaves the list unchanged.
        if (childProviders.contains(childProvider)) {
            return true;
        } else {
            childProviders.add(0, childProvider);
            return false;
        }
    }

    @Override
    public <INPUT_TYPE, VALIDATOR extends Validatable<INPUT_TYPE>> void registerDefaultFactory(Class<VALIDATOR> validatorClass,
            MessageFactory<INPUT_TYPE, VALIDATOR> factory) {
        registerFactory(validatorClass, TruePredicate.getInstance(), factory);
    }

    public <INPUT_TYPE, VALIDATOR extends Validatable<INPUT_TYPE>> void registerTaggedFactory(Class<VALIDATOR> validatorClass, final Named2 tag,
            MessageFactory<INPUT_TYPE, VALIDATOR> factory) {
        // Objects.equals lets a null tag match only a null lookup tag.
        registerFactory(validatorClass, mayTag -> Objects.equals(tag, mayTag), factory);
    }

    public static boolean tagsEqual(Named2 tag1, Named2 tag2) {
        return Objects.equals(tag1, tag2);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MessageFactoryProviderImpl{");
        sb.append("factoriesMap=").append(factoriesMap);
        // Labelled reversed because the list holds the children newest first.
        sb.append(", reversedChildProviders=").append(childProviders);
        sb.append('}');
        return sb.toString();
    }
}
