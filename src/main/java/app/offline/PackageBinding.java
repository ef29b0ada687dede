/*
 * Pairs a name with a BankingPackage subclass; both fields are public and can be reassigned, so
 * the getters are not the only access.
 */
package app.offline;

import eu.pelravex.model.data.BankingPackage;

public class PackageBinding {

    public String name;
    public Class<? extends BankingPackage> packageClass;

    public PackageBinding(String name, Class<? extends BankingPackage> packageClass) {
        this.name = name;
        this.packageClass = packageClass;
    }

    public Class<? extends BankingPackage> getPackageClass() {
        return packageClass;
    }

    public String getName() {
        return name;
    }
}
