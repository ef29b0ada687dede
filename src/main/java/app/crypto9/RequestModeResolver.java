package app.crypto9;

import a.oy.l;
import a.py.m0;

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
    public final ArrayList<l<Request, CryptoQueryMode>> rules = new ArrayList<>();

    /**
     * Kept apart from rules, so request and response modes for the same call are resolved
     * independently.
     */
    @NotNull
    public final ArrayList<l<Request, CryptoQueryMode>> responseRules = new ArrayList<>();

    /**
     * Walks rules in order and returns the first non-null mode. An empty list, or only null
     * results, gives NONE.
     */
    @NotNull
    public final l<Request, CryptoQueryMode> requestResolver = new l<Request, CryptoQueryMode>() {
        @NotNull
        @Override
        public CryptoQueryMode C(@NotNull Request rq) {
            m0.p(rq, "rq");
            Iterator iterator = RequestModeResolver.this.rules.iterator();

            CryptoQueryMode obrs;
            do {
                if (!iterator.hasNext()) {
                    return CryptoQueryMode.NONE;
                }

                l rule = (l) iterator.next();
                obrs = (CryptoQueryMode) rule.C(rq);
            } while(obrs == null);

            return obrs;
        }
    };

    /**
     * Same walk as requestResolver, but over responseRules. It also receives the Request, not a
     * response.
     */
    @NotNull
    public final l<Request, CryptoQueryMode> responseResolver = new l<Request, CryptoQueryMode>() {

        @NotNull
        @Override
        public CryptoQueryMode C(@NotNull Request rq) {
            m0.p(rq, "rq");
            Iterator iterator = RequestModeResolver.this.responseRules.iterator();

            CryptoQueryMode obrs;
            do {
                if (!iterator.hasNext()) {
                    return CryptoQueryMode.NONE;
                }

                l rule = (l) iterator.next();
                obrs = (CryptoQueryMode) rule.C(rq);
            } while(obrs == null);

            return obrs;
        }
    };

    /**
     * Generic form of the same first-non-null search; an empty list gives NONE.
     */
    @NotNull
    public final <T> CryptoQueryMode resolveFirst(@NotNull List<? extends T> list, @NotNull l<? super T, ? extends CryptoQueryMode> mapper) {
        Iterator<? extends T> iterator = list.iterator();

        CryptoQueryMode obrs;
        do {
            if (!iterator.hasNext()) {
                return CryptoQueryMode.NONE;
            }

            T item = iterator.next();
            obrs = mapper.C(item);
        } while(obrs == null);

        return obrs;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes later resolutions.
     */
    @NotNull
    public final Collection<l<Request, CryptoQueryMode>> getRules() {
        return this.rules;
    }

    @NotNull
    public final Collection<l<Request, CryptoQueryMode>> getResponseRules() {
        return this.responseRules;
    }

    @NotNull
    public final l<Request, CryptoQueryMode> getRequestResolver() {
        return this.requestResolver;
    }

    @NotNull
    public final l<Request, CryptoQueryMode> getResponseResolver() {
        return this.responseResolver;
    }

    /**
     * Adds a response rule only; no request rule is added for GET requests.
     */
    public final void addGetResponseRule(@NotNull String pathSuffix, @NotNull CryptoQueryMode mode) {
        m0.p(pathSuffix, "pathSuffix");
        m0.p(mode, "mode");
        this.addResponseFilter(this.pathFilter("GET", pathSuffix), mode);
    }

    /**
     * Both the method and the path must match; see MethodPathFilter.
     */
    public final l<Request, Boolean> pathFilter(String method, String pathSuffix) {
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
        m0.p(pathSuffix, "pathSuffix");
        m0.p(mode, "mode");
        this.addRequestFilter(this.pathFilter("POST", pathSuffix), mode);
    }

    public final void addPostResponseRule(@NotNull String pathSuffix, @NotNull CryptoQueryMode mode) {
        m0.p(pathSuffix, "pathSuffix");
        m0.p(mode, "mode");
        this.addResponseFilter(this.pathFilter("POST", pathSuffix), mode);
    }

    public final void addRequestRule(@NotNull l<? super Request, Boolean> requestFilter, @NotNull l<? super Request, ? extends CryptoQueryMode> mode) {
        m0.p(requestFilter, "requestFilter");
        m0.p(mode, "mode");
        // Appended at the end, so it applies only to requests that no earlier rule matched.
        this.rules.add(new ConditionalRequestRule(requestFilter, mode));
    }

    public final void addRequestFilter(@NotNull l<? super Request, Boolean> requestFilter, @NotNull CryptoQueryMode mode) {
        m0.p(requestFilter, "requestFilter");
        m0.p(mode, "mode");
        // The fixed mode is returned whenever the filter matches, which ends the search at this
        // rule.
        this.addRequestRule(requestFilter, new ConstantModeRule(mode));
    }

    public final void addRequestPathRule(@NotNull String pathSuffix, @NotNull CryptoQueryMode mode) {
        m0.p(pathSuffix, "pathSuffix");
        m0.p(mode, "mode");
        // pathSuffix is captured here; matching waits for matchesPath at resolution time.
        this.addRequestRule(new l<Request, Boolean>() {
            @NotNull
            @Override
            public final Boolean C(@NotNull Request it) {
                m0.p(it, "it");
                return matchesPath(it, pathSuffix);
            }

        }, new ConstantRequestModeRule(mode));
    }

    /**
     * Adds one rule to each list, and each rule takes its own position in its own list.
     */
    public final void addPathRule(@NotNull String pathSuffix, @NotNull CryptoQueryMode mode) {
        m0.p(pathSuffix, "pathSuffix");
        m0.p(mode, "mode");
        this.addRequestPathRule(pathSuffix, mode);
        this.addResponsePathRule(pathSuffix, mode);
    }

    public final void addResponseRule(@NotNull l<? super Request, Boolean> requestFilter, @NotNull l<? super Request, ? extends CryptoQueryMode> mode) {
        m0.p(requestFilter, "requestFilter");
        m0.p(mode, "mode");
        this.responseRules.add(new ConditionalResponseRule(requestFilter, mode));
    }

    public final void addResponseFilter(@NotNull l<? super Request, Boolean> requestFilter, @NotNull CryptoQueryMode mode) {
        m0.p(requestFilter, "requestFilter");
        m0.p(mode, "mode");
        // Wrapped the same way as request filters, so a matching filter always yields mode.
        this.addResponseRule(requestFilter, new ConstantResponseModeRule(mode));
    }

    public final void addResponsePathRule(@NotNull String pathSuffix, @NotNull CryptoQueryMode mode) {
        m0.p(pathSuffix, "pathSuffix");
        m0.p(mode, "mode");
        this.addResponseRule(new l<Request, Boolean>() {
            @NotNull
            @Override
            public final Boolean C(@NotNull Request it) {
                m0.p(it, "it");
                return matchesPath(it, pathSuffix);
            }

        }, new ConstantResponsePathModeRule(mode));
    }
}
