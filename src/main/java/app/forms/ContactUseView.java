/*
 * View contract for a contact-use form part: it exposes the form's data binder, sets a title,
 * finds a menu item by contact use and receives the chosen ContactUse.
 */
package app.forms;

import app.dynamicform.items2.DynamicMenuItem;
import app.dynamicform.ui.DynamicFormDataBinder;
import app.dynamicmenu.BaseView;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.contactuse.ContactUse;

public interface ContactUseView extends BaseView {

    DynamicFormDataBinder getContactModel();

    void setContactTitle(String title);

    DynamicMenuItem findContact(String contactUse);

    void setContactUse(ContactUse item);
}
