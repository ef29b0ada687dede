/*
 * A string-valued result that FACTORY builds from a dynamic action's value. objectType stays null
 * unless the two-argument constructor supplies it. The no-argument constructor passes a null
 * value.
 */
package ui.action;

import app.action.dispatch.ValueResult;

import app.action6.DynamicActionFactory;

import com.dorrebex.android.datatypes.ObjectType;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public class ObjectTypeAction extends ValueResult<String, Void> {
	public static final DynamicActionFactory<ObjectTypeAction> FACTORY = new DynamicActionFactory<ObjectTypeAction>() {
		@Override
		public ObjectTypeAction create(DynamicAction aDynamicAction) {
			return new ObjectTypeAction(aDynamicAction.getValue());
		}
	};

	public ObjectType objectType = null;

	public ObjectTypeAction() {
		this(null);
	}

	public ObjectTypeAction(String aValue) {
		super(aValue);
	}

	public ObjectTypeAction(String aValue, ObjectType aObjectType) {
		super(aValue);
		this.objectType = aObjectType;
	}

	public ObjectType getObjectType() {
		return objectType;

	}
}
