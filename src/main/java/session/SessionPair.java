/*
 * Serializable container for two SessionRecord references, first and second. Setters overwrite
 * them, getters return them as stored, and either may be null.
 */
package session;

import java.io.Serializable;

public final class SessionPair implements Serializable {
   private SessionRecord first;
   private SessionRecord second;

   public final SessionRecord getFirst() {
      return this.first;
   }

   public final void setFirst(SessionRecord record) {
      this.first = record;
   }

   public final SessionRecord getSecond() {
      return this.second;
   }

   public final void setSecond(SessionRecord record) {
      this.second = record;
   }
}
