/*
 * Spinner-based form item that only overrides its type identifier, reporting SRC_ACCOUNT.
 */
package app.forms.fields;

public class AccountSourceItem extends AbstractSpinnerItem {

    @Override
    public String getTypeId() {
        return "SRC_ACCOUNT";
    }

}
