/*
 * Runtime-retained javax.inject qualifier that picks one binding when several bindings share a
 * type.
 */
package eu.pelravex.android.finance.base.coroutines;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public abstract @interface IOCoroutineDispatcher {
}
