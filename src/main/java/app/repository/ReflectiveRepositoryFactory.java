/*
 * Builds a CommunicationTaskView by reflection. create looks up the stored class's declared
 * constructor whose parameters are exactly Communicator, RepositoryKey and ActionProvider2, then
 * invokes it with the three given arguments in that order.
 */
package app.repository;

import app.communication3.CommunicationTaskView;
import app.action.ActionProvider2;
import app.communication.manager.Communicator;

import java.lang.reflect.Constructor;

@Deprecated
public class ReflectiveRepositoryFactory implements RepositoryFactory {
    public final Class<? extends CommunicationTaskView> repositoryClass;
    public org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(ReflectiveRepositoryFactory.class);
    public Class[] constructorParamTypes = new Class[]{Communicator.class, RepositoryKey.class, ActionProvider2.class};

    public ReflectiveRepositoryFactory(Class<? extends CommunicationTaskView> repositoryClass) {
        this.repositoryClass = repositoryClass;
    }

    @Override
    public CommunicationTaskView create(Communicator communicator, RepositoryKey key, ActionProvider2 eventBus) {
        Object[] params = new Object[]{communicator, key, eventBus};
        try {
            // The lookup needs an exact match of declared parameter types, so a constructor taking
            // subtypes or a different order is not found.
            Constructor<? extends CommunicationTaskView> constructor = repositoryClass.getDeclaredConstructor(constructorParamTypes);
            return constructor.newInstance(params);
        } catch (Exception e) {
            if (log.isDebugEnabled()) {
                // nothing is logged on failure
            }
            // Any exception from lookup or construction ends here, so callers get null and must
            // check for it.
            return null;
        }
    }
}
