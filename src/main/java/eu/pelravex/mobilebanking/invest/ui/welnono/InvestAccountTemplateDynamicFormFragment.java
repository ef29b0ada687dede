/*
 * Makes InvestTemplateForm the dynamic form of the account template screen, built from the
 * inherited fields when createForm runs.
 */
package eu.pelravex.mobilebanking.invest.ui.welnono;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.account.AccountTemplateDynamicFormFragment;

public class InvestAccountTemplateDynamicFormFragment extends AccountTemplateDynamicFormFragment
{
    @Override
    protected final void createForm()
    {
        dynamicForm = new InvestTemplateForm(this, template, repository, tag, resources);
    }

}
