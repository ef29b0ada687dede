package app.rules;

import com.dorrebex.android.modules.menu.MenuPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the main menu package (MenuPackage.NAME).
 */
public class BankingRules extends PackageInfoImpl<BankingRules> {

    public BankingRules() {
        super(MenuPackage.NAME);
    }
}
