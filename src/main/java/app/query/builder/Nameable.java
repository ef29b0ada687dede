package app.query.builder;

import java.io.Serializable;

/**
 * Named element used in queries
 * 
 */
public interface Nameable extends Serializable{
    
    /**
     * Implementations must be Serializable, because query element lists holding them are
     * Serializable too.
     */
    String getName();
}
