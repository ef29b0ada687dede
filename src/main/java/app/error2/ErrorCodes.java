/*
 * Turns a Throwable into an integer error code and turns a code back into a name. errorCode runs a
 * long chain of instanceof tests from top to bottom, so each subclass is tested before its
 * superclass and keeps its own code. The broad supertypes sit near the end as fallbacks:
 * IllegalArgumentException, IllegalStateException, GeneralSecurityException, IOException and
 * RuntimeException. codeName looks a code up in ErrorNames.exceptionNames, and isInstanceOf lets
 * errorCode match three classes by name. The class holds no state, so its static methods can be
 * called in any order and from any thread.
 */
package app.error2;

import android.content.ActivityNotFoundException;
import android.content.IntentFilter;
import android.content.ReceiverCallNotAllowedException;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.CursorIndexOutOfBoundsException;
import android.database.SQLException;
import android.database.StaleDataException;
import android.database.sqlite.SQLiteAbortException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteMisuseException;
import android.net.ParseException;
import android.opengl.GLException;
import android.os.BadParcelableException;
import android.os.DeadObjectException;
import android.os.ParcelFormatException;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.AndroidException;
import android.util.AndroidRuntimeException;
import android.util.TimeFormatException;
import android.view.InflateException;
import android.widget.RemoteViews;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.lang.annotation.AnnotationTypeMismatchException;
import java.lang.annotation.IncompleteAnnotationException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.MalformedParameterizedTypeException;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.nio.channels.AlreadyConnectedException;
import java.nio.channels.AsynchronousCloseException;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.ConnectionPendingException;
import java.nio.channels.FileLockInterruptionException;
import java.nio.channels.IllegalBlockingModeException;
import java.nio.channels.IllegalSelectorException;
import java.nio.channels.NoConnectionPendingException;
import java.nio.channels.NonReadableChannelException;
import java.nio.channels.NonWritableChannelException;
import java.nio.channels.NotYetBoundException;
import java.nio.channels.NotYetConnectedException;
import java.nio.channels.OverlappingFileLockException;
import java.nio.channels.UnresolvedAddressException;
import java.nio.channels.UnsupportedAddressTypeException;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.MalformedInputException;
import java.nio.charset.UnmappableCharacterException;
import java.nio.charset.UnsupportedCharsetException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.sql.BatchUpdateException;
import java.sql.DataTruncation;
import java.sql.SQLWarning;
import java.util.ConcurrentModificationException;
import java.util.DuplicateFormatFlagsException;
import java.util.EmptyStackException;
import java.util.FormatFlagsConversionMismatchException;
import java.util.FormatterClosedException;
import java.util.IllegalFormatCodePointException;
import java.util.IllegalFormatConversionException;
import java.util.IllegalFormatException;
import java.util.IllegalFormatFlagsException;
import java.util.IllegalFormatPrecisionException;
import java.util.IllegalFormatWidthException;
import java.util.InputMismatchException;
import java.util.InvalidPropertiesFormatException;
import java.util.MissingFormatArgumentException;
import java.util.MissingFormatWidthException;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.TooManyListenersException;
import java.util.UnknownFormatConversionException;
import java.util.UnknownFormatFlagsException;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;
import java.util.jar.JarException;
import java.util.prefs.BackingStoreException;
import java.util.prefs.InvalidPreferencesFormatException;
import java.util.regex.PatternSyntaxException;
import java.util.zip.DataFormatException;
import java.util.zip.ZipException;

import javax.crypto.BadPaddingException;
import javax.crypto.ExemptionMechanismException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLKeyException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.security.auth.DestroyFailedException;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.SAXParseException;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has only static methods and no fields, so nothing is shared between calls and there is nothing
 * to set up before using it.
 */
public class ErrorCodes {
  // Name of an error code, or null when the code is out of range.
  public static String codeName(int ec) {
    // Both bounds are checked before indexing, so a negative code or one at or beyond the array
    // length gives null instead of throwing ArrayIndexOutOfBoundsException. For example, with an
    // array of length 300, codeName(299) reads the last entry, while codeName(300) and
    // codeName(-1) return null. A code from errorCode only gets a name if it is below the array
    // length.
    if (ec >= 0 && ec < ErrorNames.exceptionNames.length) {
      return ErrorNames.exceptionNames[ec];
    }
    return null;
  }

  // Maps a throwable to a numeric error code; the first matching check wins, 0 when none matches.
  public static int errorCode(Throwable ex) {
      // ArrayIndexOutOfBoundsException is a subclass of IndexOutOfBoundsException, and it is
      // tested here, before that supertype, so it gets 3 rather than 15.
      if (ex instanceof ArrayIndexOutOfBoundsException) return 3;
      if (ex instanceof ArithmeticException) return 2;
      if (ex instanceof ArrayIndexOutOfBoundsException) return 3;
      if (ex instanceof ArrayStoreException) return 4;
      if (ex instanceof ClassCastException) return 5;
      if (ex instanceof ClassNotFoundException) return 6;
      // EOFException is an IOException, so this early test gives it 10 instead of the generic 20
      // from the IOException fallback near the end.
      if (ex instanceof EOFException) return 10;
      if (ex instanceof EmptyStackException) return 9;
      if (ex instanceof IllegalAccessException) return 11;
      if (ex instanceof IllegalMonitorStateException) return 12;
      if (ex instanceof IllegalThreadStateException) return 14;
      if (ex instanceof InstantiationException) return 16;
      if (ex instanceof NegativeArraySizeException) return 22;
      if (ex instanceof NumberFormatException) return 30;
      // StringIndexOutOfBoundsException extends IndexOutOfBoundsException, so testing it here
      // makes it return 29 rather than 15.
      if (ex instanceof StringIndexOutOfBoundsException) return 29;
      if (ex instanceof UTFDataFormatException) return 32;
      if (ex instanceof UnsupportedEncodingException) return 31;
      if (ex instanceof PackageMissingException) return 34;
      if (ex instanceof BoundsError) return 35;
      // AccessControlException extends SecurityException, so it returns 36 here and never reaches
      // the SecurityException test that would give 28.
      if (ex instanceof AccessControlException) return 36;
      if (ex instanceof ActivityNotFoundException) return 37;
      // AlreadyConnectedException is one of several java.nio.channels exceptions that extend
      // IllegalStateException; testing them individually before the IllegalStateException fallback
      // keeps their own codes.
      if (ex instanceof AlreadyConnectedException) return 38;
      if (ex instanceof AnnotationTypeMismatchException) return 40;
      if (ex instanceof ArithmeticException) return 2;
      if (ex instanceof ArrayIndexOutOfBoundsException) return 3;
      if (ex instanceof ArrayStoreException) return 4;
      if (ex instanceof BadPaddingException) return 47;
      if (ex instanceof BadParcelableException) return 48;
      if (ex instanceof BatchUpdateException) return 49;
      // BindException, ConnectException, NoRouteToHostException and PortUnreachableException all
      // extend SocketException, and each is tested before SocketException so they do not collapse
      // into 203.
      if (ex instanceof BindException) return 50;
      if (ex instanceof BufferOverflowException) return 51;
      if (ex instanceof BufferUnderflowException) return 52;
      if (ex instanceof CRLException) return 53;
      if (ex instanceof CancellationException) return 54;
      if (ex instanceof CancelledKeyException) return 55;
      if (ex instanceof CertPathBuilderException) return 56;
      if (ex instanceof CertPathValidatorException) return 57;
      if (ex instanceof CertStoreException) return 58;
      if (ex instanceof CertificateEncodingException) return 59;
      // The three specific certificate exceptions extend CertificateException, which is tested
      // right after them. A CertificateExpiredException therefore yields 61, not 60 and not the
      // GeneralSecurityException fallback 249.
      if (ex instanceof CertificateExpiredException) return 61;
      if (ex instanceof CertificateNotYetValidException) return 62;
      if (ex instanceof CertificateParsingException) return 63;
      if (ex instanceof CertificateException) return 60;
      if (ex instanceof CharConversionException) return 64;
      if (ex instanceof ClassCastException) return 5;
      // ClosedByInterruptException extends AsynchronousCloseException, which extends
      // ClosedChannelException. The tests run from the most derived to the least derived, so the
      // codes come out as 69, 44 and 70 in that order of specificity.
      if (ex instanceof ClosedByInterruptException) return 69;
      if (ex instanceof AsynchronousCloseException) return 44;
      if (ex instanceof ClosedChannelException) return 70;
      if (ex instanceof ClosedSelectorException) return 71;
      if (ex instanceof ConcurrentModificationException) return 72;
      if (ex instanceof ConnectException) return 73;
      if (ex instanceof ConnectionPendingException) return 76;
      // CursorIndexOutOfBoundsException is an IndexOutOfBoundsException, so it must be tested
      // before that supertype to return 78 instead of 15.
      if (ex instanceof CursorIndexOutOfBoundsException) return 78;
      if (ex instanceof DOMException) return 79;
      // DataTruncation is a SQLWarning, and this test comes before the SQLWarning test, so a
      // DataTruncation returns 80 rather than 185. These java.sql types are unrelated to
      // android.database.SQLException, which is tested further down.
      if (ex instanceof DataTruncation) return 80;
      // DeadObjectException extends RemoteException, which extends AndroidException, so it returns
      // 81 before either of the broader checks with codes 178 and 238 can match.
      if (ex instanceof DeadObjectException) return 81;
      if (ex instanceof DigestException) return 82;
      if (ex instanceof DuplicateFormatFlagsException) return 83;
      if (ex instanceof EOFException) return 10;
      if (ex instanceof EmptyStackException) return 9;
      if (ex instanceof EnumConstantNotPresentException) return 86;
      if (ex instanceof ExemptionMechanismException) return 87;
      if (ex instanceof FileLockInterruptionException) return 88;
      if (ex instanceof FileNotFoundException) return 89;
      if (ex instanceof FormatFlagsConversionMismatchException) return 90;
      if (ex instanceof FormatterClosedException) return 91;
      if (ex instanceof GLException) return 92;
      if (ex instanceof HttpRetryException) return 95;
      if (ex instanceof IllegalBlockSizeException) return 97;
      if (ex instanceof IllegalBlockingModeException) return 98;
      if (ex instanceof IllegalCharsetNameException) return 99;
      if (ex instanceof IllegalFormatCodePointException) return 100;
      if (ex instanceof IllegalFormatConversionException) return 101;
      if (ex instanceof IllegalFormatFlagsException) return 103;
      if (ex instanceof IllegalFormatPrecisionException) return 104;
      if (ex instanceof IllegalFormatWidthException) return 105;
      if (ex instanceof IllegalMonitorStateException) return 12;
      if (ex instanceof IllegalSelectorException) return 107;
      if (ex instanceof IllegalThreadStateException) return 14;
      if (ex instanceof IncompleteAnnotationException) return 110;
      // By this point ArrayIndexOutOfBoundsException, StringIndexOutOfBoundsException and
      // CursorIndexOutOfBoundsException have already returned, so only other
      // IndexOutOfBoundsException types receive 15.
      if (ex instanceof IndexOutOfBoundsException) return 15;
      if (ex instanceof InflateException) return 112;
      if (ex instanceof InputMismatchException) return 113;
      // MalformedMimeTypeException, NameNotFoundException, SettingNotFoundException and
      // RemoteException are AndroidException subclasses tested individually before the
      // AndroidException fallback.
      if (ex instanceof IntentFilter.MalformedMimeTypeException) return 114;
      if (ex instanceof InvalidAlgorithmParameterException) return 117;
      if (ex instanceof InvalidClassException) return 118;
      if (ex instanceof InvalidKeyException) return 120;
      if (ex instanceof InvalidKeySpecException) return 121;
      if (ex instanceof InvalidMarkException) return 122;
      if (ex instanceof InvalidObjectException) return 123;
      if (ex instanceof InvalidParameterException) return 124;
      if (ex instanceof InvalidParameterSpecException) return 125;
      if (ex instanceof InvalidPropertiesFormatException) return 126;
      if (ex instanceof JarException) return 127;
      // KeyManagementException extends KeyException, so it comes first. InvalidKeyException, also
      // a KeyException, was matched even earlier, so KeyException's 128 goes only to the remaining
      // key exceptions.
      if (ex instanceof KeyManagementException) return 129;
      if (ex instanceof KeyException) return 128;
      if (ex instanceof KeyStoreException) return 130;
      if (ex instanceof LoginException) return 132;
      // MalformedInputException, like UnmappableCharacterException further down, extends
      // CharacterCodingException. Both are tested before CharacterCodingException, so they keep
      // 136 and 220 rather than 65.
      if (ex instanceof MalformedInputException) return 136;
      if (ex instanceof MalformedParameterizedTypeException) return 137;
      if (ex instanceof MalformedURLException) return 138;
      if (ex instanceof MissingFormatArgumentException) return 140;
      if (ex instanceof MissingFormatWidthException) return 141;
      if (ex instanceof MissingResourceException) return 142;
      if (ex instanceof NegativeArraySizeException) return 22;
      if (ex instanceof NoConnectionPendingException) return 146;
      if (ex instanceof NoRouteToHostException) return 148;
      if (ex instanceof NoSuchAlgorithmException) return 149;
      if (ex instanceof NoSuchElementException) return 23;
      if (ex instanceof NoSuchPaddingException) return 151;
      if (ex instanceof NoSuchProviderException) return 152;
      if (ex instanceof NonReadableChannelException) return 153;
      if (ex instanceof NonWritableChannelException) return 155;
      if (ex instanceof NotActiveException) return 156;
      if (ex instanceof NotSerializableException) return 157;
      if (ex instanceof NotYetBoundException) return 158;
      if (ex instanceof NotYetConnectedException) return 159;
      if (ex instanceof NullPointerException) return 1;
      if (ex instanceof NumberFormatException) return 30;
      if (ex instanceof OptionalDataException) return 164;
      if (ex instanceof OverlappingFileLockException) return 165;
      if (ex instanceof PackageManager.NameNotFoundException) return 166;
      if (ex instanceof ParcelFormatException) return 167;
      if (ex instanceof ParseException) return 168;
      if (ex instanceof PatternSyntaxException) return 169;
      if (ex instanceof PortUnreachableException) return 171;
      if (ex instanceof ProtocolException) return 172;
      if (ex instanceof ProviderException) return 173;
      if (ex instanceof ReadOnlyBufferException) return 174;
      if (ex instanceof ReceiverCallNotAllowedException) return 175;
      if (ex instanceof RejectedExecutionException) return 177;
      // Matches RemoteException and any subclass other than DeadObjectException, which already
      // returned 81.
      if (ex instanceof RemoteException) return 178;
      if (ex instanceof RemoteViews.ActionException) return 179;
      if (ex instanceof Resources.NotFoundException) return 180;
      // The three specific SAX exceptions extend SAXException. Testing them here lets them keep
      // 181 to 183, while the later SAXException check gives 267 only to other SAX errors.
      if (ex instanceof SAXNotRecognizedException) return 181;
      if (ex instanceof SAXNotSupportedException) return 182;
      if (ex instanceof SAXParseException) return 183;
      // A SQLWarning that is a DataTruncation has already returned 80, so this test catches the
      // other warnings.
      if (ex instanceof SQLWarning) return 185;
      // The SQLite-specific exceptions extend SQLiteException, which extends
      // android.database.SQLException. The tests go from the subclasses to SQLiteException (191)
      // and then to SQLException (184), so for example a SQLiteFullException gives 192.
      if (ex instanceof SQLiteAbortException) return 186;
      if (ex instanceof SQLiteConstraintException) return 187;
      if (ex instanceof SQLiteDatabaseCorruptException) return 188;
      if (ex instanceof SQLiteDiskIOException) return 189;
      if (ex instanceof SQLiteDoneException) return 190;
      if (ex instanceof SQLiteFullException) return 192;
      if (ex instanceof SQLiteMisuseException) return 193;
      if (ex instanceof SQLiteException) return 191;
      if (ex instanceof SQLException) return 184;
      // The four specific SSL exceptions extend SSLException, which is an IOException. They are
      // tested before SSLException, which is tested long before the IOException fallback, so a
      // handshake failure gives 195 rather than 194 or 20.
      if (ex instanceof SSLHandshakeException) return 195;
      if (ex instanceof SSLKeyException) return 196;
      if (ex instanceof SSLPeerUnverifiedException) return 197;
      if (ex instanceof SSLProtocolException) return 198;
      if (ex instanceof SSLException) return 194;
      if (ex instanceof SecurityException) return 28;
      if (ex instanceof Settings.SettingNotFoundException) return 200;
      if (ex instanceof ShortBufferException) return 201;
      if (ex instanceof SignatureException) return 202;
      // SocketTimeoutException is an InterruptedIOException, not a SocketException. It is tested
      // here so it returns 204 instead of reaching the InterruptedIOException check that gives 18.
      if (ex instanceof SocketTimeoutException) return 204;
      // Only SocketException types other than the bind, connect, no-route and port-unreachable
      // subtypes above reach this and get 203.
      if (ex instanceof SocketException) return 203;
      if (ex instanceof StaleDataException) return 205;
      if (ex instanceof StreamCorruptedException) return 206;
      if (ex instanceof StringIndexOutOfBoundsException) return 29;
      if (ex instanceof SyncFailedException) return 209;
      if (ex instanceof TimeFormatException) return 210;
      if (ex instanceof TypeNotPresentException) return 213;
      if (ex instanceof UTFDataFormatException) return 32;
      if (ex instanceof UndeclaredThrowableException) return 215;
      if (ex instanceof UnknownFormatConversionException) return 216;
      if (ex instanceof UnknownFormatFlagsException) return 217;
      // IllegalFormatException is the supertype of the duplicate-flag, flags-mismatch, code-point,
      // conversion, flags, precision, width, missing-argument, missing-width and
      // unknown-conversion/flags exceptions tested above, so this gives 102 only to other format
      // errors.
      if (ex instanceof IllegalFormatException) return 102;
      if (ex instanceof UnknownHostException) return 218;
      if (ex instanceof UnknownServiceException) return 219;
      if (ex instanceof UnmappableCharacterException) return 220;
      // CharacterCodingException extends IOException, so it must precede the IOException fallback
      // to return 65 instead of 20.
      if (ex instanceof CharacterCodingException) return 65;
      // UnrecoverableKeyException extends UnrecoverableEntryException, so it is tested first and
      // returns 222 rather than 221.
      if (ex instanceof UnrecoverableKeyException) return 222;
      if (ex instanceof UnrecoverableEntryException) return 221;
      if (ex instanceof UnresolvedAddressException) return 223;
      if (ex instanceof UnsupportedAddressTypeException) return 224;
      if (ex instanceof UnsupportedCharsetException) return 225;
      // IllegalArgumentException is the supertype of the number, format, pattern, charset,
      // parameter, thread-state and address exceptions tested above, so it comes after them and
      // they keep their own codes.
      if (ex instanceof IllegalArgumentException) return 8;
      if (ex instanceof UnsupportedEncodingException) return 31;
      if (ex instanceof UnsupportedOperationException) return 229;
      if (ex instanceof WriteAbortedException) return 231;
      // InvalidClassException, InvalidObjectException, NotActiveException, NotSerializableException,
      // OptionalDataException, StreamCorruptedException and WriteAbortedException are all
      // ObjectStreamExceptions tested above, so they keep their own codes. This check gives 162 to
      // an ObjectStreamException that none of those matched.
      if (ex instanceof ObjectStreamException) return 162;
      if (ex instanceof ZipException) return 235;
      // Because isInstanceOf walks the superclass chain, a subclass of the named class also
      // matches and returns the same code.
      if (isInstanceOf(ex, "java.security.acl.AclNotFoundException")) return 237;
      // Any AndroidException that none of the specific Android checks above matched, such as a
      // plain AndroidException, gets 238.
      if (ex instanceof AndroidException) return 238;
      if (ex instanceof BackingStoreException) return 239;
      if (ex instanceof BrokenBarrierException) return 240;
      if (ex instanceof ClassNotFoundException) return 6;
      if (ex instanceof CloneNotSupportedException) return 243;
      if (ex instanceof DataFormatException) return 244;
      if (ex instanceof DestroyFailedException) return 247;
      if (ex instanceof ExecutionException) return 248;
      if (ex instanceof IllegalAccessException) return 11;
      if (ex instanceof InstantiationException) return 16;
      if (ex instanceof InterruptedException) return 17;
      if (ex instanceof InvalidPreferencesFormatException) return 255;
      if (ex instanceof InvocationTargetException) return 256;
      if (ex instanceof JSONException) return 257;
      if (isInstanceOf(ex, "java.security.acl.LastOwnerException")) return 258;
      if (ex instanceof NoSuchFieldException) return 259;
      if (ex instanceof NoSuchMethodException) return 260;
      if (isInstanceOf(ex, "java.security.acl.NotOwnerException")) return 261;
      if (ex instanceof ParserConfigurationException) return 264;
      if (ex instanceof PrivilegedActionException) return 265;
      // Reached only by SAXException types other than the three subclasses already handled.
      if (ex instanceof SAXException) return 267;
      if (ex instanceof TimeoutException) return 270;
      if (ex instanceof TooManyListenersException) return 271;
      if (ex instanceof URISyntaxException) return 273;
      if (ex instanceof UnsupportedCallbackException) return 274;
      if (ex instanceof XmlPullParserException) return 276;
      if (ex instanceof InterruptedException) return 17;
      // SocketTimeoutException has already returned 204, so other interrupted I/O exceptions get
      // 18 here, before the IOException fallback can give them 20.
      if (ex instanceof InterruptedIOException) return 18;
      if (ex instanceof SecurityException) return 28;
      if (ex instanceof IllegalArgumentException) return 8;
      // The java.nio.channels state exceptions and FormatterClosedException extend
      // IllegalStateException and were tested above. This gives 13 to any other
      // IllegalStateException.
      if (ex instanceof IllegalStateException) return 13;
      // BadParcelableException, an AndroidRuntimeException, already returned 48. Because this test
      // comes before the RuntimeException fallback, other AndroidRuntimeException types get 39
      // rather than 266.
      if (ex instanceof AndroidRuntimeException) return 39;
      // Fallback for security exceptions. The certificate, key, digest, padding, signature and
      // algorithm exceptions tested above keep their own codes, and a plain
      // GeneralSecurityException or an unlisted subtype gets 249.
      if (ex instanceof GeneralSecurityException) return 249;
      if (ex instanceof NullPointerException) return 1;
      // Fallback for I/O failures. For example, a FileNotFoundException already returned 89, while
      // a plain IOException or an unlisted subtype lands here with 20.
      if (ex instanceof IOException) return 20;
      // Last fallback for unchecked exceptions. It comes after every RuntimeException subtype
      // above, so for example an InflateException still gets 112, and only unlisted runtime
      // exceptions receive 266.
      if (ex instanceof RuntimeException) return 266;
      // Reached by checked exceptions and other throwables that match no test above, and by a null
      // argument, since instanceof is false for null and isInstanceOf returns false for it.
      return 0;
    }

  // The java.security.acl exceptions exist on Android but not in current JDKs, so they are matched
  // by class name rather than with instanceof.
  public static boolean isInstanceOf(Throwable ex, String className) {
    // Starts at the runtime class and follows getSuperclass up to Object, whose superclass is null
    // and ends the loop. A null ex starts the loop at null, so the loop does not run. Only
    // superclasses are checked, never interfaces, so a name that is only an interface of ex does
    // not match.
    for (Class<?> c = ex == null ? null : ex.getClass(); c != null; c = c.getSuperclass()) {
      // getName returns the binary name, so a nested class must be given with '$' rather than '.'.
      // The comparison is exact and case-sensitive.
      if (c.getName().equals(className)) {
        return true;
      }
    }
    // The chain was exhausted with no match, or ex was null.
    return false;
  }
}
