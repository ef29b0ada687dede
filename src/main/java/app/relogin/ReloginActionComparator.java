/*
 * Equality check for relogin-on-error actions. It delegates to ReloginThrottle.isSameAction, which
 * returns true for every pair, so any two such actions compare equal.
 */
package app.relogin;

import app.binding.EqualityCheck;

import eu.pelravex.android.finance.base.window.actions.relogin.ReloginOnRequestErrorAction;

public final class ReloginActionComparator implements EqualityCheck<ReloginOnRequestErrorAction> {
   public ReloginActionComparator() {
   }

   @Override
   public final boolean areEqual(ReloginOnRequestErrorAction first, ReloginOnRequestErrorAction second) {
      return ReloginThrottle.isSameAction(first, second);
   }

   public ReloginActionComparator(int i) {
   }
}
