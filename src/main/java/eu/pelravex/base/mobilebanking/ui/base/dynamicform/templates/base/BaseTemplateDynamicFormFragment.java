/*
 * Builds an Android form screen at run time from the controller's dynamic form blocks and keeps
 * its field values consistent. buildView creates a ControlFactory, then buildForm registers every
 * element in the ItemRegistry before turning controls into views inside header sections and
 * actions into submit, next, clear or cancel handling, recursing into each action's own blocks.
 * After a build, updateValues re-evaluates FormValues and pushes the results into the ItemHolder
 * map, which validation, value collection and the contact handler all read. postForm validates,
 * gathers values and credentials, and hands a DynamicFormPostInfo to the controller.
 * onActivityResult feeds picked contacts, accounts and control values back into the form.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Toast;

import callbacks.ContactUseCallback;
import contacts.ContactIntentFactory;
import events.EventDispatcher;
import formdata.FormAction;
import formdata.FormValueCollector;
import formvalues.FormValues;
import pending.PendingEvent;
import refresh.RefreshEvent;
import registry.ItemRegistry;
import steps.CollectableFormStep;
import steps.FormStep;
import valuetypes.FormValue;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormBlock;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormUtils;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicElementCode;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicElementType;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.HeaderControl;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.ItemHolder;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.FormItem;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.ItemList;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.actions.ActionReference;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.actions.ActionSelectItem;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.actions.DynamicActionItem;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.actions.FormPostAction;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.contactuse.ContactUse;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.contactuse.ContactUseHandler;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.control.ControlFactory;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.control.ControlResult;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.form.eMobileBankingFormFragment;
import eu.pelravex.base.mobilebanking.ui.base.form.FormFieldOptions;
import eu.pelravex.base.mobilebanking.ui.base.form.FormModel;
import eu.pelravex.base.mobilebanking.ui.base.form.items.FormItemList;
import eu.pelravex.base.mobilebanking.ui.base.form.items.FormSection;
import eu.pelravex.base.mobilebanking.ui.base.ActivityMessage;
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Generic over the controller type, but every controller call below casts getController() to
 * FormController. Contact picking arrives through ContactUseCallback.
 */
public abstract class BaseTemplateDynamicFormFragment<T extends FormController> extends eMobileBankingFormFragment<T> implements ContactUseCallback {
    /**
     * Shared factory for the pick-contact intent that onContactSelected starts.
     */
    private final ContactIntentFactory contactIntents = ContactIntentFactory.getInstance();
    /**
     * Supplies the style passed to every header, section and action item created here.
     */
    protected FormFieldOptions fieldOptions = new FormFieldOptions();
    /**
     * Evaluates computed values. buildForm brackets a build with beginBuild and endBuild, and
     * updateValues reads either all ids or the dependents of one id from it.
     */
    protected FormValues formValues = new FormValues();
    protected ControlFactory controlFactory;
    /**
     * Holders keyed by item id, kept in insertion order. validate walks this order, so the first
     * failing field in build order is the one reported. onActivityResult and applyDictionary look
     * items up by id here.
     */
    protected LinkedHashMap<String, ItemHolder> itemHolders = new LinkedHashMap<String, ItemHolder>();
    /**
     * Section that addSingle and addManyInLine put views into. It is null at the start of each
     * build, replaced by each HEADER, and filled lazily with a plain FormItemList when a control
     * comes before any header.
     */
    protected FormSection currentSection;
    protected ContactUseHandler contactUseHandler;
    /**
     * Receives every element before any is turned into a view, so lookups by name, id or item can
     * find elements declared further down the block.
     */
    protected ItemRegistry itemRegistry = new ItemRegistry();
    /**
     * Reads the values sent by postForm and loads the controller's dictionary at the end of a
     * build.
     */
    protected FormValueCollector valueCollector = new FormValueCollector(itemHolders);
    protected Button cancelButton;
    protected boolean hasCancel = false;
    /**
     * Declared as HashMap but built as LinkedHashMap, so submit and next actions keep their
     * declaration order. A second action with the same id replaces the first.
     */
    protected HashMap<String, FormAction> submitActions = new LinkedHashMap<String, FormAction>();
    /**
     * Request code that ties the contact picker's result back to this fragment in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_CONTACT = 1234;
    /**
     * Contact target chosen last. It is kept so it survives recreation through onSaveInstanceState
     * and onCreate.
     */
    private ContactUse contactUse;
    /**
     * Passed to formValues.evaluate. It is set only after the controller's dictionary loads, and
     * cleared again in onResume.
     */
    boolean dictionaryLoaded = false;
    /**
     * Result of the last buildForm. refreshView uses it to decide whether to hide progress and
     * refresh the current section.
     */
    private boolean built = false;
    /**
     * Set by a CLEAR action. Together with clearLabel it decides whether onCreateOptionsMenu adds
     * the clear entry.
     */
    private boolean hasClear = false;
    private String clearLabel = "";
    /**
     * Last SCR_TITLE label, applied again on every refresh after the first build.
     */
    private String screenTitle;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ScrollView scrollView = (ScrollView) findView(R.id.ScrollView01);
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is created before any state is restored, because the restore below passes
        // the saved ContactUse straight into it.
        contactUseHandler = new ContactUseHandler(itemHolders, getController());

        // Only a recreated fragment has saved state. A picked contact target comes back under the
        // key written in onSaveInstanceState.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("CONTACT_USE_SAVE_STATE_KEY")) {
                contactUse = (ContactUse) savedInstanceState.getSerializable("CONTACT_USE_SAVE_STATE_KEY");
                contactUseHandler.setContactUse(contactUse);
            }
        }
    }

    @Override
    protected final void buildView(boolean created) {
        System.gc();
        super.buildView(created);

        createControlFactory();
        built = buildForm();

        if (built) {
            // Evaluates every value once after a successful build, nested items included.
            updateValues(null);
        }
        ((FormController) getController()).setDataChanged(false);
    }

    @Override
    protected final void refreshView(eBuildMode buildMode) {
        super.refreshView(buildMode);

        if (buildMode == eBuildMode.FirstBuild) {
            return;
        }
        if (screenTitle != null) {
            setScreenTitle(screenTitle);
        }

        if (!built) {
            setProgressVisible(false);
            updateValues(null);

            if (currentSection != null) {
                currentSection.refresh();
            }
        }

        updateValues(null);

        // Published after the values are current, so listeners see the refreshed form.
        EventDispatcher.publish(RefreshEvent.class);
    }

    @Override
    public final void onMessage(ActivityMessage message) {
        if (message.getCode() != 105) {
            super.onMessage(message);
        }
    }

    /**
     * Builds views from the first block of the controller's list only. It returns false, leaving
     * both layouts empty, when that list is null or empty. Elements are registered in a first pass
     * and built in a second, so a control can find an action declared after it. A failure while
     * loading the dictionary is logged, and the build still returns true.
     */
    public boolean buildForm() {
        // Both layouts are emptied and the section reset, so a rebuild such as the one after Clear
        // does not stack new views on the old ones.
        getFormLayout().removeAllViews();
        formValues.beginBuild();
        currentSection = null;
        getButtonLayout().removeAllViews();

        List<DynamicFormBlock> blocks = ((FormController) getController()).getBlocks();

        if (blocks != null && blocks.size() > 0) {
            DynamicFormBlock block = blocks.get(0);
            List<DynamicFormElementWithParams> elements = block.getElements();

            for (DynamicFormElementWithParams elemApi : elements) {
                itemRegistry.register(elemApi);
            }

            for (DynamicFormElementWithParams elemApi : elements) {
                // valueOf throws IllegalArgumentException for a type name with no enum constant.
                // Types other than CONTROL and ACTION pass through the switch with no effect.
                eDynamicElementType dynamicElementType = eDynamicElementType.valueOf(elemApi.getElement().getType());

                switch (dynamicElementType) {
                    case CONTROL:
                        String screenCode = elemApi.getElement().getScreenCode();

                        // Controls with no screen code are skipped entirely and get no view.
                        if (TextUtils.isEmpty(screenCode)) {
                            continue;
                        }

                        eDynamicElementCode controlEdec = eDynamicElementCode.valueOf(elemApi.getElement().getCode());

                        switch (controlEdec) {
                            // SCR_TITLE expects a LABEL parameter. The title is kept so
                            // refreshView can apply it again.
                            case SCR_TITLE:
                                screenTitle = elemApi.getParameter(eDynamicParamCode.LABEL).getValue();
                                setScreenTitle(screenTitle);
                                break;
                            // A header becomes the current section, so every control after it, up
                            // to the next header, lands inside it. A missing LABEL gives an empty
                            // name.
                            case HEADER:
                                DynamicFormParameter headerNameParam = elemApi.getParameter(eDynamicParamCode.LABEL);
                                String headerName = headerNameParam != null ? headerNameParam.getValue() : "";
                                HeaderControl headerControl = new HeaderControl(this, headerName, fieldOptions.getStyle());
                                headerControl.setTitle(headerName);

                                addItem(headerControl);

                                currentSection = headerControl;
                                break;
                            default:
                                // The factory decides both the item and how it is laid out. The
                                // second argument is false on every call in this class.
                                ControlResult result = controlFactory.create(elemApi, false);
                                FormItem item = result.getItem();

                                // SINGLE places the item itself, MANY places its leaf children,
                                // and MANY_IN_LINE puts two children side by side in one row.
                                switch (result.getLayout()) {
                                    case SINGLE:
                                        addSingle(item);
                                        break;
                                    case MANY:
                                        addMany(item);
                                        break;
                                    case MANY_IN_LINE:
                                        addManyInLine(item);
                                        break;
                                }

                                // An attached action is looked up by name in the registry and
                                // added as its own item after the control's views.
                                if (result.hasAction()) {
                                    addElementAction(result.getActionName(), item);
                                }

                                // Each item is tied to the controller's step for its step number.
                                // postForm later reads credentials from step 1.
                                FormItem it = result.getItem();
                                if (it != null) {
                                    FormStep step = getStep(it.getStepNumber());
                                    it.setStep(step);
                                }
                                break;
                        }

                        break;
                    case ACTION:
                        eDynamicElementCode eDec = eDynamicElementCode.valueOf(elemApi.getElement().getCode());
                        switch (eDec) {
                            // Submit and next actions are kept by id, and their nested blocks are
                            // built in place, so their controls appear at this point in the form
                            // in the current section.
                            case SUBMIT:
                                FormAction action = new FormAction(elemApi, this);
                                action.setListener(new SubmitListener(this, action));
                                submitActions.put(action.getId(), action);
                                buildElements(action.getBlocks());
                                break;
                            case NEXT:
                                FormAction nextActionodNew = new FormAction(elemApi, this);
                                nextActionodNew.setListener(new NextListener(this, nextActionodNew));
                                submitActions.put(nextActionodNew.getId(), nextActionodNew);
                                buildElements(nextActionodNew.getBlocks());
                                break;
                            // Clear only records the flag and label here. A missing or empty LABEL
                            // falls back to FILTER_BUTTON_CLEAR, and the menu entry itself is made
                            // in onCreateOptionsMenu.
                            case CLEAR:
                                hasClear = true;
                                DynamicFormParameter clearLabelParam = elemApi.getParameter(eDynamicParamCode.LABEL);
                                if (clearLabelParam != null && !TextUtils.isEmpty(clearLabelParam.getValue())) {
                                    clearLabel = clearLabelParam.getValue();
                                } else {
                                    clearLabel = getString(R.string.FILTER_BUTTON_CLEAR);
                                }
                                break;
                            // The cancel button gets the LABEL text, or the platform cancel text
                            // when there is no LABEL parameter. It is kept in the protected field
                            // with hasCancel set, but is not added to any layout here.
                            case CANCEL:
                                cancelButton = new Button(getContext());
                                DynamicFormParameter param = elemApi.getParameter(eDynamicParamCode.LABEL);
                                String label = param != null ? param.getValue() : getString(android.R.string.cancel);
                                cancelButton.setText(label);
                                hasCancel = true;
                                break;
                            case USE_CONTACTS:
                                // Do nothing in this case
                                break;
                            case USE_ACTION:
                                // Do nothing in this case
                                break;
                            case USE_SEARCH:
                                // Do nothing in this case
                                break;
                            case REFRESH:
                                // Do nothing in this case
                                break;
                            // Any other action code is reported with codes 8 and 457 and otherwise
                            // ignored.
                            default:
                                ExceptionReporter.report(8, 457);
                                break;
                        }
                }
            }
            // The dictionary loads after every item exists. A null dictionary leaves
            // dictionaryLoaded unchanged, and any exception is logged with 5211 instead of ending
            // the build.
            try {
                Dictionary dict = ((FormController) getController()).getDictionary();

                if (dict != null) {
                    valueCollector.load(dict);
                    dictionaryLoaded = true;
                }
            } catch (Exception e) {
                ExceptionReporter.log(e, 5211);
            }
            formValues.endBuild();
            return true;
        }
        // No blocks means nothing was built, so buildView and the Clear handler skip the value
        // update.
        return false;
    }

    /**
     * Performs the same load as the end of buildForm. A null dictionary changes nothing, and an
     * exception is logged rather than thrown.
     */
    private void loadDictionary() {
        try {
            Dictionary dict = ((FormController) getController()).getDictionary();

            if (dict != null) {
                valueCollector.load(dict);
                dictionaryLoaded = true;
            }
        } catch (Exception e) {
            ExceptionReporter.log(e, 5211);
        }
    }

    /**
     * Two-pass build of a nested action's blocks, using the first block only. It assumes the list
     * is not empty, since get(0) throws IndexOutOfBoundsException otherwise. Unlike buildForm, it
     * neither clears the layouts nor brackets formValues, so its items join the build already in
     * progress inside the current section.
     */
    private void buildElements(List<DynamicFormBlock> blocks) {
        DynamicFormBlock block = blocks.get(0);
        List<DynamicFormElementWithParams> elements = block.getElements();

        for (DynamicFormElementWithParams elemApi : elements) {
            itemRegistry.register(elemApi);
        }

        for (DynamicFormElementWithParams elemApi : elements) {
            eDynamicElementType dynamicElementType = eDynamicElementType.valueOf(elemApi.getElement().getType());

            switch (dynamicElementType) {
                case CONTROL:
                    String screenCode = elemApi.getElement().getScreenCode();

                    if (TextUtils.isEmpty(screenCode)) {
                        continue;
                    }

                    eDynamicElementCode controlEdec = eDynamicElementCode.valueOf(elemApi.getElement().getCode());

                    switch (controlEdec) {
                        case SCR_TITLE:
                            screenTitle = elemApi.getParameter(eDynamicParamCode.LABEL).getValue();
                            setScreenTitle(screenTitle);
                            break;
                        case HEADER:
                            DynamicFormParameter headerNameParam = elemApi.getParameter(eDynamicParamCode.LABEL);
                            String headerName = headerNameParam != null ? headerNameParam.getValue() : "";
                            HeaderControl headerControl = new HeaderControl(this, headerName, fieldOptions.getStyle());
                            headerControl.setTitle(headerName);

                            addItem(headerControl);

                            currentSection = headerControl;
                            break;
                        default:
                            ControlResult result = controlFactory.create(elemApi, false);
                            FormItem item = result.getItem();

                            switch (result.getLayout()) {
                                case SINGLE:
                                    addSingle(item);
                                    break;
                                case MANY:
                                    addMany(item);
                                    break;
                                case MANY_IN_LINE:
                                    addManyInLine(item);
                                    break;
                            }

                            if (result.hasAction()) {
                                addElementAction(result.getActionName(), item);
                            }

                            FormItem it = result.getItem();
                            if (it != null) {
                                FormStep step = getStep(it.getStepNumber());
                                it.setStep(step);
                            }
                            break;
                    }

                    break;
                case ACTION:
                    eDynamicElementCode eDec = eDynamicElementCode.valueOf(elemApi.getElement().getCode());
                    switch (eDec) {
                        case SUBMIT:
                            FormAction action = new FormAction(elemApi, this);
                            action.setListener(new SubmitListener(this, action));
                            submitActions.put(action.getId(), action);
                            // An action nested inside another action's blocks recurses again, so
                            // its blocks are built at this same point.
                            buildElements(action.getBlocks());
                            break;
                        case NEXT:
                            FormAction nextActionodNew = new FormAction(elemApi, this);
                            nextActionodNew.setListener(new NextListener(this, nextActionodNew));
                            submitActions.put(nextActionodNew.getId(), nextActionodNew);
                            buildElements(nextActionodNew.getBlocks());
                            break;
                        case CLEAR:
                            hasClear = true;
                            DynamicFormParameter clearLabelParam = elemApi.getParameter(eDynamicParamCode.LABEL);
                            if (clearLabelParam != null && !TextUtils.isEmpty(clearLabelParam.getValue())) {
                                clearLabel = clearLabelParam.getValue();
                            } else {
                                clearLabel = getString(R.string.FILTER_BUTTON_CLEAR);
                            }
                            break;
                        case CANCEL:
                            cancelButton = new Button(getContext());
                            DynamicFormParameter param = elemApi.getParameter(eDynamicParamCode.LABEL);
                            String label = param != null ? param.getValue() : getString(android.R.string.cancel);
                            cancelButton.setText(label);
                            hasCancel = true;
                            break;
                        case USE_CONTACTS:
                            // Do nothing in this case
                            break;
                        case USE_ACTION:
                            // Do nothing in this case
                            break;
                        case USE_SEARCH:
                            // Do nothing in this case
                            break;
                        case REFRESH:
                            // Do nothing in this case
                            break;
                        default:
                            ExceptionReporter.report(8, 457);
                            break;
                    }
            }
        }
    }

    /**
     * Empties the form model and both layouts. The Clear menu handler follows it with buildForm,
     * which creates fresh items.
     */
    private void clearForm() {
        ((FormModel) getFormModel()).clear();

        getFormLayout().removeAllViews();
        getButtonLayout().removeAllViews();
    }

    /**
     * Handles one element as the buildForm loop body does, except that a control with no screen
     * code returns early. It does not register the element, so name lookups depend on earlier
     * registration.
     */
    private void addElement(DynamicFormElementWithParams elemApi) {
        eDynamicElementType dynamicElementType = eDynamicElementType.valueOf(elemApi.getElement().getType());

        switch (dynamicElementType) {
            case CONTROL:
                String screenCode = elemApi.getElement().getScreenCode();

                if (TextUtils.isEmpty(screenCode)) {
                    return;
                }

                eDynamicElementCode controlEdec = eDynamicElementCode.valueOf(elemApi.getElement().getCode());

                switch (controlEdec) {
                    case SCR_TITLE:
                        screenTitle = elemApi.getParameter(eDynamicParamCode.LABEL).getValue();
                        setScreenTitle(screenTitle);
                        break;
                    case HEADER:
                        DynamicFormParameter headerNameParam = elemApi.getParameter(eDynamicParamCode.LABEL);
                        String headerName = headerNameParam != null ? headerNameParam.getValue() : "";
                        HeaderControl headerControl = new HeaderControl(this, headerName, fieldOptions.getStyle());
                        headerControl.setTitle(headerName);

                        addItem(headerControl);

                        currentSection = headerControl;
                        break;
                    default:
                        ControlResult result = controlFactory.create(elemApi, false);
                        FormItem item = result.getItem();

                        switch (result.getLayout()) {
                            case SINGLE:
                                addSingle(item);
                                break;
                            case MANY:
                                addMany(item);
                                break;
                            case MANY_IN_LINE:
                                addManyInLine(item);
                                break;
                        }

                        if (result.hasAction()) {
                            addElementAction(result.getActionName(), item);
                        }

                        FormItem it = result.getItem();
                        if (it != null) {
                            FormStep step = getStep(it.getStepNumber());
                            it.setStep(step);
                        }
                        break;
                }
                break;
            case ACTION:
                eDynamicElementCode eDec = eDynamicElementCode.valueOf(elemApi.getElement().getCode());
                switch (eDec) {
                    case SUBMIT:
                        FormAction action = new FormAction(elemApi, this);
                        action.setListener(new SubmitListener(this, action));
                        submitActions.put(action.getId(), action);
                        buildElements(action.getBlocks());
                        break;
                    case NEXT:
                        FormAction nextActionodNew = new FormAction(elemApi, this);
                        nextActionodNew.setListener(new NextListener(this, nextActionodNew));
                        submitActions.put(nextActionodNew.getId(), nextActionodNew);
                        buildElements(nextActionodNew.getBlocks());
                        break;
                    case CLEAR:
                        hasClear = true;
                        DynamicFormParameter clearLabelParam = elemApi.getParameter(eDynamicParamCode.LABEL);
                        if (clearLabelParam != null && !TextUtils.isEmpty(clearLabelParam.getValue())) {
                            clearLabel = clearLabelParam.getValue();
                        } else {
                            clearLabel = getString(R.string.FILTER_BUTTON_CLEAR);
                        }
                        break;
                    case CANCEL:
                        cancelButton = new Button(getContext());
                        DynamicFormParameter param = elemApi.getParameter(eDynamicParamCode.LABEL);
                        String label = param != null ? param.getValue() : getString(android.R.string.cancel);
                        cancelButton.setText(label);
                        hasCancel = true;
                        break;
                    case USE_CONTACTS:
                        // Do nothing in this case
                        break;
                    case USE_ACTION:
                        // Do nothing in this case
                        break;
                    case USE_SEARCH:
                        // Do nothing in this case
                        break;
                    case REFRESH:
                        // Do nothing in this case
                        break;
                    default:
                        ExceptionReporter.report(8, 457);
                        break;
                }
        }
    }

    /**
     * Places one control as buildForm does, with the MANY_IN_LINE layout written out in place
     * instead of calling addManyInLine. The title and header branches follow the same rules.
     */
    private void addControlElement(DynamicFormElementWithParams elemApi) {
        String screenCode = elemApi.getElement().getScreenCode();

        if (TextUtils.isEmpty(screenCode)) {
            return;
        }

        eDynamicElementCode controlEdec = eDynamicElementCode.valueOf(elemApi.getElement().getCode());

        switch (controlEdec) {
            case SCR_TITLE:
                screenTitle = elemApi.getParameter(eDynamicParamCode.LABEL).getValue();
                setScreenTitle(screenTitle);
                break;
            case HEADER:
                DynamicFormParameter headerNameParam = elemApi.getParameter(eDynamicParamCode.LABEL);
                String headerName = headerNameParam != null ? headerNameParam.getValue() : "";
                HeaderControl headerControl = new HeaderControl(this, headerName, fieldOptions.getStyle());
                headerControl.setTitle(headerName);

                addItem(headerControl);

                currentSection = headerControl;
                break;
            default:
                ControlResult result = controlFactory.create(elemApi, false);
                FormItem item = result.getItem();

                switch (result.getLayout()) {
                    case SINGLE:
                        addSingle(item);
                        break;
                    case MANY:
                        addMany(item);
                        break;
                    case MANY_IN_LINE:
                        if (currentSection == null) {
                            FormItemList header = new FormItemList(this, fieldOptions.getStyle());
                            addItem(header);
                            currentSection = header;
                        }

                        List<FormItem> l = item.getChildren().getItems();
                        int firstIndex = 0;
                        int secondIndex = 1;
                        if (l.size() > 2) {
                            currentSection.addView(l.get(0).getView());
                            firstIndex = 1;
                            secondIndex = 2;
                        }
                        currentSection.addRow(l.get(firstIndex).getView(), l.get(secondIndex).getView());
                        for (int i = 3; i < l.size(); i++) {
                            addMany(l.get(i));
                        }

                        break;
                }

                if (result.hasAction()) {
                    addElementAction(result.getActionName(), item);
                }

                FormItem it = result.getItem();
                if (it != null) {
                    FormStep currentStep = getStep(it.getStepNumber());
                    it.setStep(currentStep);
                }
        }
    }

    /**
     * Places an already created ControlResult. If the result names an action, a DynamicActionItem
     * for it is added right after the control. A name missing from the registry adds nothing, and
     * a failure creating the item is logged with 5217.
     */
    private void addControlResult(ControlResult result) {
        FormItem item = result.getItem();

        switch (result.getLayout()) {
            case SINGLE:
                addSingle(item);
                break;
            case MANY:
                addMany(item);
                break;
            case MANY_IN_LINE:
                if (currentSection == null) {
                    FormItemList header = new FormItemList(this, fieldOptions.getStyle());
                    addItem(header);
                    currentSection = header;
                }

                List<FormItem> l = item.getChildren().getItems();
                int firstIndex = 0;
                int secondIndex = 1;
                if (l.size() > 2) {
                    currentSection.addView(l.get(0).getView());
                    firstIndex = 1;
                    secondIndex = 2;
                }
                currentSection.addRow(l.get(firstIndex).getView(), l.get(secondIndex).getView());
                for (int i = 3; i < l.size(); i++) {
                    addMany(l.get(i));
                }

                break;
        }

        if (result.hasAction()) {
            String name = result.getActionName();
            DynamicFormElementWithParams dynamicAction = itemRegistry.findElement(name);

            try {
                if (dynamicAction != null) {
                    DynamicActionItem actionItem = new DynamicActionItem(dynamicAction, this, fieldOptions.getStyle());
                    addItem(actionItem);
                    item.setActionItem(actionItem);
                }
            } catch (Exception e) {
                ExceptionReporter.log(e, 5217);
            }
        }
    }

    /**
     * Looks the name up in the registry, and a miss is silent. The action item is added to the
     * form before it is linked to the source item. A failure in either step is logged, not thrown,
     * which leaves the control in place without its action.
     */
    private void addElementAction(String name, FormItem source) {
        DynamicFormElementWithParams dynamicAction = itemRegistry.findElement(name);

        try {
            if (dynamicAction != null) {
                DynamicActionItem actionItem = new DynamicActionItem(dynamicAction, this, fieldOptions.getStyle());
                addItem(actionItem);
                source.setActionItem(actionItem);
            }
        } catch (Exception e) {
            ExceptionReporter.log(e, 5217);
        }
    }

    /**
     * Unlike addElementAction, it takes the element directly and has no null check or catch, so
     * any failure reaches the caller.
     */
    private void addActionItem(DynamicFormElementWithParams source, FormItem item) {
        DynamicActionItem actionItem = new DynamicActionItem(source, this, fieldOptions.getStyle());
        addItem(actionItem);
        item.setActionItem(actionItem);
    }

    /**
     * Needs a LABEL parameter. The title is stored so refreshView can apply it again.
     */
    private void setTitle(DynamicFormElementWithParams elemApi) {
        screenTitle = elemApi.getParameter(eDynamicParamCode.LABEL).getValue();
        setScreenTitle(screenTitle);
    }

    /**
     * A missing LABEL gives an empty header name. The header becomes the section for the items
     * that follow it.
     */
    private void addHeader(DynamicFormElementWithParams elemApi) {
        DynamicFormParameter headerNameParam = elemApi.getParameter(eDynamicParamCode.LABEL);
        String headerName = headerNameParam != null ? headerNameParam.getValue() : "";
        HeaderControl headerControl = new HeaderControl(this, headerName, fieldOptions.getStyle());
        headerControl.setTitle(headerName);

        addItem(headerControl);

        currentSection = headerControl;
    }

    @Override
    public final void onContactSelected(ContactUse contactUse) {
        this.contactUse = contactUse;
        contactUseHandler.setContactUse(contactUse);
        startActivityForResult(contactIntents.createPickIntent(), REQUEST_CODE_CONTACT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data is ignored; the superclass is not called for it either.
        if (data == null) {
            return;
        }
        // Result code 1000 carries either a number for the contact handler or a close result from
        // a child screen.
        if (resultCode == 1000) {
            if (data.hasExtra("NUMBER_KEY")) {
                String bankAccount = data.getStringExtra("NUMBER_KEY");
                if (bankAccount != null) {
                    // Spaces and dashes are removed before the number is stored, so "12 34-56 "
                    // becomes "123456".
                    bankAccount = bankAccount.replaceAll(" ", "").replaceAll("-", "").trim();
                    contactUseHandler.setNumber(bankAccount);
                }
            } else {
                String result = data.getStringExtra("eu.pelravex.CloseResult");
                if (result != null) {
                    // An OK close is passed up to this screen's own caller with the same extra and
                    // result code 1000, and then closes this screen through onChildResultOk.
                    if (result.compareTo("eu.pelravex.CloseResultOk") == 0) {
                        Intent closeIntent = new Intent();
                        closeIntent.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultOk");
                        setResult(1000, closeIntent);
                        onChildResultOk();
                    } else if (result.compareTo("eu.pelravex.CloseResultAbort") == 0) {
                        onChildResultAbort();
                    } else if (result.compareTo("eu.pelravex.CloseResultCancel") == 0) {
                        // nothing to do
                    }
                }
            }
        }
        // An account pick is handled alone: the account goes to the handler, and the method
        // returns without the later checks or the superclass call.
        if (data.hasExtra("ACCOUNT_KEY")) {
            String selectedAccount = data.getStringExtra("ACCOUNT_KEY");
            contactUseHandler.setAccount(selectedAccount);
            return;
        }
        // The handler is given the saved target again before reading, since onCreate may have
        // replaced the handler after the target was set.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CONTACT) {
            contactUseHandler.setContactUse(contactUse);
            contactUseHandler.readContact(getContext(), data.getData());
        }

        // CONTROL_LIST and CONTROL_ID hold parallel lists split with DynamicFormUtils.split, and
        // the i-th value goes to the item with the i-th id. The loop runs over the values, so the
        // ids need at least as many entries, and each id must already have a holder.
        if (data.hasExtra("CONTROL_ID")) {
            String controlIdsCollection = data.getStringExtra("CONTROL_LIST");

            String controlIdValue = data.getStringExtra("CONTROL_ID");

            if (controlIdsCollection != null && controlIdValue != null) {

                String[] ids = DynamicFormUtils.split(controlIdsCollection);

                String[] values = DynamicFormUtils.split(controlIdValue);

                int itemsCnt = values.length;

                for (int i = 0; i < itemsCnt; i++) {
                    String id = ids[i];
                    String value = values[i];

                    itemHolders.get(id).getItem().setValue(value);
                }
            }
        }

        // A cancel close result closes this screen too, whatever the result code.
        String message = data.getStringExtra("eu.pelravex.CloseResult");
        if (message != null) {
            if (message.compareTo("eu.pelravex.CloseResultCancel") == 0) {
                ((FormController) getController()).close(eActivity.eCloseReason.Closed_From_Message);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected final void onChildResultOk() {
        ((FormController) getController()).close(eActivity.eCloseReason.Close_By_Child_Result);
    }

    @Override
    protected final void onChildResultAbort() {
        ((FormController) getController()).close(eActivity.eCloseReason.Close_By_Child_Result);
    }

    /**
     * Writes each dictionary entry into the item with the same id, so each key must have a holder
     * and each value must be a String; otherwise a NullPointerException or ClassCastException
     * stops the loop. All values are then evaluated again.
     */
    private void applyDictionary(Dictionary dict) {
        for (String key : dict.getMap().keySet()) {
            ItemHolder holder = itemHolders.get(key);
            holder.getItem().setValue((String) dict.get(key));
        }
        updateValues(null);
    }

    @Override
    public final void updateValues(String id) {
        controlFactory.setUpdating(true);

        try {
            formValues.evaluate(id, dictionaryLoaded);

            Set<String> items;

            if (id == null) {
                items = formValues.getAllIds();
            } else {
                // Dependent ids are copied into a new set, so the set held by formValues is not
                // changed below.
                items = new HashSet<String>();
                items.addAll(formValues.getDependentIds(id));
            }

            boolean updateNested = id == null;

            for (String itemId : items) {
                FormValue value = formValues.getValue(itemId);
                // Each evaluated id must have a holder. A missing one throws and ends the pass,
                // which the catch then reports.
                ItemHolder iH = itemHolders.get(itemId);
                iH.update(value, updateNested);
            }

            if (id != null) {
                items.add(id);
            }
        } catch (Exception ex) {
            ExceptionReporter.report(ex, 5465);
        } finally {
            controlFactory.setUpdating(false);
        }
    }

    @Override
    public final FormValueCollector getValueCollector() {
        return valueCollector;
    }

    @Override
    public void onResume() {
        // Cleared before the superclass resumes, so evaluation treats the dictionary as not loaded
        // until the controller's dictionary is loaded again.
        dictionaryLoaded = false;
        super.onResume();
    }

    /**
     * Looks up an action for the item before placing it. The item's view goes into the current
     * section, and a found action becomes an ActionSelectItem placed directly below the item, with
     * its result sent to ActionResultListener.
     */
    private void addSingle(FormItem item) {
        DynamicFormElementWithParams action = itemRegistry.findActionFor(item.getId());

        if (currentSection == null) {
            // A control placed before any header gets an unnamed FormItemList section, which stays
            // current until a header replaces it.
            FormItemList header = new FormItemList(this, fieldOptions.getStyle());
            addItem(header);
            currentSection = header;
        }

        currentSection.addView(item.getView());

        if (action != null) {
            ActionSelectItem actionItem = new ActionSelectItem(action, this, fieldOptions.getStyle());
            actionItem.getView().setOnResultListener(new ActionResultListener(this));
            item.setSelectItem(actionItem);
            currentSection.addView(actionItem.getView());
        }
    }

    /**
     * Places only leaf items, depth first in child order; a parent with children adds no view of
     * its own. For example, children A (no children) and B (children B1 and B2) add A, B1 and B2.
     */
    private void addMany(FormItem item) {
        ItemList list = item.getChildren();

        if (list.getCount() == 0) {
            addSingle(item);
        } else {
            List<FormItem> items = list.getItems();
            for (int i = 0; i < items.size(); i++) {
                addMany(items.get(i));
            }
        }
    }

    /**
     * Needs at least two children, since index 1 is always read. With two, children 0 and 1 share
     * a row. With three or more, child 0 gets its own line, children 1 and 2 share a row, and
     * children from index 3 on go through addMany. For example, five children give 0 alone, a row
     * of 1 and 2, then 3 and 4.
     */
    private void addManyInLine(FormItem item) {
        if (currentSection == null) {
            FormItemList header = new FormItemList(this, fieldOptions.getStyle());
            addItem(header);
            currentSection = header;
        }
        List<FormItem> list = item.getChildren().getItems();
        int firstIndex = 0;
        int secondIndex = 1;
        if (list.size() > 2) {
            currentSection.addView(list.get(0).getView());
            firstIndex = 1;
            secondIndex = 2;
        }
        currentSection.addRow(list.get(firstIndex).getView(), list.get(secondIndex).getView());
        for (int i = 3; i < list.size(); i++) {
            addMany(list.get(i));
        }
    }

    /**
     * Works like the public postForm, except that validation runs only when nested is true, so
     * with false the values are posted without checking.
     */
    private void postForm(final FormPostAction action, boolean nested) {
        try {
            // Credentials come only from step 1, and only when that step is a CollectableFormStep,
            // which collects before its credentials are read.
            FormStep step = getStep(1);
            eValidationError validationError = null;

            if (nested) {
                validationError = validate();
            }

            if (validationError == null) {
                String[] formItemIds = action.getItemIds();
                // An action with no item ids posts nothing and shows nothing.
                if (formItemIds != null) {
                    String templateId = action.getName();

                    DynamicFormPostInfo info = new DynamicFormPostInfo(templateId);

                    String customerData = action.getCustomerData();

                    if (step instanceof CollectableFormStep) {
                        CollectableFormStep collectableFormStep = ((CollectableFormStep) step);
                        collectableFormStep.collect();
                        String credentials = step.getCredentials();
                        info.setCredentials(credentials);
                    }

                    if (!TextUtils.isEmpty(customerData)) {
                        info.setCustomerData(customerData);
                    }

                    String parameters = ((FormController) getController()).getTemplateId();

                    info.setTemplateId(parameters);
                    // Only the values for the action's listed item ids are collected.
                    info.setValues(valueCollector.collect(formItemIds));
                    // Posting is static on FormController and is given the current controller's
                    // post handler.
                    FormController.post(info, ((FormController) getController()).getPostHandler());
                }
            } else {
                validationError.show(this);
            }
        } catch (Exception ex) {
            ExceptionReporter.report(ex, 461);
        }
    }

    /**
     * Steps come from the controller by number. The same lookup assigns steps to items during the
     * build.
     */
    private FormStep getStep(int stepNumber) {
        return ((FormController) getController()).getStep(stepNumber);
    }

    /**
     * Returns the first error in holder order, checking only items that ask for validation. Null
     * means every checked item passed. The error carries the failing item's view.
     */
    protected final eValidationError validate() {
        for (Map.Entry<String, ItemHolder> entry : itemHolders.entrySet()) {
            FormItem item = entry.getValue().getItem();

            if (item.needsValidation()) {
                String errorMsg = item.getValidationError();

                if (errorMsg != null) {
                    return new eValidationError(errorMsg, item.getView());
                }
            }
        }

        return null;
    }

    /**
     * Shows the fragment class, controller class, template id and template parameter in one long
     * toast.
     */
    private void showDebugInfo() {
        String message = "Activity: " + getClass().getCanonicalName();

        message += "\n\n";
        message += "Controller " + ((FormController) getController()).getClass().getCanonicalName();
        message += "\n\n";
        message += "TemplateId: " + ((FormController) getController()).getTemplateId();
        message += "\n\n";
        message += "TemplateParametr: " + ((FormController) getController()).getTemplateParameter();

        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected final void postTodoEvent() {
    	getSession().getPendingEvents().add(new PendingEvent(String.valueOf(getScreenId()), "TODO"));
    }

    @Override
    protected final String getCancelQuestion() {
        return ResourceUtils.getString(R.string.PAGE_DYNAMIC_FORM_CANCEL_QUESTION);
    }

    @Override
    public final ActionReference findAction(String elementId) {
        return itemRegistry.findAction(elementId);
    }

    /**
     * Called by buildView before each build, so every build gets a new factory built over this
     * fragment's values, options, registry and holders. An override must set controlFactory, since
     * buildForm and updateValues use it.
     */
    protected void createControlFactory() {
        controlFactory = new ControlFactory(this, formValues, fieldOptions, itemRegistry, itemHolders);
    }

    /**
     * Performs the action switch from buildForm as one method, with the four ignored codes sharing
     * a case. Submit and next build their blocks through buildElements.
     */
    private void handleAction(DynamicFormElementWithParams elemApi) {
        eDynamicElementCode eDec = eDynamicElementCode.valueOf(elemApi.getElement().getCode());
        switch (eDec) {
            case SUBMIT:
                FormAction action = new FormAction(elemApi, this);
                action.setListener(new SubmitListener(this, action));
                submitActions.put(action.getId(), action);
                buildElements(action.getBlocks());
                break;
            case NEXT:
                FormAction nextAction = new FormAction(elemApi, this);
                nextAction.setListener(new NextListener(this, nextAction));
                submitActions.put(nextAction.getId(), nextAction);
                buildElements(nextAction.getBlocks());
                break;
            case CLEAR:
                hasClear = true;
                DynamicFormParameter clearLabelParam = elemApi.getParameter(eDynamicParamCode.LABEL);
                if (clearLabelParam != null && !TextUtils.isEmpty(clearLabelParam.getValue())) {
                    clearLabel = clearLabelParam.getValue();
                } else {
                    clearLabel = getString(R.string.FILTER_BUTTON_CLEAR);
                }
                break;
            case CANCEL:
                cancelButton = new Button(getContext());
                DynamicFormParameter param = elemApi.getParameter(eDynamicParamCode.LABEL);
                String label = param != null ? param.getValue() : getString(android.R.string.cancel);
                cancelButton.setText(label);
                hasCancel = true;
                break;
            case USE_CONTACTS:
            case USE_ACTION:
            case USE_SEARCH:
            case REFRESH:
                // Do nothing in these cases
                break;
            default:
                ExceptionReporter.report(8, 457);
                break;
        }
    }

    /**
     * Keeps the action by id, replacing any earlier action with that id, and builds its nested
     * blocks into the current section.
     */
    private void handleSubmit(DynamicFormElementWithParams elemApi) {
        FormAction action = new FormAction(elemApi, this);
        action.setListener(new SubmitListener(this, action));
        submitActions.put(action.getId(), action);
        buildElements(action.getBlocks());
    }

    /**
     * Same as handleSubmit, but the action gets a NextListener.
     */
    private void handleNext(DynamicFormElementWithParams elemApi) {
        FormAction nextAction = new FormAction(elemApi, this);
        nextAction.setListener(new NextListener(this, nextAction));
        submitActions.put(nextAction.getId(), nextAction);
        buildElements(nextAction.getBlocks());
    }

    /**
     * Creates the cancel button with the LABEL text, or the platform cancel text when there is no
     * LABEL. The button is kept in the field and not placed in a layout.
     */
    private void handleCancel(DynamicFormElementWithParams elemApi) {
        cancelButton = new Button(getContext());
        DynamicFormParameter param = elemApi.getParameter(eDynamicParamCode.LABEL);
        String labelCancel = param != null ? param.getValue() : getString(android.R.string.cancel);
        cancelButton.setText(labelCancel);
        hasCancel = true;
    }

    /**
     * Passes the element unchanged to the controller's handleElement.
     */
    private void dealegateToController(DynamicFormElementWithParams elemApi) {
        ((FormController) getController()).handleElement(elemApi);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (contactUse != null) {
            outState.putSerializable("CONTACT_USE_SAVE_STATE_KEY", contactUse);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (hasClear) {
            // Added in the secondary category, so it sorts after items that have no category.
            MenuItem clearMenuItem = menu.add(Menu.CATEGORY_SECONDARY, 134431, Menu.NONE, clearLabel);
            clearMenuItem.setOnMenuItemClickListener(new OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The form is rebuilt and its values re-evaluated after clearing so computed
                    // fields are filled again; returning true consumes the click.
                    clearForm();
                    built = buildForm();
                    if (built) {
                        updateValues(null);
                    }
                    return true;
                }
            });
            MenuItemCompat.setShowAsAction(clearMenuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    /**
     * Validates every field first and shows the first error instead of posting. Otherwise it
     * builds a DynamicFormPostInfo from the action's name, the optional customer data, step 1
     * credentials and the values for the action's item ids, and sends it with the controller's
     * post handler. Any exception is reported, not thrown.
     */
    public void postForm(final FormPostAction action) {
        try {
            FormStep step = getStep(1);
            eValidationError validationError;

            validationError = validate();

            if (validationError == null) {
                String[] formItemIds = action.getItemIds();
                if (formItemIds != null) {
                    String templateId = action.getName();

                    DynamicFormPostInfo info = new DynamicFormPostInfo(templateId);

                    String customerData = action.getCustomerData();

                    if (step instanceof CollectableFormStep) {
                        CollectableFormStep collectableFormStep = ((CollectableFormStep) step);
                        collectableFormStep.collect();
                        String credentials = step.getCredentials();
                        info.setCredentials(credentials);
                    }

                    // Customer data is attached only when it is non-empty; a null or empty string
                    // leaves the info without it.
                    if (!TextUtils.isEmpty(customerData)) {
                        info.setCustomerData(customerData);
                    }

                    // The controller's template id is set on the post info after it was created
                    // with the action's name.
                    String parameters = ((FormController) getController()).getTemplateId();

                    info.setTemplateId(parameters);
                    info.setValues(valueCollector.collect(formItemIds));
                    FormController.post(info, ((FormController) getController()).getPostHandler());
                }
            } else {
                validationError.show(this);
            }
        } catch (Exception ex) {
            ExceptionReporter.report(ex, 461);
        }
    }

}
