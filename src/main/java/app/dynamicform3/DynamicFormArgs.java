/*
 * Packs template parameters into a Bundle under the same key names that DynamicFormController's
 * @Parameter fields use.
 */
package app.dynamicform3;

import android.os.Bundle;

import com.dorrebex.finance.dynamicform.template.TemplateParams;

public class DynamicFormArgs {

    public static final String PARAMETERS_KEY = "PARAMETERS";

    public static final String FORM_FIELDS_KEY = "FORM_FIELDS";

    public static Bundle toBundle(TemplateParams parameters) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAMETERS_KEY, parameters);
        // Field values are added only when the parameters object also implements
        // FormFieldsProvider; otherwise the FORM_FIELDS key is absent from the bundle.
        if (parameters instanceof FormFieldsProvider) {
            bundle.putSerializable(FORM_FIELDS_KEY, ((FormFieldsProvider) parameters).getFormFields());
        }
        return bundle;
    }

}
