/*
 * Serializable, cloneable list of named query elements, tagged with a QueryType such as GET or
 * POST.
 */
package app.query.builder;

import eu.pelravex.android.finance.communication.query.QueryType;

import java.io.Serializable;
import java.util.List;

/**
 * Java object used in query
 * 
 */
public interface QueryElements<V extends Nameable> extends Serializable, Cloneable{

    List<V> getElements();

    QueryType getType();
}
