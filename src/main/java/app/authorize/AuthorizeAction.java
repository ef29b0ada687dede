/*
 * Holds the data sets one authorization run needs: the required authorization data, optional
 * summary and buttons data, and an optional tag that AuthorizeFragment copies onto a restarted
 * silent authorization.
 */
package app.authorize;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;
import com.dorrebex.android.modules.authorization.Authorization;
import com.dorrebex.android.modules.authorization.AuthorizationDataSet;
import com.dorrebex.android.modules.authorizationsummary.AuthorizationSummaryDataSet;
import com.dorrebex.android.modules.temporarydata.TemporaryDataDataSet;

import eu.pelravex.android.finance.modules.authorization.actions.AuthorizeResult;

/**
 * AuthorizeFragment, named as the default resolver, is the presenter whose execute takes this
 * action and starts the authorization it describes.
 */
@DefaultResolver(AuthorizeFragment.class)
public class AuthorizeAction implements Action2<AuthorizeResult> {

	public AuthorizationDataSet authorizationData;
	public AuthorizationSummaryDataSet summaryData;
	public TemporaryDataDataSet buttonsData;
	public String tag;

	/**
	 * Leaves tag null; AuthorizeActionFactory sets it afterwards through setTag.
	 */
	public AuthorizeAction(@NonNull AuthorizationDataSet authorizationData, @Nullable AuthorizationSummaryDataSet summaryData, @Nullable TemporaryDataDataSet buttonsData) {
		this(authorizationData, summaryData, buttonsData, null);
	}

	public AuthorizeAction(@NonNull AuthorizationDataSet authorizationData, @Nullable AuthorizationSummaryDataSet summaryData, @Nullable TemporaryDataDataSet buttonsData, @Nullable String tag) {
		this.authorizationData = authorizationData;
		this.summaryData = summaryData;
		this.buttonsData = buttonsData;
		this.tag = tag;
	}

	/**
	 * Reaches through the data set's data to its authorization, so authorizationData must be
	 * non-null here.
	 */
	public Authorization getAuthorization() {
		return authorizationData.getData().getAuthorization();
	}

	public AuthorizationDataSet getAuthorizationData() {
		return authorizationData;
	}

	public TemporaryDataDataSet getButtonsData() {
		return buttonsData;
	}

	public AuthorizationSummaryDataSet getSummaryData() {
		return summaryData;
	}

	@Nullable
	public String getTag() {
		return tag;
	}

	public void setSummaryData(AuthorizationSummaryDataSet summaryData) {
		this.summaryData = summaryData;
	}

	public void setTag(@Nullable String tag) {
		this.tag = tag;
	}
}
