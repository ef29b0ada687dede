/*
 * Optional component looked up in ComponentRegistry by CommunicationErrorHandler.execute. When its
 * mapper returns a header that is not null, that header replaces the exception-based one.
 */
package app.errors2;

import eu.pelravex.android.finance.communication.query.serializer.response.Header;
import eu.pelravex.android.finance.repository.error.ShowCommunicationError;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface CommunicationErrorProvider
{
    @NotNull
    Function1<ShowCommunicationError, Header> getHeaderMapper ();
}
