package app.action;

import app.events4.Predicate;

import com.dorrebex.android.actions.impl.ActionResolverHolder;

/**
 * Registers the resolvers that carry out callers, by caller class. A later registration shadows
 * an earlier one for the same class.
 */
public interface ActionRegistry {

    <CALLER extends Action2<RESULT>, RESULT> ActionResolverHolder<CALLER, RESULT> forCaller(Class<CALLER> callerClass);

    <CALLER extends Action2<RESULT>, RESULT> void register(Class<CALLER> callerClass,
                                                           ActionResolver<CALLER, RESULT> resolver);

    <CALLER extends Action2<RESULT>, RESULT> void registerWithFilter(Class<CALLER> callerClass,
                                                                     Predicate<? super CALLER> filter,
                                                                     ActionResolver<CALLER, RESULT> resolver);

    <CALLER extends Action2<RESULT>, RESULT> void registerWithFilters(Class<CALLER> callerClass,
                                                                      Predicate<? super CALLER> filter,
                                                                      Predicate<? super ActionContext> contextFilter,
                                                                      ActionResolver<CALLER, RESULT> resolver);

    <CALLER extends Action2<RESULT>, RESULT> void registerForHelper(Class<CALLER> callerClass,
                                                                    Predicate<? super CALLER> filter,
                                                                    ActionResolver<CALLER, RESULT> resolver,
                                                                    Class<?> helperClass);
}
