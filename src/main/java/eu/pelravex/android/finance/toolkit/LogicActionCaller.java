/*
 * Base for callers whose LOGIC is ComponentBindings of the result type, with ResultActionResolver
 * as the default resolver.
 */
package eu.pelravex.android.finance.toolkit;

import app.actions.ComponentBindings;
import app.actions.ResultActionResolver;

import com.dorrebex.android.actions.DefaultResolver;

@DefaultResolver(ResultActionResolver.class)
public abstract class LogicActionCaller<RESULT> implements BaseLogicActionCaller<ComponentBindings<RESULT>, RESULT> {
}
