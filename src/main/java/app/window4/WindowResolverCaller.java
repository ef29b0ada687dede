/*
 * Describes a request to open a window. The window id is fixed at construction, and the two string
 * parameters and the communication type are optional and set later through setters. The
 * DefaultResolver annotation names OldWindowResolver. That resolver reads these getters to fill
 * the PARAMETR, PARAMETR_SECOND and COMUNICATION_TYPE launch extras.
 */
package app.window4;

import app.action.Action2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.communication.CommunicationType;

/**
 * Action that opens the window with the given id, passing optional parameters and an optional communication type.
 */
@DefaultResolver(OldWindowResolver.class)
public class WindowResolverCaller implements Action2<Boolean> {

    @Nullable
    public String parameter;
    @Nullable
    public String parameterSecond;
    @NonNull
    public Integer windowId;
    @Nullable
    public CommunicationType communicationType;

    public WindowResolverCaller(@NonNull Integer windowId) {
        // The id is stored without a null check; the NonNull annotation states the contract but
        // does not enforce it at runtime.
        this.windowId = windowId;
    }

    @Nullable
    public CommunicationType getCommunicationType() {
        return this.communicationType;
    }

    @NonNull
    public Integer getWindowId() {
        return this.windowId;
    }

    @Nullable
    public String getParameter() {
        return this.parameter;
    }

    @Nullable
    public String getParameterSecond() {
        return this.parameterSecond;
    }

    /**
     * If this is left null, OldWindowResolver adds no communication-type extra to the launch.
     */
    public void setCommunicationType(@Nullable CommunicationType communicationType) {
        this.communicationType = communicationType;
    }

    public void setParameter(@Nullable String windowParameter) {
        this.parameter = windowParameter;
    }

    public void setParameterSecond(@Nullable String windowParameterSecond) {
        this.parameterSecond = windowParameterSecond;
    }
}
