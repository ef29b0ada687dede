package app.crypto9;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.quavalix.RequestExtensionsKt;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

/**
 * Resolves what crypto mode is required for any given request and for its response. The rules are checked in the
 * order they were added, so the most specific rules should be added first. The first rule returning a mode decides;
 * if no rule determines the mode, NONE is used.
 * Several functions add rules:
 * <ul>
 * <li> {@code addRequestRule(requestFilter, mode)} generic requests filter with a mode function</li>
 * <li> {@code addResponseRule(requestFilter, mode)} the same for responses</li>
 * <li> {@code addRequestFilter(requestFilter, mode)} generic requests filter with a fixed mode</li>
 * <li> {@code addResponseFilter(requestFilter, mode)} the same for responses</li>
 * <li> {@code addRequestPathRule(pathSuffix, mode)} matches the suffix of the URL path</li>
 * <li> {@code addResponsePathRule(pathSuffix, mode)} the same for responses</li>
 * <li> {@code addPathRule(pathSuffix, mode)} adds both {@code addRequestPathRule(pathSuffix, mode)} and
 *     {@code addResponsePathRule(pathSuffix, mode)}</li>
 * <li> {@code addPostRequestRule(pathSuffix, mode)} matches the path suffix of POST requests</li>
 * <li> {@code addPostResponseRule(pathSuffix, mode)} the same for responses</li>
 * <li> {@code addGetResponseRule(pathSuffix, mode)} matches the path suffix of GET requests, for responses</li>
 * </ul>
 */
public final class RequestModeResolver {
    /**
     * Request rules kept in insertion order. The first non-null result wins, so earlier rules
     * shadow later ones.
     */
    @NotNull
    public final ArrayList<Function1<Request, CryptoQueryMode>> rules = new ArrayList<>();

    /**
     * Kept apart from rules, so request and response modes for the same call are resolved
     * independently.
     */
    @NotNull
    public final ArrayList<Function1<Request, CryptoQueryMode>> responseRules = new ArrayList<>();

    /**
     * Walks rules in order and returns the first non-null mode. An empty list, or only null
     * results, gives NONE.
     */
    @NotNull
    public final Function1<Request, CryptoQueryMode> requestResolver = new Function1<Request, CryptoQueryMode>() {
        @NotNull
        @Override
        public CryptoQueryMode invoke(@NotNull Request rq) {
            Intrinsics.checkNotNullParameter(rq, "rq");
            Iterator iterator = RequestModeResolver.this.rules.iterator();

            CryptoQueryMode obrs;
            do {
                if (!iterator.hasNext()) {
                    return CryptoQueryMode.NONE;
                }

                Function1 rule = (Function1) iterator.next();
                obrs = (CryptoQueryMode) rule.invoke(rq);
            } while(obrs == null);

            return obrs;
        }
    };

    /**
     * Same walk as requestResolver, but over responseRules. It also receives the Request, not a
     * response.
     */
    @NotNull
    public final Function1<Request, CryptoQueryMode> responseResolver = new Function1<Request, CryptoQueryMode>() {

        @NotNull
        @Override
        public CryptoQueryMode invoke(@NotNull Request rq) {
            Intrinsics.checkNotNullParameter(rq, "rq");
            Iterator iterator = RequestModeResolver.this.responseRules.iterator();

            CryptoQueryMode obrs;
            do {
                if (!iterator.hasNext()) {
                    return CryptoQueryMode.NONE;
                }

                Function1 rule = (Function1) iterator.next();
                obrs = (CryptoQueryMode) rule.invoke(rq);
            } while(obrs == null);

            return obrs;
        }
    };

    /**
     * Generic form of the same first-non-null search; an empty list gives NONE.
     */
    @NotNull
    public final <T> CryptoQueryMode resolveFirst(@NotNull List<? extends T> list, @NotNull Function1<? super T, ? extends CryptoQueryMode> mapper) {
        Iterator<? extends T> iterator = list.iterator();

        CryptoQueryMode obrs;
        do {
            if (!iterator.hasNext()) {
                return CryptoQueryMode.NONE;
            }

            T item = iterator.next();
            obrs = mapper.invoke(item);
        } while(obrs == null);

        return obrs;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes later resolutions.
     */
    @NotNull
    public final Collection<Function1<Request, CryptoQueryMode>> getRules() {
        return this.rules;
    }

    @NotNull
    public final Collection<Function1<Request, CryptoQueryMode>> getResponseRules() {
        return this.responseRules;
    }

    @NotNull
    public final Function1<Request, CryptoQueryMode> getRequestResolver() {
        return this.requestResolver;
    }

    @NotNull
    public final Function1<Request, CryptoQueryMode> getResponseResolver() {
        return this.responseResolver;
    }

    /**
     * Adds a response rule only; no request rule is added for GET requests.
     */
    public final void addGetResponseRule(@NotNull String pathSuffix, @NotNull CryptoQueryMode mode) {
        Intrinsics.checkNotNullParameter(pathSuffix, "pathSuffix");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.addResponseFilter(this.pathFilter("GET", pathSuffix), mode);
    }

    /**
     * Both the method and the path must match; see MethodPathFilter.
     */
    public final Function1<Request, Boolean> pathFilter(String method, String pathSuffix) {
        return new MethodPathFilter(method, this, pathSuffix);
    }

    /**
     * Single path test shared by every path rule, so request and response matching stay
     * consistent.
     */
    public final boolean matchesPath(Request reqrsp, String pathSuffix) {
        return RequestExtensionsKt.matchesPathSuffixRegex(reqrsp, pathSuffix);
    }

    public final void addPostRequestRule(@NotNull String pathSuffix, @NotNull CryptoQueryMode mode) {
        Intrinsics.checkNotNullParameter(pathSuffix, "pathSuffix");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.addRequestFilter(this.pathFilter("POST", pathSuffix), mode);
    }

    public final void addPostResponseRule(@NotNull String pathSuffix, @NotNull CryptoQueryMode mode) {
        Intrinsics.checkNotNullParameter(pathSuffix, "pathSuffix");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.addResponseFilter(this.pathFilter("POST", pathSuffix), mode);
    }

    public final void addRequestRule(@NotNull Function1<? super Request, Boolean> requestFilter, @NotNull Function1<? super Request, ? extends CryptoQueryMode> mode) {
        Intrinsics.checkNotNullParameter(requestFilter, "requestFilter");
        Intrinsics.checkNotNullParameter(mode, "mode");
        // Appended at the end, so it applies only to requests that no earlier rule matched.
        this.rules.add(new ConditionalRequestRule(requestFilter, mode));
    }

    public final void addRequestFilter(@NotNull Function1<? super Request, Boolean> requestFilter, @NotNull CryptoQueryMode mode) {
        Intrinsics.checkNotNullParameter(requestFilter, "requestFilter");
        Intrinsics.checkNotNullParameter(mode, "mode");
        // The fixed mode is returned whenever the filter matches, which ends the search at this
        // rule.
        this.addRequestRule(requestFilter, new ConstantModeRule(mode));
    }

    public final void addRequestPathRule(@NotNull String pathSuffix, @NotNull CryptoQueryMode mode) {
        Intrinsics.checkNotNullParameter(pathSuffix, "pathSuffix");
        Intrinsics.checkNotNullParameter(mode, "mode");
        // pathSuffix is captured here; matching waits for matchesPath at resolution time.
        this.addRequestRule(new Function1<Request, Boolean>() {
            @NotNull
            @Override
            public final Boolean invoke(@NotNull Request it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return matchesPath(it, pathSuffix);
            }

        }, new ConstantRequestModeRule(mode));
    }

    /**
     * Adds one rule to each list, and each rule takes its own position in its own list.
     */
    public final void addPathRule(@NotNull String pathSuffix, @NotNull CryptoQueryMode mode) {
        Intrinsics.checkNotNullParameter(pathSuffix, "pathSuffix");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.addRequestPathRule(pathSuffix, mode);
        this.addResponsePathRule(pathSuffix, mode);
    }

    public final void addResponseRule(@NotNull Function1<? super Request, Boolean> requestFilter, @NotNull Function1<? super Request, ? extends CryptoQueryMode> mode) {
        Intrinsics.checkNotNullParameter(requestFilter, "requestFilter");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.responseRules.add(new ConditionalResponseRule(requestFilter, mode));
    }

    public final void addResponseFilter(@NotNull Function1<? super Request, Boolean> requestFilter, @NotNull CryptoQueryMode mode) {
        Intrinsics.checkNotNullParameter(requestFilter, "requestFilter");
        Intrinsics.checkNotNullParameter(mode, "mode");
        // Wrapped the same way as request filters, so a matching filter always yields mode.
        this.addResponseRule(requestFilter, new ConstantResponseModeRule(mode));
    }

    public final void addResponsePathRule(@NotNull String pathSuffix, @NotNull CryptoQueryMode mode) {
        Intrinsics.checkNotNullParameter(pathSuffix, "pathSuffix");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.addResponseRule(new Function1<Request, Boolean>() {
            @NotNull
            @Override
            public final Boolean invoke(@NotNull Request it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return matchesPath(it, pathSuffix);
            }

        }, new ConstantResponsePathModeRule(mode));
    }
}
