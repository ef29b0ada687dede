/*
 * Top-level outcome codes that a response header carries in its required status element.
 */
package eu.pelravex.android.finance.communication.query.serializer.response;

public enum Status
{
    Ok, Warning, Error, Auth, Virtual, Unauthorized, InvalidCertificate, SessionInvalidated, SecurityCheck, UsageForbidden, BusinessError, TokenAuthorization
}
