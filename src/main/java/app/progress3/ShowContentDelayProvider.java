/*
 * Exposes a content-show delay in milliseconds under a Named qualifier; SHOW_CONTENT_DELAY_KEY
 * repeats that qualifier and must match it.
 */
package app.progress3;

import javax.inject.Named;

public interface ShowContentDelayProvider {
  
           @Named(value = "ProgressManagerDelaysProvider.showContentDelayInMillis")
  
           long getShowContentDelayInMillis();
  
  
           String SHOW_CONTENT_DELAY_KEY = "ProgressManagerDelaysProvider.showContentDelayInMillis";
  
  }
