/*
 * Builds the Operation that serves a QueryRequest. createHandler takes the request's own
 * CommunicationType, or the session's when the request gives none. createOperation maps that type
 * to a network handler, a bundled-XML processor, or a choice that depends on connectivity. The
 * result is wrapped in a CachedOperation backed by the shared PackageCache. The XML processors are
 * built from the session's profile type, the app assets and the current language code, all read
 * when the processor is created.
 */
package app.communication4;

import android.content.res.AssetManager;

import com.dorrebex.android.modules.profile.Profile;
import com.dorrebex.android.modules.profile.ProfileType;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;

import app.assets.FilePathResolver;
import app.assets.PackageResponseProcessor;
import app.cache.CachedOperation;
import app.cache.PackageCache;
import app.communication.manager.QueryOperation;
import app.communication.manager.QueryRequest;
import app.session.ProfileManager;
import app.util2.AppContext;
import app.util2.DeviceInfo;
import app.util2.LangCodes;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simpleframework.xml.core.Persister;

public final class CommunicationOperationFactory implements QueryOperation {
	@NotNull
	public final ProfileManager sessionInfo;
	@NotNull
	public final Persister persister;
	/**
	 * Supplies the network handler for SERVER requests, and for OFFLINE_CACHE requests while a
	 * connection is up.
	 */
	@NotNull
	public final CommunicationRequestProvider httpOperationProvider;
	@NotNull
	public final PackageCache cacheManager;

	@Inject
	public CommunicationOperationFactory(
		@NotNull final ProfileManager sessionInfo,
		@NotNull final Persister persister,
		@NotNull final CommunicationRequestProvider httpOperationProvider,
		@NotNull final PackageCache cacheManager
	) {
		Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
		Intrinsics.checkNotNullParameter(persister, "persister");
		Intrinsics.checkNotNullParameter(httpOperationProvider, "httpOperationProvider");
		Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");

		this.sessionInfo = sessionInfo;
		this.persister = persister;
		this.httpOperationProvider = httpOperationProvider;
		this.cacheManager = cacheManager;
	}

	public final Operation<QueryRequest<?>, CommunicationResponse> createDemoOperation() {
		return createXmlOperation(CommunicationType.XML_DEMO);
	}

	/**
	 * Reads the profile type, the assets and the language code on every call, so each processor
	 * captures the values current at the moment it is created.
	 */
	public final PackageResponseProcessor<QueryRequest<?>> createXmlOperation(final CommunicationType type) {
		ProfileType profileType = getProfileType();

		AssetManager assets = AppContext.getInstance().getAssets();
		String currentLangCode = LangCodes.getLangCode();

		return new PackageResponseProcessor<>(
			ElementsSelector.INSTANCE,
			new FilePathResolver(profileType, assets, currentLangCode, type),
			persister,
			assets);
	}

	/**
	 * The choice is made once, when this runs. With mobile or Wi-Fi connectivity it returns the
	 * network handler; with neither, it returns an OfflinePackageResolver over the package cache.
	 */
	public final Operation<QueryRequest<?>, CommunicationResponse> createCachedOperation(final QueryRequest<?> request) {
		Operation<QueryRequest<?>, CommunicationResponse> operation;
		if (DeviceInfo.isMobileConnected() || DeviceInfo.isWifiConnected()) {
			operation = httpOperationProvider.createHandler(request);
		} else {
			operation = new OfflinePackageResolver<QueryRequest<?>>(OfflineElementsSelector.INSTANCE, cacheManager);
		}
		return operation;
	}

	public final PackageResponseProcessor<QueryRequest<?>> createOfflineOperation() {
		return createXmlOperation(CommunicationType.XML_OFFLINE);
	}

	public final Operation<QueryRequest<?>, CommunicationResponse> createOperation(
		final CommunicationType type,
		final QueryRequest<?> request
	) {
		// A null type makes this enum switch throw NullPointerException before any case is tried.
		// In createHandler that happens when both the request and the session give no type.
		switch (type) {
			case SERVER:
				return httpOperationProvider.createHandler(request);
			case XML_DEMO:
				return createDemoOperation();
			case XML_OFFLINE:
				return createOfflineOperation();
			case OFFLINE_CACHE:
				return createCachedOperation(request);
			// Any enum constant not listed above lands here and fails at runtime.
			default:
				throw new IllegalStateException("CommunicationType." + type + " not supported yet");
		}
	}

	/**
	 * Falls back to PERSONAL both when there is no profile and when the profile has no type.
	 */
	public final ProfileType getProfileType() {
		Profile profile = sessionInfo.getProfile();
		ProfileType type = profile != null ? profile.getType() : null;
		return type != null
				? type
				: ProfileType.PERSONAL;
	}

	/**
	 * Returns the same handler as the SERVER branch, but without the CachedOperation wrapper that
	 * createHandler adds.
	 */
	public final Operation<QueryRequest<?>, CommunicationResponse> createServerOperation(final QueryRequest<?> request) {
		return httpOperationProvider.createHandler(request);
	}

	@NotNull
	@Override
	public Operation<QueryRequest<?>, CommunicationResponse> createHandler(@NotNull QueryRequest<?> request) {
		Intrinsics.checkNotNullParameter(request, "request");

		// The type set on the request wins; the session's type is only a fallback when the request
		// leaves it null.
		CommunicationType communicationType = request.getParameters().getCommunicationType();
		if (communicationType == null) {
			communicationType = sessionInfo.getCommunicationType();
		}

		// Every handler from this method is wrapped, whatever its type. The wrapper gets the
		// selectors for update flags and for the query, plus RequestCombiner, which rebuilds a
		// request from query elements.
		return new CachedOperation<>(createOperation(communicationType, request), cacheManager, UpdateParamsSelector.INSTANCE, QuerySelector.INSTANCE, RequestCombiner.INSTANCE);
	}
}
