/*
 * Turns a response into a ResponseWrapper subclass chosen by the status in its header, with one
 * subclass for each of the twelve handled statuses. The subclasses add no state of their own, and
 * only VirtualResult adds an accessor. The concrete class alone carries the status, which lets
 * ResponseListener route each result on a channel keyed by class. Five subclasses carry a
 * DefaultResolver annotation naming an action class from app.action4, and the other seven carry
 * none.
 */
package app.communication.response;

import app.action4.CancelableAction;
import app.action4.ConfirmAction;
import app.action4.OpenActivityAction;
import app.action4.ReloadAction;
import app.action4.SimpleAction;
import app.communication.manager.QueryRequest;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.communication.query.serializer.response.Status;
import eu.pelravex.android.finance.communication.query.serializer.response.SubStatus;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;

import java.io.Serializable;

public class ResponseResultFactory implements Serializable {

    /**
     * The response must have a header with a status. Because Status is switched as an enum, a null
     * status throws NullPointerException before any case is reached. For example, status Auth
     * yields an AuthResult holding the same response and request.
     */
    public static ResponseWrapper create(CommunicationResponse response, QueryRequest request) {
        Status status = response.getResponseHeader().getStatus();
        switch (status) {
            case Ok: return new OkResult(response, request);
            case Warning: return new WarningResult(response, request);
            case Error: return new ErrorResult(response, request);
            case Auth: return new AuthResult(response, request);
            case Virtual: return new VirtualResult(response, request);
            case Unauthorized: return new UnauthorizedResult(response, request);
            case InvalidCertificate: return new InvalidCertificateResult(response, request);
            case SessionInvalidated: return new SessionInvalidatedResult(response, request);
            case SecurityCheck: return new SecurityCheckResult(response, request);
            case UsageForbidden: return new UsageForbiddenResult(response, request);
            case BusinessError: return new BusinessErrorResult(response, request);
            case TokenAuthorization: return new TokenAuthorizationResult(response, request);
            // Reached for any Status constant not listed above; the exception message includes the
            // status.
            default: throw new RuntimeException("Illegal status + " + status );

        }
    }

    /**
     * Each subclass only passes its arguments on to ResponseWrapper, and its type is what selects
     * the handler.
     */
    public static class OkResult extends ResponseWrapper {
        public OkResult(CommunicationResponse response, QueryRequest request) {
            super(response, request);
        }
    }

    public static class WarningResult extends ResponseWrapper {
        public WarningResult(CommunicationResponse response, QueryRequest request) {
            super(response, request);
        }
    }

    public static class ErrorResult extends ResponseWrapper {
        public ErrorResult(CommunicationResponse response, QueryRequest request) {
            super(response, request);
        }
    }

    public static class AuthResult extends ResponseWrapper {
        public AuthResult(CommunicationResponse response, QueryRequest request) {
            super(response, request);
        }
    }

    public static class VirtualResult extends ResponseWrapper {

        public VirtualResult(CommunicationResponse response, QueryRequest request) {
            super(response, request);
        }

        /**
         * Reads the sub-status from the header on each call, so it reflects any later change to
         * the response through setResponse.
         */
        public SubStatus getSubStatus() {
            return this.getResponse().getResponseHeader().getSubStatus();
        }
    }

    public static class UnauthorizedResult extends ResponseWrapper {
        public UnauthorizedResult(CommunicationResponse response, QueryRequest request) {
            super(response, request);
        }
    }

    public static class InvalidCertificateResult extends ResponseWrapper {
        public InvalidCertificateResult(CommunicationResponse response, QueryRequest request) {
            super(response, request);
        }
    }

    /**
     * The annotated classes from here down each name an action class; the seven classes above
     * carry no annotation.
     */
    @DefaultResolver(OpenActivityAction.class)
    public static class SessionInvalidatedResult extends ResponseWrapper {
        public SessionInvalidatedResult(CommunicationResponse response, QueryRequest request) {
            super(response, request);
        }
    }

    @DefaultResolver(ConfirmAction.class)
    public static class SecurityCheckResult extends ResponseWrapper {
        public SecurityCheckResult(CommunicationResponse response, QueryRequest request) {
            super(response, request);
        }
    }

    @DefaultResolver(CancelableAction.class)
    public static class UsageForbiddenResult extends ResponseWrapper {
        public UsageForbiddenResult(CommunicationResponse response, QueryRequest request) {
            super(response, request);
        }
    }

    @DefaultResolver(ReloadAction.class)
    public static class BusinessErrorResult extends ResponseWrapper {
        public BusinessErrorResult(CommunicationResponse response, QueryRequest request) {
            super(response, request);
        }
    }

    @DefaultResolver(SimpleAction.class)
    public static class TokenAuthorizationResult extends ResponseWrapper {
        public TokenAuthorizationResult(CommunicationResponse response, QueryRequest request) {
            super(response, request);
        }
    }
}
