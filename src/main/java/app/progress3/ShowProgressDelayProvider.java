/*
 * Exposes a progress-show delay in milliseconds under a Named qualifier; SHOW_PROGRESS_DELAY_KEY
 * repeats that qualifier and must match it.
 */
package app.progress3;

import javax.inject.Named;

public interface ShowProgressDelayProvider {
  
           @Named(value = "ProgressManagerDelaysProvider.showProgressDelayInMillis")
  
           long getShowProgressDelayInMillis();
  
  
           String SHOW_PROGRESS_DELAY_KEY = "ProgressManagerDelaysProvider.showProgressDelayInMillis";
  
  }
