/*
 * Serializable holder of two StateRecord references, first and second. Each setter replaces its
 * slot, each getter returns it as stored, and null is allowed.
 */
package state;

import java.io.Serializable;

public final class StatePair implements Serializable {
   private StateRecord first;
   private StateRecord second;

   public final StateRecord getFirst() {
      return this.first;
   }

   public final void setFirst(StateRecord record) {
      this.first = record;
   }

   public final StateRecord getSecond() {
      return this.second;
   }

   public final void setSecond(StateRecord record) {
      this.second = record;
   }
}
