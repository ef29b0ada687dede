/*
 * Base64 helpers over android.util.Base64 for strings and byte arrays. Strings are first converted
 * to UTF-8 bytes and then encoded either to Base64 bytes or to a String; decoding always yields
 * raw bytes. The four-argument variants use flags 0 when bit 0 of their mask is set and then call
 * the two-argument form. The NoWrap variants fix flags at 2, which is Base64.NO_WRAP.
 */
package app.codec;

import android.util.Base64;

import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;

public final class Base64Kt {
  /**
   * The mask i selects defaults: when (i & 1) != 0 the passed flags are replaced by 0
   * (Base64.DEFAULT); otherwise they are kept. obj is never read. The five variants below follow
   * the same pattern.
   */
  public static byte[] encodeBytes(String $this$encodeBytes, int flags, int i, Object obj) {
    if ((i & 1) != 0) {
      flags = 0;
    }
    return encodeBytes($this$encodeBytes, flags);
  }

  public static byte[] encodeBytes(byte[] $this$encodeBytes, int flags, int i, Object obj) {
    if ((i & 1) != 0) {
      flags = 0;
    }
    return encodeBytes($this$encodeBytes, flags);
  }

  public static String encodeStringToText(String $this$encodeStringToText, int flags, int i, Object obj) {
    if ((i & 1) != 0) {
      flags = 0;
    }
    return encodeStringToText($this$encodeStringToText, flags);
  }

  public static String encodeBytesToText(byte[] $this$encodeBytesToText, int flags, int i, Object obj) {
    if ((i & 1) != 0) {
      flags = 0;
    }
    return encodeBytesToText($this$encodeBytesToText, flags);
  }

  public static byte[] decodeString(String $this$decodeString, int flags, int i, Object obj) {
    if ((i & 1) != 0) {
      flags = 0;
    }
    return decodeString($this$decodeString, flags);
  }

  public static byte[] decodeBytes(byte[] $this$decodeBytes, int flags, int i, Object obj) {
    if ((i & 1) != 0) {
      flags = 0;
    }
    return decodeBytes($this$decodeBytes, flags);
  }

  /**
   * Encodes the UTF-8 bytes of the text rather than its characters, so non-ASCII text grows; for
   * example "é" becomes two bytes before encoding. The result is the ASCII Base64 output as a byte
   * array.
   */
  @NotNull
  public static final byte[] encodeBytes(@NotNull String $this$encodeBytes, int flags) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$encodeBytes, "<this>");
    Charset utf8 = kotlin.text.Charsets.UTF_8;
    // The text is turned into bytes with the charset from kotlin.text.Charsets.b before encoding.
    byte[] bytes = $this$encodeBytes.getBytes(utf8);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
    byte[] encoded = Base64.encode(bytes, flags);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
    return encoded;
  }

  @NotNull
  public static final byte[] encodeBytes(@NotNull byte[] $this$encodeBytes, int flags) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$encodeBytes, "<this>");
    byte[] encoded = Base64.encode($this$encodeBytes, flags);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
    return encoded;
  }

  /**
   * Flag 2 is Base64.NO_WRAP, which omits all line terminators, including the trailing newline
   * that DEFAULT adds.
   */
  @NotNull
  public static final byte[] encodeBytesNoWrap(@NotNull byte[] $this$encodeBytesNoWrap) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$encodeBytesNoWrap, "<this>");
    return encodeBytes($this$encodeBytesNoWrap, 2);
  }

  /**
   * Worked example: "hi" is the bytes 0x68 0x69, which encode to "aGk=". With flags 0 (DEFAULT)
   * the result is "aGk=\n", while encodeStringNoWrap returns "aGk=" without the newline.
   */
  @NotNull
  public static final String encodeStringToText(@NotNull String $this$encodeToString, int flags) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$encodeToString, "<this>");
    Charset utf8 = kotlin.text.Charsets.UTF_8;
    byte[] bytes = $this$encodeToString.getBytes(utf8);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
    String encoded = Base64.encodeToString(bytes, flags);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
    return encoded;
  }

  @NotNull
  public static final String encodeBytesToText(@NotNull byte[] $this$encodeToString, int flags) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$encodeToString, "<this>");
    String encoded = Base64.encodeToString($this$encodeToString, flags);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
    return encoded;
  }

  @NotNull
  public static final String encodeStringNoWrap(@NotNull String $this$encodeStringNoWrap) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$encodeStringNoWrap, "<this>");
    return encodeStringToText($this$encodeStringNoWrap, 2);
  }

  @NotNull
  public static final String encodeBytesToTextNoWrap(@NotNull byte[] $this$encodeToStringNoWrap) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$encodeToStringNoWrap, "<this>");
    return encodeBytesToText($this$encodeToStringNoWrap, 2);
  }

  /**
   * Decodes Base64 text into raw bytes using the given flags. Malformed input makes Base64.decode
   * throw IllegalArgumentException, which is not caught here. The flags must match the alphabet
   * used when encoding, for example Base64.URL_SAFE.
   */
  @NotNull
  public static final byte[] decodeString(@NotNull String $this$decode, int flags) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$decode, "<this>");
    byte[] decoded = Base64.decode($this$decode, flags);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
    return decoded;
  }

  /**
   * Same as decodeString, but reads the Base64 characters from a byte array such as the output of
   * encodeBytes.
   */
  @NotNull
  public static final byte[] decodeBytes(@NotNull byte[] $this$decode, int flags) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$decode, "<this>");
    byte[] decoded = Base64.decode($this$decode, flags);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
    return decoded;
  }
}
