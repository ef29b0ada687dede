/*
 * Makes InvestTemplateForm the dynamic form of the payment template screen, built from the
 * inherited fields when createForm runs.
 */
package eu.pelravex.mobilebanking.invest.ui.welnono;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.payment.PaymentTemplateDynamicFormFragment;

public class InvestPaymentTemplateDynamicFormFragment extends PaymentTemplateDynamicFormFragment
{
    @Override
    protected final void createForm()
    {
        dynamicForm = new InvestTemplateForm(this, template, repository, tag, resources);
    }

}
