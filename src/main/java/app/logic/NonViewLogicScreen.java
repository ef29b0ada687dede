/*
 * Base for logic screens that have no view of their own. The LogicEnvironment is resolved once
 * from the context: it is taken from a HasLogicEnvironment or created for a SimpleWindow, and any
 * other context fails. The setup action is built by the subclass through buildActionCaller. That
 * method receives a factory which turns a LOGIC value into a sink created by this screen's action
 * caller. The initializer and logic dependencies are built anew on each call, while the
 * environment is cached.
 */
package app.logic;

import app.actions.ContextProvider;
import app.binding.ActionComposite;
import app.binding.ActionSink;
import app.binding.Consumer;
import app.codec.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.window.SimpleWindow;

import eu.pelravex.android.finance.toolkit.logic.NonViewLogicActionCaller;

import org.jetbrains.annotations.NotNull;

public abstract class NonViewLogicScreen<LOGIC, T> extends BaseNonViewLogic<NonViewLogicActionCaller<LOGIC, T>, T, LogicDependencies, Object, ActionComposite>
{
    @NotNull
    public final Lazy screenContext;
    
    public NonViewLogicScreen() {
        super();
        this.screenContext = LazyKt.lazyNone((Function0)new ScreenContextInit());
    }
    
    @NotNull
    @Override
    public StateComponent<ActionSink, LogicDependencies> getSetupAction() {
        // A new sink factory is passed on each call; it reads the action caller only when invoked,
        // not when the setup action is built.
        return this.buildActionCaller(new ActionSinkSource());
    }
    
    @NotNull
    @Override
    public LogicEnvironment getLogicEnvironment() {
        return (LogicEnvironment)this.screenContext.getValue();
    }
    
    @NotNull
    @Override
    public ActionComposite getInitializer() {
        // Returns a new empty composite on every call, so callers never share an initializer.
        return new ActionComposite();
    }
    
    @NotNull
    @Override
    public LogicDependencies getLogicDependencies() {
        // Not cached: each call asks createEnvironment for a new dependencies object.
        return this.createEnvironment();
    }
    
    @NotNull
    public abstract StateComponent<ActionSink, LogicDependencies> buildActionCaller(@NotNull final Function1<? super LOGIC, ? extends Consumer<? super Object>> sinkFactory);
    
    private final class ScreenContextInit extends Lambda<LogicEnvironment> implements Function0<LogicEnvironment>
    {
        public ScreenContextInit() {
            super(0);
        }
        
        @NotNull
        @Override
        public final LogicEnvironment invoke() {
            final Object context = NonViewLogicScreen.this.getContext();
            final LogicEnvironment logicEnvironment;
            // HasLogicEnvironment is tested first, so a SimpleWindow that also implements it
            // supplies its own environment instead of getting a created one.
            if (context instanceof HasLogicEnvironment) {
                logicEnvironment = ((HasLogicEnvironment)context).getLogicEnvironment();
            }
            else {
                if (!(context instanceof SimpleWindow)) {
                    // A null context also lands here, since instanceof is false for null, giving
                    // the message "Illegal context type of null".
                    throw new IllegalStateException("Illegal context type of " + context);
                }
                logicEnvironment = ContextProvider.createLogicEnvironment((SimpleWindow)context, NonViewLogicScreen.this);
            }
            return logicEnvironment;
        }
    }
    
    private final class ActionSinkSource extends Lambda<Consumer<? super Object>> implements Function1<LOGIC, Consumer<? super Object>>
    {
        public ActionSinkSource() {
            super(1);
        }
        
        @NotNull
        @Override
        public final Consumer<? super Object> invoke(LOGIC obj) {
            // Delegates to the action caller current at invocation time, one sink per LOGIC value
            // passed in.
            return NonViewLogicScreen.this.getActionCaller().createSink(obj);
        }
    }
}
