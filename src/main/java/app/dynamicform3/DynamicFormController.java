/*
 * Drives a dynamic form on a screen. Template parameters and saved field values come in through
 * the constructor's Bundle, and buildDynamicFormParams turns the parameters into a repository
 * request. update receives the resulting PackageMap: loadFormPackage picks the DF package, creates
 * form elements and initialises formHelper with any restored values, then update renders and
 * refreshes the form. Field values are also saved and restored through the screen's state manager
 * via collectState and restoreState, and onStop sends the request through the repository tagged
 * DF_REPOSITORY.
 */
package app.dynamicform3;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.bundlestate.ParameterBinder;
import app.cache.FlagPair;
import app.form4.FormElement;
import app.formelements.FormElementFactory;
import app.di.ComponentRegistry;
import app.lifecycle.LifecycleObserver;
import app.lifecycle4.StateProvider;
import app.query.builder.PackageInfoRequest;
import app.repository.binding.RepositoryInstanceBinder;
import app.repository.query.TargetedPackageMapQuery;
import app.session.ProfileManager;
import app.window.ManagerHolder;
import welnono.core.DynamicForm;
import welnono.core.ItemContainer;

import com.dorrebex.android.modules.dynamicform.DynamicFormPackage;
import com.dorrebex.android.modules.dynamicform.DynamicFormParams;
import com.dorrebex.finance.dynamicform.template.TemplateParams;

import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.utils.annotations.Parameter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public abstract class DynamicFormController implements StateProvider<HashMap<String, HashMap<String, Object>>>, LifecycleObserver {
    public static final String REPOSITORY_TAG = "DF_REPOSITORY";
    public final ItemContainer callbacks;
    public DynamicForm formHelper;
    public DynamicFormPackage formPackage;
    public ManagerHolder screen;
    public UpdateListener updateListener;
    @RepositoryInstance(tag = REPOSITORY_TAG)
    protected TargetedPackageMapQuery dynamicRepository;
    @Inject
    public ProfileManager sessionInfo;
    @Parameter("PARAMETERS")
    private TemplateParams parameters;
    /**
     * Holds values restored from args or restoreState until the next loadFormPackage consumes and
     * clears them.
     */
    @Parameter("FORM_FIELDS")
    protected HashMap<String, HashMap<String, Object>> fieldsPropertyValue;


    /**
     * Binding and injection run before args are read, and registration with the state manager and
     * save controller comes last. Without args no parameters are restored, yet
     * buildDynamicFormParams and loadFormPackage both read them.
     */
    public DynamicFormController(DynamicForm formHelper, ManagerHolder screen, Bundle args, ItemContainer callbacks) {
        this.formHelper = formHelper;
        this.callbacks = callbacks;
        this.screen = screen;
        RepositoryInstanceBinder.bindInstances(this, screen);
        ComponentRegistry.inject(this);
        if (args != null) {
            ParameterBinder.restoreParameters(this, args);
        }
        // field values are saved and restored under the "FORM_FIELDS" key
        screen.getManager().getStateManager().register("FORM_FIELDS", this);
        screen.getManager().getSaveController().addObserver(this);
    }

    public TargetedPackageMapQuery getDynamicRepository() {
        return dynamicRepository;
    }

    public DynamicForm getFormHelper() {
        return formHelper;
    }

    @NonNull
    public PackageInfoRequest buildDynamicFormParams() {
        // The index depends on whether the session is ready. loadFormPackage looks up the package
        // with the same call, so the request and the lookup agree as long as readiness does not
        // change between them.
        DynamicFormParams params = new DynamicFormParams(parameters.getQualifiedIndex(sessionInfo.isReady()));
        params.setObjectIdentifier(parameters.getObjectId());
        params.setBarcode(parameters.getParameter());
        params.setObjectType(parameters.getContextObjectType());
        params.setDestinationIdentifier(parameters.getDestinationObjectId());
        params.setDestinationObjectType(parameters.getDestinationObjectType());
        // A null additional parameter leaves the params' own default untouched.
        if (parameters.getAdditionalParameter() != null) {
            params.setParameters(parameters.getAdditionalParameter());
        }
        return new PackageInfoRequest(params);
    }

    @Override
    public void restoreState(HashMap<String, HashMap<String, Object>> data) {
        this.fieldsPropertyValue = data;
    }

    @Override
    public HashMap<String, HashMap<String, Object>> collectState() {
        return formHelper.collectValues();
    }

    public void loadFormPackage(PackageMap result) {
        formPackage = (DynamicFormPackage) result.getPackageByName("DF", parameters.getQualifiedIndex(sessionInfo.isReady()));
        List<FormElement> fields = FormElementFactory.createElements(formPackage);
        formHelper.init(fields, fieldsPropertyValue);
        // restored values are applied only once
        fieldsPropertyValue = null;
    }

    @Override
    public void onStop() {
        // Each stop sends a fresh request built from the current parameters with default flags;
        // update carries the same repository tag.
        dynamicRepository.execute(buildDynamicFormParams(), FlagPair.DEFAULT);
    }

    public void setUpdateListener(UpdateListener listener) {
        this.updateListener = listener;
    }

    @RepositoryUpdate(tag = REPOSITORY_TAG)
    public void update(PackageMap result) throws CloneNotSupportedException {
        // The package must be loaded and the form initialised before render and refresh run.
        loadFormPackage(result);
        formHelper.render(callbacks);
        formHelper.getRefresher().refresh(null);
        // The listener is optional and is told last, after the form shows the new package.
        if (updateListener != null) {
            updateListener.onUpdate(result);
        }
    }

    public interface UpdateListener {
        void onUpdate(PackageMap result);
    }


    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }
}
