/*
 * Extends the task view with pause and resume calls, a presenter holding CommunicationInfo, a
 * ProgressHandle navigator and Bundle state collection through StateProvider.
 */
package app.communication3;

import android.os.Bundle;

import app.lifecycle4.StateProvider;
import app.progress3.ProgressHandle;

public interface CommunicationTaskHost<RESULT, PARAMS> extends CommunicationTaskView<RESULT, PARAMS>, StateProvider<Bundle> {
    @Override
    Bundle collectState();

    CommunicationInfo getPresenter();

    void onPause();

    void onResume();

    void setNavigator(ProgressHandle navigator);

    void setPresenter(CommunicationInfo communicationInfo);
}
