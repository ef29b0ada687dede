/*
 * Runtime-retained injection qualifier that tells one marked binding apart from others of the same
 * type.
 */
package eu.pelravex.android.finance.communication.preload;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreLoadWrappedHttpOperation {
}
