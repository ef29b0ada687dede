/*
 * Builds the request for the account package by passing only AccountPackage.NAME, so every
 * instance asks for the same package.
 */
package app.request;

import com.dorrebex.android.modules.account.AccountPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the account package (AA).
 */
public class AccountPackageRequest extends PackageInfoImpl<AccountPackageRequest> {

    public AccountPackageRequest() {
        super(AccountPackage.NAME);
    }
}
