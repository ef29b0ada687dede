/*
 * Action holding a phone number to dial; its default resolver is PhoneCallFragment, which builds
 * and launches the call intent.
 */
package app.phonecall;

import app.action.Action2;
import app.action6.DynamicActionFactory;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

@DefaultResolver(PhoneCallFragment.class)
public class PhoneCallAction implements Action2<Void> {

    public static final DynamicActionFactory<PhoneCallAction> FACTORY = new DynamicActionFactory<PhoneCallAction>() {
        @Override
        public PhoneCallAction create(DynamicAction dynamicAction) {
            // The dynamic action's key, not its value, becomes the number.
            return new PhoneCallAction(dynamicAction.getKey());
        }
    };

    public String phoneNumber;

    public PhoneCallAction(String key) {
        this.phoneNumber = key;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

}
