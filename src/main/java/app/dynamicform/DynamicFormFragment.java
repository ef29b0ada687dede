/*
 * Builds an Android form screen at run time from element groups supplied by the controller, and
 * posts the entered values back through it. rebuildContent creates a controls builder over shared
 * state (the element store, the registry, the id-to-holder map and the id counter), and
 * loadScreens clears the layout and walks the first group's elements. Action elements become
 * buttons or menu flags, and control elements become form items placed in the current panel.
 * setContactTitle then copies registry field state into each holder with control events switched
 * off. Submit buttons validate the visible items and post the requested fields, and
 * onActivityResult writes values returned by picker activities into the controls.
 */
package app.dynamicform;

import app.contact.autofill.ContactAutofill;
import app.contacts.ContactAccessor;
import app.core.ConfigAccess;
import app.dynamicform.account.DynamicBaseControlsBuilder;
import app.dynamicform.account.FormControlDescriptor;
import app.dynamicform.items.DynamicFormItemList;
import app.dynamicform.items.FormItem;
import app.dynamicform.items.FormItemHolder;
import app.dynamicform.items2.DynamicFormButton;
import app.dynamicform.items2.DynamicFormFindField;
import app.dynamicform.items2.DynamicMenuItem;
import app.dynamicform.items2.DynamicPostSource;
import app.dynamicform.ui.DynamicFormConfirmButton;
import app.dynamicform.ui.DynamicFormDataBinder;
import app.dynamicform2.DynamicFormActions;
import app.dynamicform4.DynamicFormManager;
import app.dynamicmenu.LabeledPanel2;
import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.certificate.AuthorizationHandler;
import app.crypto8.CertificateCipher;
import app.crypto8.TextCipher;
import app.forms.ContactUseView;
import app.form2.PropertyMap;
import app.form3.FormFragment;
import app.form3.SequenceCounter;
import app.help2.HelpRequest;
import app.to.FormItemList;
import app.to.PanelItem;
import app.util3.ClickGuard;
import app.util3.ResourceUtils;
import form.currency.DialogScreen;
import app.dynamicform.groups.ElementGroup;
import app.common.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Toast;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicElementCode;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicElementType;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.base.DynamicFormPostInfo;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.contactuse.ContactUse;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.mobilebanking.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DynamicFormFragment<T extends DynamicFormController> extends FormFragment<T> implements ContactUseView {

	public static final int REQUEST_CONTACT = 1234;
	/**
	 * Recreated on every rebuildContent by createFormBuilder, so it is null until the first
	 * rebuild runs.
	 */
	public DynamicBaseControlsBuilder				controlFactory;
	public final ContactAccessor						intentFactory				= ContactAccessor.getInstance();

	public SequenceCounter	contextProvider				= new SequenceCounter();
	public DynamicFormManager										controlRegistry				= new DynamicFormManager();
	/**
	 * Keyed by control id; insertion order decides the order in which validateForm checks items,
	 * and the same map is shared with valueStore, the controls builder and the contact autofiller.
	 */
	public LinkedHashMap<String, FormItemHolder>		controlsById				= new LinkedHashMap<String, FormItemHolder>();
	public DynamicFormActions						elementStore				= new DynamicFormActions();
	// stored values
	public DynamicFormDataBinder valueStore					= new DynamicFormDataBinder(controlsById);
	/**
	 * Panel that receives newly added items; null means the next added item first creates a fresh
	 * PanelItem, and addHeader replaces it so later items go under that header.
	 */
	public FormItemList screenLayout;

	public String			screenTitle;
	public boolean						hasCancelButton				= false;
	public Button						cancelButton;

	/**
	 * Keyed by each button's postId, in insertion order; a second button with the same postId
	 * replaces the first here, though both stay in the bottom bar.
	 */
	public HashMap<String, DynamicFormConfirmButton>	submitButtons				= new LinkedHashMap<String, DynamicFormConfirmButton>();

	/**
	 * True once start values from the controller were applied; it is passed to the registry on
	 * every refresh and reset in onResume.
	 */
	public boolean						dictionaryLoaded			= false;
	public boolean						screenLoaded				= false;
	/**
	 * When set by a CLEAR element, onCreateOptionsMenu adds a clear item that shows clearLabel.
	 */
	public boolean						clearVisible				= false;
	public String						clearLabel					= "";
	public ContactAutofill				contactAutofiller;
	public ContactUse					contactUse;

	/**
	 * Static entry point used by the button click listeners to hand the clicked element to the
	 * controller before the post is built.
	 */
	public static void forwardElement(DynamicFormFragment aForm, DynamicFormElementWithParams aElement) {
		aForm.forwardToController(aElement);
	}

	private void forwardToController(DynamicFormElementWithParams aElement) {
		getController().setSubmitElement(aElement);
	}

	@Override
	public DynamicFormDataBinder getContactModel() {
		return valueStore;
	}

	@Override
	public void closeByChildAbort() {
		getController().sendCloseMessage(eActivity.eCloseReason.Close_By_Child_Result);
	}

	@Override
	public void closeByChildOk() {
		getController().sendCloseMessage(eActivity.eCloseReason.Close_By_Child_Result);
	}

	@Override
	public void onBuildContent(eBuildMode aBuildMode) throws Exception {
		// The first build pass adds nothing; content is only produced on later passes.
		if (aBuildMode == eBuildMode.FirstBuild)
			return;

		if (screenTitle != null) {
			setTitle(screenTitle);
		}


		// When the last load found no element groups, loading is tried again here and the outer
		// panel is refreshed if something was built.
		if (!screenLoaded) {
			rebuildContent(false);
			setContactTitle(null);
			if (screenLayout != null) {
				screenLayout.refresh();
			}
		}
		setContactTitle(null);

		ConfigAccess.getConfigByClass(DialogScreen.class);
	}

	// null refreshes every control, otherwise the controls related to the given one
	@Override
	public void setContactTitle(String aNamesList) {
		// Events stay off while holders are rebound so values written into controls do not fire
		// their change handlers; the finally block turns them back on even after an error.
		controlFactory.setEventsDisabled(true);
		try {
			controlRegistry.refreshControl(aNamesList, dictionaryLoaded);

			// A null name rebinds every registry field in build mode; a name rebinds only the
			// fields the registry reports as related to it.
			Set<String> modifiedFields = aNamesList == null ? controlRegistry.getFieldIds() : new HashSet<String>();

			if (aNamesList != null) {
				modifiedFields.addAll(controlRegistry.getRelatedFieldIds(aNamesList));
			}

			boolean isBuildMode = aNamesList == null;
			for (String s : modifiedFields) {
				PropertyMap field = controlRegistry.getField(s);
				FormItemHolder holder = controlsById.get(s);
				holder.bindField(field, isBuildMode);
			}

			if (aNamesList != null) {
				modifiedFields.add(aNamesList);
			}

		} catch (Exception e) {
			ErrorHandler.show(e, 5465);
		} finally {
			controlFactory.setEventsDisabled(false);
		}
	}

	@Override
	public void showNotImplemented() {
		getWindowHelper().getActionProvider().execute(new HelpRequest(String.valueOf(getMenuResId()), "TODO"));
	}

	@Override
	public void rebuildContent(boolean aFromSynch) throws Exception {
		// Calls the base rebuild, then a new controls builder, then the screen load; when the load
		// succeeds, every control is rebound, and the controller is told the stack changed either
		// way.
		System.gc();

		super.rebuildContent(aFromSynch);

		createFormBuilder();
		screenLoaded = loadScreens();
		if (screenLoaded) {
			setContactTitle(null);
		}

		getController().onStackChanged(false);
	}

	/**
	 * Depth first: an item with no children is added as one item, so a nested tree ends up as a
	 * flat list of leaves in source order.
	 */
	public void processItemTree(FormItem aItem) {
		DynamicFormItemList subItems = aItem.getItems();
		if (subItems.getCount() == 0) {
			addSingleItem(aItem);
			return;
		}

		// build many
		List<FormItem> items = subItems.getItems();
		for (int i = 0; i < items.size(); i++) {
			processItemTree(items.get(i));
		}
	}

	public void addInlineItems(FormItem aItem) {
		if (screenLayout == null) {
			PanelItem p = new PanelItem(this, null, contextProvider.next());
			addFormItem(p);
			screenLayout = p;
		}

		List<FormItem> items = aItem.getItems().getItems();

		// With more than two children, child 0 is a label added on its own and children 1 and 2
		// are passed to replace; with two or fewer children, children 0 and 1 are passed instead.
		// For example, three children add child 0, then replace with children 1 and 2; two
		// children replace with children 0 and 1.
		int labelIndex = 0;
		int editIndex = 2;
		if (items.size() > 2) {
			// label exists
			screenLayout.add(items.get(0).getView());
			labelIndex = 1;
			editIndex = 2;
		} else {
			editIndex = 1;
		}
		screenLayout.replace(items.get(labelIndex).getView(), items.get(editIndex).getView());

		// sub items
		for (int i = 3; i < items.size(); i++) {
			processItemTree(items.get(i));
		}
	}

	public final void processControlHolder(FormControlDescriptor aHolder) throws Exception {
		FormItem item = aHolder.getFormItem();

		// Policies not listed here add nothing to the layout, but the search step below still
		// runs.
		switch (aHolder.getAdditionPolicy()) {
			case SINGLE:
				addSingleItem(item);
				break;
			case MANY:
				processItemTree(item);
				break;
			case MANY_IN_LINE:
				addInlineItems(item);
				break;
			default:
				break;
		}

		if (aHolder.getSearchButton()) {
			processElementById(aHolder.getElementId(), item);
		}
	}

	/**
	 * The refresh element is looked up by the item's id, so one is found only if elementStore
	 * recorded one for that id during the first pass of processScreen.
	 */
	public void addSingleItem(final FormItem aElement) {
		DynamicFormElementWithParams refreshElement = elementStore.getRefreshElement(aElement.getId());

		DynamicFormButton refreshButton = null;
		// A panel is created lazily, so items that come before any HEADER still have a container.
		if (screenLayout == null) {
			PanelItem p = new PanelItem(this, null, contextProvider.next());
			addFormItem(p);
			screenLayout = p;
		}
		screenLayout.add(aElement.getView());

		if (refreshElement != null) {
			refreshButton = new DynamicFormButton(refreshElement, this, contextProvider.next());
			refreshButton.control.setOnClickListener(new ClickGuard.ThrottledClickListener() {

				@Override
				public void onViewClick(View v) {
					throw new IllegalStateException("Refresh nie jest obs\u0142ugiway w aplikacji Fabrikam!");
				}
			});

			aElement.setRefreshAction(refreshButton);
			screenLayout.add(refreshButton.control);
		}
	}

	/**
	 * A search field is added only when elementStore holds a search element for this control id;
	 * any failure is rethrown with code 5217.
	 */
	public final void processElementById(final String aControlId, FormItem aItem) throws Exception {
		DynamicFormElementWithParams searchElement = elementStore.getSearchElement(aControlId);
		if (searchElement != null) {
			try {
				addDynamicItemWithParams(searchElement, aControlId, aItem);
			} catch (Exception e) {
				ErrorHandler.rethrow(e, 5217);
			}
		}
	}

	public void handleActionElement(DynamicFormElementWithParams aElement) throws Exception {
		// valueOf throws IllegalArgumentException when the element code names no constant of
		// eDynamicElementCode.
		eDynamicElementCode elementCode = eDynamicElementCode.valueOf(aElement.getElement().getCode());

		switch (elementCode) {
			case SUBMIT:
				addSubmitButton(aElement);
				break;
			case CANCEL:
				createCancelButton(aElement);
				break;
			case NEXT:
				addNextButton(aElement);
				break;
			case CLEAR:
				// A LABEL parameter that is missing or empty falls back to the resource string for
				// the clear button.
				clearVisible = true;
				DynamicFormParameter labelParam = aElement.getParameter(eDynamicParamCode.LABEL);
				if (labelParam != null && !TextUtils.isEmpty(labelParam.getValue())) {
					clearLabel = labelParam.getValue();
				} else {
					clearLabel = getString(R.string.FILTER_BUTTON_CLEAR);
				}
				break;
			case REFRESH:
				// refresh button
				break;
			case USE_ACTION:
			case USE_CONTACTS:
			case USE_SEARCH:
				// skip
				break;
			default:
				// Action codes not handled above are reported through ErrorHandler with fixed
				// codes.
				ErrorHandler.throwError(8, 457L);
				break;
		}
	}

	public void createCancelButton(DynamicFormElementWithParams aElement) {
		cancelButton = new Button(getContext());
		String text = getString(android.R.string.cancel);
		DynamicFormParameter labelParam = aElement.getParameter(eDynamicParamCode.LABEL);
		// Any LABEL value, even an empty one, replaces the default cancel text.
		if (labelParam != null) {
			text = labelParam.getValue();
		}

		cancelButton.setText(text);
		hasCancelButton = true;
	}

	public final void processControlElement(DynamicFormElementWithParams aElement, boolean aForce) throws Exception {
		// elements without a screen code are skipped unless forced
		if (TextUtils.isEmpty(aElement.getElement().getScreenCode()) && !aForce) {
			return;
		}

		// SCR_TITLE and HEADER change the title or the current panel, and every other code goes
		// through the controls builder.
		eDynamicElementCode elementCode = eDynamicElementCode.valueOf(aElement.getElement().getCode());

		switch (elementCode) {
			case SCR_TITLE:
				setScreenTitle(aElement);
				break;
			case HEADER:
				addHeader(aElement);
				break;
			default:
				FormControlDescriptor control = controlFactory.createControl(aElement, false);
				processControlHolder(control);
				FormItem item = control.getFormItem();
				if (item != null) {
					// The item's encryption value picks the cipher from the controller's crypto
					// handlers.
					item.setCryptoModule(getCryptoKey(item.getEncryption()));
				}
		}
	}

	public void dispatchElement(DynamicFormElementWithParams aElement) throws Exception {
		eDynamicElementType elementType = eDynamicElementType.valueOf(aElement.getElement().getType());
		// Element types other than ACTION and CONTROL are passed over without effect.
		switch (elementType) {
			case ACTION:
				handleActionElement(aElement);
				break;
			case CONTROL:
				processControlElement(aElement, false);
				break;
		}
	}

	/**
	 * Only the first group is used, and the caller must pass a non-empty list. Two passes run in
	 * turn: every element is handed to elementStore before any is dispatched, so the store has
	 * seen the whole screen by the time refresh and search elements are looked up while controls
	 * are built.
	 */
	public void processScreen(List<ElementGroup> aParts) throws Exception {
		// first screen
		List<DynamicFormElementWithParams> screenElements = aParts.get(0).getElements();

		for (DynamicFormElementWithParams part : screenElements) {
			elementStore.handleAction(part);
		}

		for (DynamicFormElementWithParams part : screenElements) {
			dispatchElement(part);
		}
	}

	public void addHeader(DynamicFormElementWithParams aElement) {
		DynamicFormParameter labelParam = aElement.getParameter(eDynamicParamCode.LABEL);
		String caption = "";
		if (labelParam != null) {
			caption = labelParam.getValue();
		}
		// The new panel becomes screenLayout, so all later items are added inside this header
		// until the next HEADER.
		LabeledPanel2 p = new LabeledPanel2(this, caption, contextProvider.next());
		p.setLabel(caption);
		addFormItem(p);
		screenLayout = p;
	}

	/**
	 * Same wiring as addSubmitButton: a click sends the element to the controller, then submits
	 * with validation.
	 */
	public void addNextButton(final DynamicFormElementWithParams aElement) {
		final DynamicFormConfirmButton submitButton = new DynamicFormConfirmButton(aElement, this);
		submitButton.setOnClickListener(new ClickGuard.ThrottledClickListener() {

			@Override
			public void onViewClick(View v) {
				forwardElement(DynamicFormFragment.this, submitButton.getElement());
				submit(submitButton, true);
			}
		});
		submitButtons.put(submitButton.postId, submitButton);
		addBottomButton(submitButton.button);
	}

	@Override
	public DynamicMenuItem findContact(String aElement) {
		return elementStore.getAction(aElement);
	}

	public void setScreenTitle(DynamicFormElementWithParams aElement) {
		// Requires a LABEL parameter; its value is remembered so onBuildContent can set the title
		// again on later builds.
		screenTitle = aElement.getParameter(eDynamicParamCode.LABEL).getValue();
		setTitle(screenTitle);
	}

	// --------------------------------
	// /buttons
	public void addSubmitButton(final DynamicFormElementWithParams aElement) {

		final DynamicFormConfirmButton submitButton = new DynamicFormConfirmButton(aElement, this);
		submitButton.setOnClickListener(new ClickGuard.ThrottledClickListener() {

			@Override
			public void onViewClick(View v) {
				forwardElement(DynamicFormFragment.this, submitButton.getElement());
				submit(submitButton, true);
			}
		});
		submitButtons.put(submitButton.postId, submitButton);
		addBottomButton(submitButton.button);
	}

	/**
	 * The search field is added as its own item after the control, and the control keeps a link to
	 * it.
	 */
	public void addDynamicItemWithParams(DynamicFormElementWithParams aElement, final String aControlId, FormItem aItem) throws Exception {
		DynamicFormFindField searchControl = new DynamicFormFindField(aElement, this, contextProvider.next());
		addSingleItem(searchControl);
		aItem.setSearchAction(searchControl);
	}

	public void createFormBuilder() {
		controlFactory = new DynamicBaseControlsBuilder(this, controlRegistry, contextProvider, elementStore, controlsById);
	}

	/**
	 * Clears the views, the registry, the current panel and the bottom bar before building. It
	 * returns false without building when the controller has no groups, and otherwise applies
	 * start values and recalculates formulas after all controls exist.
	 */
	public boolean loadScreens() throws Exception {
		getFormLayout().removeAllViews();
		controlRegistry.reset();
		screenLayout = null;
		getBottomBar().removeAllViews();

		List<ElementGroup> parts = getController().getParts();
		if (parts != null && parts.size() > 0) {
			processScreen(parts);
			loadDictionary();
			controlRegistry.recalculateFormulas();
			return true;
		}
		return false;
	}

	public void submit(DynamicPostSource aDynamicFormSubmit, boolean aValidate) {
		submitForm(aDynamicFormSubmit, aValidate, null);
	}

	/**
	 * Validation stops at the first failing visible item and shows that error instead of posting.
	 * When the post source returns null fields, nothing is sent. A certificate cipher is
	 * initialised before its fallback key is copied into the post. Any exception is shown with
	 * code 461 rather than thrown.
	 */
	public void submitForm(DynamicPostSource aDynamicFormSubmit, boolean aValidate, AuthorizationHandler aPostHandler) {
		try {

			TextCipher crypto = getCryptoKey(1);

			eValidationError error = null;
			if (aValidate) {
				error = validateForm();
			}

			if (error == null) {
				String[] controls = aDynamicFormSubmit.getPostFields();
				if (controls != null) {

					String postId = aDynamicFormSubmit.getPostId();
					DynamicFormPostInfo postInfo = new DynamicFormPostInfo(postId);

					String postParams = aDynamicFormSubmit.getPostParam();

					if (crypto instanceof CertificateCipher) {
						((CertificateCipher) crypto).initKey();
						postInfo.setEncryptionKey(crypto.getFallback());
					}

					if (!TextUtils.isEmpty(postParams)) {
						postInfo.setPostParams(postParams);
					}

					postInfo.setTemplateId(getController().getTemplateId());
					postInfo.setPostFields(valueStore.collectValuesArray(controls));

					// Without a handler the post goes out directly; otherwise the controller sends
					// it together with the authorization handler.
					if (aPostHandler == null) {
						getController().sendPost(postInfo);
					} else {
						getController().sendWithHandler(postInfo, aPostHandler);
					}
				}
			} else {
				error.show(this);
			}
		} catch (Exception e) {
			ErrorHandler.show(e, 461);
		}
	}

	public TextCipher getCryptoKey(int aIndex) {
		return getController().getCryptoHandler(aIndex);
	}

	@Override
	public void handleEvent(PopupMessage msg) {
		// messages of type 105 are ignored
		if (msg.getMessageType() == 105) {
			return;
		}

		super.handleEvent(msg);
	}

	public void onNothingSelected(AdapterView<?> aArg0) {
	}

	/**
	 * Every dictionary key must name a control in controlsById and every value must be a String;
	 * after writing them, all controls are rebound.
	 */
	public void fillFromDictionary(Dictionary aDictionary) {
		Set<String> bundle = aDictionary.keys();
		for (String s : bundle) {
			FormItemHolder control = controlsById.get(s);
			String value = (String) aDictionary.get(s);
			control.getItem().setValue(value);
		}
		setContactTitle(null);
	}

	public void resetForm() {
		getFormController().clearItems();
		clearFormLayout();
		clearBottomBar();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ScrollView scrollView = (ScrollView) findContentView(R.id.ScrollView01);
		scrollView.scrollTo(0, 0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result without data does nothing, not even the base class handling.
		if (data == null) {
			return;
		}

		if (resultCode == 1000) {
			if (data.hasExtra("NUMBER_KEY")) {
				String number = data.getStringExtra("NUMBER_KEY");

				if (number != null) {
					// Spaces and hyphens are removed, so "600 123-456" becomes "600123456" before
					// the phone field is filled.
					number = number.replaceAll(" ", "").replaceAll("-", "");
					number = number.trim();
					contactAutofiller.fillPhone(number);
				}
			} else {
				String code = data.getStringExtra("eu.pelravex.CloseResult");
				if (code != null) {
					// An OK close result is passed up with result code 1000 and the controller is
					// asked to close; an abort only asks the controller to close.
					if (code.compareTo("eu.pelravex.CloseResultOk") == 0) {
						Intent result = new Intent();
						result.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultOk");
						finishWithResult(1000, result);
						closeByChildOk();
					} else if (code.compareTo("eu.pelravex.CloseResultAbort") == 0) {
						closeByChildAbort();
					} else {
						code.compareTo("eu.pelravex.CloseResultCancel");
					}
				}
			}
		}

		// An account number result fills the account field and returns early, skipping the later
		// steps and the base class handling.
		if (data.hasExtra("ACCOUNT_KEY")) {
			String accountNumber = data.getStringExtra("ACCOUNT_KEY");
			contactAutofiller.fillAccountNumber(accountNumber);
			return;
		}

		// A picked contact is applied with the remembered contactUse, which was set by
		// setContactUse or restored in onCreate.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case REQUEST_CONTACT:
					contactAutofiller.setContactUse(contactUse);
					contactAutofiller.pickContact(getContext(), data.getData());
					break;
				default:
					break;
			}
		}

		if (data.hasExtra("CONTROL_ID")) {
			String names = data.getStringExtra("CONTROL_LIST");
			String idList = data.getStringExtra("CONTROL_ID");
			// Both lists are split and paired by index, and the count comes from the id list. For
			// example, names "a,b" and ids "1,2" set control a to 1 and b to 2. The names list
			// must be at least as long, and each name must be a known control.
			if (names != null && idList != null) {
				String[] namesSplit = StringUtils.split(names);
				String[] idListSplit = StringUtils.split(idList);
				int size = idListSplit.length;

				for (int i = 0; i < size; i++) {
					String name = namesSplit[i];
					String id = idListSplit[i];
					FormItemHolder holder = controlsById.get(name);
					FormItem control = holder.getItem();
					control.setValue(id);
				}
			}
		}

		String code = data.getStringExtra("eu.pelravex.CloseResult");
		// A cancel close result also closes this screen, regardless of the result code.
		if (code != null && code.compareTo("eu.pelravex.CloseResultCancel") == 0) {
			getController().sendCloseMessage(eActivity.eCloseReason.Closed_From_Message);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle aSavedInstanceState) {
		super.onCreate(aSavedInstanceState);
		// Created after super.onCreate so it can use the controller; it shares controlsById with
		// the form.
		contactAutofiller = new ContactAutofill(controlsById, getController());
		if (aSavedInstanceState != null && aSavedInstanceState.containsKey("CONTACT_USE_SAVE_STATE_KEY")) {
			contactUse = (ContactUse)aSavedInstanceState.getSerializable("CONTACT_USE_SAVE_STATE_KEY");
			contactAutofiller.setContactUse(contactUse);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu aMenu, MenuInflater aInflater) {
		super.onCreateOptionsMenu(aMenu, aInflater);

		if (clearVisible) {
			// clear values
			aMenu.add(196608, 134431, 0, clearLabel).setOnMenuItemClickListener(
					new MenuItem.OnMenuItemClickListener() {

						@Override
						public boolean onMenuItemClick(MenuItem item) {
							// Clearing the start values makes the following loadScreens apply
							// none, so controls return to their defaults.
							getController().setStartValues(null);
							try {
								loadScreens();
								getController().onStackChanged(false);
							} catch (Exception e) {
								ErrorHandler.show(e, 63);
							}
							return true;
						}
					}).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		}
	}

	@Override
	public void onResume() {
		// Reset before super.onResume so a refresh during resume does not treat start values as
		// already applied.
		dictionaryLoaded = false;
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (contactUse != null) {
			outState.putSerializable("CONTACT_USE_SAVE_STATE_KEY", contactUse);
		}
	}

	/**
	 * Nothing changes when the controller has no start values; errors are rethrown with code 5211.
	 */
	public final void loadDictionary() throws Exception {
		try {
			Dictionary startValues = getController().getStartValues();
			if (startValues != null) {
				valueStore.applyValues(startValues);
				dictionaryLoaded = true;
			}
		} catch (Exception e) {
			ErrorHandler.rethrow(e, 5211);
		}
	}

	@Override
	public String getCancelMessage() {
		return ResourceUtils.getString3(R.string.PAGE_DYNAMIC_FORM_CANCEL_QUESTION);
	}

	public void showDebugInfo() {
		String info = "";
		info += "Activity: " + this.getClass().getCanonicalName() + "\n\n";
		info += "Controller " + getController().getClass().getCanonicalName() + "\n\n";
		info += "TemplateId: " + getController().getTemplateId() + "\n\n";
		info += "TemplateParametr: " + getController().getSecondParam();

		Context applicationContext = getContext();

		Toast.makeText(applicationContext, info, Toast.LENGTH_LONG).show();
	}

	/**
	 * Hidden items are skipped, and the first visible item whose validate returns a message, in
	 * controlsById order, gives the error and the view to point at.
	 */
	public eValidationError validateForm() {
		for (Map.Entry<String, FormItemHolder> entry : controlsById.entrySet()) {
			FormItem item = entry.getValue().getItem();
			if (item.isVisible()) {
				String str = item.validate();
				if (str != null) {
					return new eValidationError(str, item.getView());
				}
			}
		}
		return null;
	}

	@Override
	public void setContactUse(ContactUse aContactuse) {
		contactUse = aContactuse;
		contactAutofiller.setContactUse(aContactuse);
		Intent intentPickup = intentFactory.createPickIntent();
		startActivityForResult(intentPickup, REQUEST_CONTACT);
	}

}
