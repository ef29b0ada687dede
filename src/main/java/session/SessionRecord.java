/*
 * Serializable record of a version, a timestamp and three byte arrays for value, signature and
 * key. Setters keep the given array reference and getters return it unchanged, so caller and
 * record share one array. No field is checked or derived from another.
 */
package session;

import java.io.Serializable;

public final class SessionRecord implements Serializable {
   /**
    * Boxed types let version and timestamp stay null when unset.
    */
   private Integer version;
   private Long timestamp;
   private byte[] dataValue;
   private byte[] dataSignature;
   private byte[] dataKey;

   public final Integer getVersion() {
      return this.version;
   }

   public final void setVersion(Integer version) {
      this.version = version;
   }

   public final Long getTimestamp() {
      return this.timestamp;
   }

   public final void setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
   }

   public final byte[] getDataValue() {
      return this.dataValue;
   }

   public final void setDataValue(byte[] dataValue) {
      this.dataValue = dataValue;
   }

   public final byte[] getDataSignature() {
      return this.dataSignature;
   }

   public final void setDataSignature(byte[] dataSignature) {
      this.dataSignature = dataSignature;
   }

   public final byte[] getDataKey() {
      return this.dataKey;
   }

   public final void setDataKey(byte[] dataKey) {
      this.dataKey = dataKey;
   }
}
