/*
 * Declares five groups of int constants and a table of exception type names. As interface fields
 * they are all implicitly public, static and final, so a class that implements the interface can
 * use them without qualification. Each group pairs 26 lowercase-named codes with 26
 * uppercase-named codes, and the lowercase block always lies numerically below its uppercase
 * block. Each group starts one past where the previous group ended, so together they span 0 to 290
 * and no value is used twice. That makes all of them usable as case labels in one switch. The int
 * values are compile-time constants that callers embed when compiled, so changing one means
 * recompiling every user.
 */
package app.codes2;

/**
 * Integer code constants and a table of exception type names.
 */
public interface CharCodes
{
	//codeWords
	public static final int codeA = 32;
	/**
	 * Uppercase codes of the unsuffixed group run from 32 to 60, in alphabetical order, directly
	 * above the lowercase block. The values 41 to 43 are skipped between codeI and codeJ, so a
	 * letter's code cannot be found by adding its alphabet offset to codeA. For example, codeA
	 * plus 9 gives 41, but codeJ is 44.
	 */
	public static final int codeB = 33;
	public static final int codeC = 34;
	public static final int codeD = 35;
	public static final int codeE = 36;
	public static final int codeF = 37;
	public static final int codeG = 38;
	public static final int codeH = 39;
	public static final int codeI = 40;
	public static final int codeJ = 44;
	public static final int codeK = 45;
	public static final int codeL = 46;
	public static final int codeM = 47;
	public static final int codeN = 48;
	public static final int codeO = 49;
	public static final int codeP = 50;	
	public static final int codeQ = 51;	
	public static final int codeR = 52;
	public static final int codeS = 53;
	public static final int codeT = 54;
	public static final int codeU = 55;
	public static final int codeV = 56;
	public static final int codeW = 57;
	public static final int codeX = 58;
	public static final int codeY = 59;
	/**
	 * At 60, codeZ is the highest code of the unsuffixed group, and the next value, 61, belongs to
	 * codeLowerA0. Raising any value here would therefore collide with the suffix 0 block.
	 */
	public static final int codeZ = 60;
	
	/**
	 * Lowercase codes of the unsuffixed group start at 0 and end at 31, one below codeA. The
	 * values 7, 19, 21 and 25 to 27 are not assigned, so codeLowerH is 8 and codeLowerS is 20, not
	 * 7 and 18.
	 */
	public static final int codeLowerA = 0;
	public static final int codeLowerB = 1;
	public static final int codeLowerC = 2;
	public static final int codeLowerD = 3;
	public static final int codeLowerE = 4;
	public static final int codeLowerF = 5;
	public static final int codeLowerG = 6;
	public static final int codeLowerH = 8;
	public static final int codeLowerI = 9;
	public static final int codeLowerJ = 10;
	public static final int codeLowerK = 11;
	public static final int codeLowerL = 12;
	public static final int codeLowerM = 13;
	public static final int codeLowerN = 14;	
	public static final int codeLowerO = 15;	
	public static final int codeLowerP = 16;
	public static final int codeLowerQ = 17;
	public static final int codeLowerR = 18;
	public static final int codeLowerS = 20;
	public static final int codeLowerT = 22;
	public static final int codeLowerU = 23;
	public static final int codeLowerV = 24;
	public static final int codeLowerW = 28;
	public static final int codeLowerX = 29;
	public static final int codeLowerY = 30;
	public static final int codeLowerZ = 31;
	
	//codeWords
	public static final int codeA0 = 90;
	/**
	 * Uppercase codes with suffix 0 span 90 to 121, starting one above codeLowerZ0. The values 96,
	 * 106, 108, 109, 111 and 116 are skipped, so codeO0 is 105 but codeP0 is 107, and codeQ0 is
	 * 110.
	 */
	public static final int codeB0 = 91;
	public static final int codeC0 = 92;
	public static final int codeD0 = 93;
	public static final int codeE0 = 94;
	public static final int codeF0 = 95;
	public static final int codeG0 = 97;
	public static final int codeH0 = 98;
	public static final int codeI0 = 99;
	public static final int codeJ0 = 100;
	public static final int codeK0 = 101;
	public static final int codeL0 = 102;
	public static final int codeM0 = 103;
	public static final int codeN0 = 104;
	public static final int codeO0 = 105;
	public static final int codeP0 = 107;
	public static final int codeQ0 = 110;
	public static final int codeR0 = 112;
	public static final int codeS0 = 113;
	public static final int codeT0 = 114;
	public static final int codeU0 = 115;
	public static final int codeV0 = 117;
	public static final int codeW0 = 118;
	public static final int codeX0 = 119;
	public static final int codeY0 = 120;
	/**
	 * At 121, codeZ0 closes the suffix 0 group, and codeLowerA1 picks up at 122, so values in this
	 * block cannot grow without overlapping the next group.
	 */
	public static final int codeZ0 = 121;
	
	/**
	 * Lowercase codes with suffix 0 begin at 61, directly after codeZ at 60, and end at 89, one
	 * below codeA0. The values 67, 84 and 85 are left out, so codeLowerG0 is 68 and codeLowerW0 is
	 * 86.
	 */
	public static final int codeLowerA0 = 61;
	public static final int codeLowerB0 = 62;
	public static final int codeLowerC0 = 63;
	public static final int codeLowerD0 = 64;
	public static final int codeLowerE0 = 65;
	public static final int codeLowerF0 = 66;
	public static final int codeLowerG0 = 68;
	public static final int codeLowerH0 = 69;
	public static final int codeLowerI0 = 70;
	public static final int codeLowerJ0 = 71;
	public static final int codeLowerK0 = 72;
	public static final int codeLowerL0 = 73;
	public static final int codeLowerM0 = 74;
	public static final int codeLowerN0 = 75;
	public static final int codeLowerO0 = 76;	
	public static final int codeLowerP0 = 77;
	public static final int codeLowerQ0 = 78;
	public static final int codeLowerR0 = 79;
	public static final int codeLowerS0 = 80;
	public static final int codeLowerT0 = 81;
	public static final int codeLowerU0 = 82;
	public static final int codeLowerV0 = 83;
	public static final int codeLowerW0 = 86;
	public static final int codeLowerX0 = 87;
	public static final int codeLowerY0 = 88;
	public static final int codeLowerZ0 = 89;
	
	//codeWords
	public static final int codeA1 = 149;
	/**
	 * Uppercase codes with suffix 1 span 149 to 177. The values 150, 160 and 161 are unassigned,
	 * so codeA1 and codeB1 differ by 2, and codeJ1 at 159 and codeK1 at 162 differ by 3.
	 */
	public static final int codeB1 = 151;
	public static final int codeC1 = 152;
	public static final int codeD1 = 153;
	public static final int codeE1 = 154;
	public static final int codeF1 = 155;
	public static final int codeG1 = 156;
	public static final int codeH1 = 157;
	public static final int codeI1 = 158;
	public static final int codeJ1 = 159;
	public static final int codeK1 = 162;
	public static final int codeL1 = 163;
	public static final int codeM1 = 164;
	public static final int codeN1 = 165;	
	public static final int codeO1 = 166;	
	public static final int codeP1 = 167;
	public static final int codeQ1 = 168;
	public static final int codeR1 = 169;
	public static final int codeS1 = 170;
	public static final int codeT1 = 171;
	public static final int codeU1 = 172;
	public static final int codeV1 = 173;
	public static final int codeW1 = 174;
	public static final int codeX1 = 175;
	public static final int codeY1 = 176;
	/**
	 * At 177, codeZ1 is the top of the suffix 1 group, and codeLowerA2 follows at 178.
	 */
	public static final int codeZ1 = 177;
	
	/**
	 * Lowercase codes with suffix 1 run from 122 to 148, picking up right after codeZ0 at 121.
	 * Only 144 is skipped, between codeLowerV1 at 143 and codeLowerW1 at 145.
	 */
	public static final int codeLowerA1 = 122;
	public static final int codeLowerB1 = 123;
	public static final int codeLowerC1 = 124;
	public static final int codeLowerD1 = 125;
	public static final int codeLowerE1 = 126;
	public static final int codeLowerF1 = 127;
	public static final int codeLowerG1 = 128;
	public static final int codeLowerH1 = 129;
	public static final int codeLowerI1 = 130;
	public static final int codeLowerJ1 = 131;
	public static final int codeLowerK1 = 132;
	public static final int codeLowerL1 = 133;
	public static final int codeLowerM1 = 134;
	public static final int codeLowerN1 = 135;	
	public static final int codeLowerO1 = 136;	
	public static final int codeLowerP1 = 137;
	public static final int codeLowerQ1 = 138;
	public static final int codeLowerR1 = 139;
	public static final int codeLowerS1 = 140;
	public static final int codeLowerT1 = 141;
	public static final int codeLowerU1 = 142;
	public static final int codeLowerV1 = 143;
	public static final int codeLowerW1 = 145;
	public static final int codeLowerX1 = 146;
	public static final int codeLowerY1 = 147;
	public static final int codeLowerZ1 = 148;
	
	//codeWords
	public static final int codeA2 = 205;
	/**
	 * Uppercase codes with suffix 2 cover 205 to 233, with 207, 214 and 227 unused, so codeC2 is
	 * 208, codeI2 is 215 and codeU2 is 228.
	 */
	public static final int codeB2 = 206;
	public static final int codeC2 = 208;
	public static final int codeD2 = 209;
	public static final int codeE2 = 210;
	public static final int codeF2 = 211;
	public static final int codeG2 = 212;
	public static final int codeH2 = 213;
	public static final int codeI2 = 215;
	public static final int codeJ2 = 216;
	public static final int codeK2 = 217;
	public static final int codeL2 = 218;
	public static final int codeM2 = 219;
	public static final int codeN2 = 220;	
	public static final int codeO2 = 221;	
	public static final int codeP2 = 222;
	public static final int codeQ2 = 223;
	public static final int codeR2 = 224;
	public static final int codeS2 = 225;
	public static final int codeT2 = 226;
	public static final int codeU2 = 228;
	public static final int codeV2 = 229;
	public static final int codeW2 = 230;
	public static final int codeX2 = 231;
	public static final int codeY2 = 232;
	/**
	 * At 233, codeZ2 ends the suffix 2 group, one below codeLowerA3 at 234.
	 */
	public static final int codeZ2 = 233;
	
	/**
	 * Lowercase codes with suffix 2 run from 178 to 204, starting one past codeZ1 at 177. The
	 * value 199 is the only one skipped, so codeLowerV2 is 200 rather than 199.
	 */
	public static final int codeLowerA2 = 178;
	public static final int codeLowerB2 = 179;
	public static final int codeLowerC2 = 180;
	public static final int codeLowerD2 = 181;
	public static final int codeLowerE2 = 182;
	public static final int codeLowerF2 = 183;
	public static final int codeLowerG2 = 184;
	public static final int codeLowerH2 = 185;
	public static final int codeLowerI2 = 186;
	public static final int codeLowerJ2 = 187;
	public static final int codeLowerK2 = 188;
	public static final int codeLowerL2 = 189;
	public static final int codeLowerM2 = 190;
	public static final int codeLowerN2 = 191;	
	public static final int codeLowerO2 = 192;	
	public static final int codeLowerP2 = 193;
	public static final int codeLowerQ2 = 194;
	public static final int codeLowerR2 = 195;
	public static final int codeLowerS2 = 196;
	public static final int codeLowerT2 = 197;
	public static final int codeLowerU2 = 198;
	public static final int codeLowerV2 = 200;
	public static final int codeLowerW2 = 201;
	public static final int codeLowerX2 = 202;
	public static final int codeLowerY2 = 203;
	public static final int codeLowerZ2 = 204;
	
	//codeWords
	public static final int codeA3 = 265;
	/**
	 * Uppercase codes with suffix 3 form the only fully consecutive block, 265 to 290. Here, and
	 * only here, adding a letter's alphabet offset to codeA3 gives its code: for example, 265 plus
	 * 25 is codeZ3 at 290, the highest value among all the int constants.
	 */
	public static final int codeB3 = 266;
	public static final int codeC3 = 267;
	public static final int codeD3 = 268;
	public static final int codeE3 = 269;
	public static final int codeF3 = 270;
	public static final int codeG3 = 271;
	public static final int codeH3 = 272;
	public static final int codeI3 = 273;
	public static final int codeJ3 = 274;
	public static final int codeK3 = 275;
	public static final int codeL3 = 276;
	public static final int codeM3 = 277;
	public static final int codeN3 = 278;	
	public static final int codeO3 = 279;	
	public static final int codeP3 = 280;
	public static final int codeQ3 = 281;
	public static final int codeR3 = 282;
	public static final int codeS3 = 283;
	public static final int codeT3 = 284;
	public static final int codeU3 = 285;
	public static final int codeV3 = 286;
	public static final int codeW3 = 287;
	public static final int codeX3 = 288;
	public static final int codeY3 = 289;
	public static final int codeZ3 = 290;
	
	/**
	 * Lowercase codes with suffix 3 run from 234 to 264, right after codeZ2 at 233. The values 242
	 * and 251 to 254 are skipped, so codeLowerI3 is 243, codeLowerP3 is 250 and codeLowerQ3 is
	 * 255.
	 */
	public static final int codeLowerA3 = 234;
	public static final int codeLowerB3 = 235;
	public static final int codeLowerC3 = 236;
	public static final int codeLowerD3 = 237;
	public static final int codeLowerE3 = 238;
	public static final int codeLowerF3 = 239;
	public static final int codeLowerG3 = 240;
	public static final int codeLowerH3 = 241;
	public static final int codeLowerI3 = 243;
	public static final int codeLowerJ3 = 244;
	public static final int codeLowerK3 = 245;
	public static final int codeLowerL3 = 246;
	public static final int codeLowerM3 = 247;
	public static final int codeLowerN3 = 248;	
	public static final int codeLowerO3 = 249;	
	public static final int codeLowerP3 = 250;
	public static final int codeLowerQ3 = 255;
	public static final int codeLowerR3 = 256;
	public static final int codeLowerS3 = 257;
	public static final int codeLowerT3 = 258;
	public static final int codeLowerU3 = 259;
	public static final int codeLowerV3 = 260;
	public static final int codeLowerW3 = 261;
	public static final int codeLowerX3 = 262;
	public static final int codeLowerY3 = 263;
	public static final int codeLowerZ3 = 264;
	
	/**
	 * Exception type names indexed by position, with 291 entries at indexes 0 to 290; the trailing
	 * comma after the last entry adds no element. Several names occur twice, such as
	 * ArithmeticException at 2 and 41 and NullPointerException at 1 and 160, so a front-to-back
	 * search by name finds only the lower index. Some entries carry a _2 suffix beside a plain
	 * one, for example CertificateException at 60 and CertificateException_2 at 241. Nested type
	 * names are joined with an underscore, as in IntentFilter_MalformedMimeTypeException.
	 */
	public static final String[] exceptionNames=
	{
			"Unknown",//0
			"NullPointerException",
			"ArithmeticException",
			"ArrayIndexOutOfBoundsException",
			"ArrayStoreException",//4
			"ClassCastException",
			"ClassNotFoundException",
			"ConnectionNotFoundException",
			"IllegalArgumentException",
			"EmptyStackException",//9
			"EOFException",
			"IllegalAccessException",
			"IllegalMonitorStateException",
			"IllegalStateException",
			"IllegalThreadStateException",//14
			"IndexOutOfBoundsException",
			"InstantiationException",
			"InterruptedException",
			"InterruptedIOException",
			"InvalidRecordIDException",//19
			"IOException",
			"MIDletStateChangeException",
			"NegativeArraySizeException",
			"NoSuchElementException",
			"OutOfMemoryError",//24
			"RecordStoreFullException",
			"RecordStoreNotFoundException",
			"RecordStoreNotOpenException",
			"SecurityException",
			"StringIndexOutOfBoundsException",//29
			"NumberFormatException",
			"UnsupportedEncodingException",
			"UTFDataFormatException",
			"eFavException",
			"MissingPackageException",//34
			"SwitchIndexOutOfBoundsException",
			"AccessControlException",
			"ActivityNotFoundException",
			"AlreadyConnectedException",
			"AndroidRuntimeException",//39
			"AnnotationTypeMismatchException",
			"ArithmeticException",
			"ArrayIndexOutOfBoundsException",
			"ArrayStoreException",
			"AsynchronousCloseException",//44
			"AuthenticationException",
			"AuthenticatorException",
			"BadPaddingException",
			"BadParcelableException",
			"BatchUpdateException",//49
			"BindException",
			"BufferOverflowException",
			"BufferUnderflowException",
			"CRLException",
			"CancellationException",//54
			"CancelledKeyException",
			"CertPathBuilderException",
			"CertPathValidatorException",
			"CertStoreException",
			"CertificateEncodingException",//59
			"CertificateException",
			"CertificateExpiredException",
			"CertificateNotYetValidException",
			"CertificateParsingException",
			"CharConversionException",//64
			"CharacterCodingException",
			"CircularRedirectException",
			"ClassCastException",
			"ClientProtocolException",
			"ClosedByInterruptException",//69
			"ClosedChannelException",
			"ClosedSelectorException",
			"ConcurrentModificationException",
			"ConnectException",
			"ConnectTimeoutException",//74
			"ConnectionClosedException",
			"ConnectionPendingException",
			"ConnectionPoolTimeoutException",
			"CursorIndexOutOfBoundsException",
			"DOMException",//79
			"DataTruncation",
			"DeadObjectException",
			"DigestException",
			"DuplicateFormatFlagsException",
			"EOFException",//84
			"EmptyStackException",
			"EnumConstantNotPresentException",
			"ExemptionMechanismException",
			"FileLockInterruptionException",
			"FileNotFoundException",//89
			"FormatFlagsConversionMismatchException",
			"FormatterClosedException",
			"GLException",
			"HttpHostConnectException",
			"HttpResponseException",//94
			"HttpRetryException",
			"IllegalArgumentException",
			"IllegalBlockSizeException",
			"IllegalBlockingModeException",
			"IllegalCharsetNameException",//99
			"IllegalFormatCodePointException",
			"IllegalFormatConversionException",
			"IllegalFormatException",
			"IllegalFormatFlagsException",
			"IllegalFormatPrecisionException",//104
			"IllegalFormatWidthException",
			"IllegalMonitorStateException",
			"IllegalSelectorException",
			"IllegalStateException",
			"IllegalThreadStateException",//109
			"IncompleteAnnotationException",
			"IndexOutOfBoundsException",
			"InflateException",
			"InputMismatchException",
			"IntentFilter_MalformedMimeTypeException",//114
			"IntentSender_SendIntentException",
			"InterruptedIOException",
			"InvalidAlgorithmParameterException",
			"InvalidClassException",
			"InvalidCredentialsException",//119
			"InvalidKeyException",
			"InvalidKeySpecException",
			"InvalidMarkException",
			"InvalidObjectException",
			"InvalidParameterException",//124
			"InvalidParameterSpecException",
			"InvalidPropertiesFormatException",
			"JarException",
			"KeyException",
			"KeyManagementException",//129
			"KeyStoreException",
			"LSException",
			"LoginException",
			"MalformedChallengeException",
			"MalformedChunkCodingException",//134
			"MalformedCookieException",
			"MalformedInputException",
			"MalformedParameterizedTypeException",
			"MalformedURLException",
			"MethodNotSupportedException",//139
			"MissingFormatArgumentException",
			"MissingFormatWidthException",
			"MissingResourceException",
			"NTLMEngineException",
			"NegativeArraySizeException",//144
			"NetworkErrorException",
			"NoConnectionPendingException",
			"NoHttpResponseException",
			"NoRouteToHostException",
			"NoSuchAlgorithmException",//149
			"NoSuchElementException",
			"NoSuchPaddingException",
			"NoSuchProviderException",
			"NonReadableChannelException",
			"NonRepeatableRequestException",//154
			"NonWritableChannelException",
			"NotActiveException",
			"NotSerializableException",
			"NotYetBoundException",
			"NotYetConnectedException",//159
			"NullPointerException",
			"NumberFormatException",
			"ObjectStreamException",
			"OperationCanceledException",
			"OptionalDataException",//164
			"OverlappingFileLockException",
			"PackageManager_NameNotFoundException",
			"ParcelFormatException",
			"ParseException",
			"PatternSyntaxException",//169
			"PendingIntent_CanceledException",
			"PortUnreachableException",
			"ProtocolException",
			"ProviderException",
			"ReadOnlyBufferException",//174
			"ReceiverCallNotAllowedException",
			"RedirectException",
			"RejectedExecutionException",
			"RemoteException",
			"RemoteViews_ActionException",//179
			"Resources_NotFoundException",
			"SAXNotRecognizedException",
			"SAXNotSupportedException",
			"SAXParseException",
			"SQLException",//184
			"SQLWarning",
			"SQLiteAbortException",
			"SQLiteConstraintException",
			"SQLiteDatabaseCorruptException",
			"SQLiteDiskIOException",//189
			"SQLiteDoneException",
			"SQLiteException",
			"SQLiteFullException",
			"SQLiteMisuseException",
			"SSLException",//194
			"SSLHandshakeException",
			"SSLKeyException",
			"SSLPeerUnverifiedException",
			"SSLProtocolException",
			"SecurityException",//199
			"Settings_SettingNotFoundException",
			"ShortBufferException",
			"SignatureException",
			"SocketException",
			"SocketTimeoutException",//204
			"StaleDataException",
			"StreamCorruptedException",
			"StringIndexOutOfBoundsException",
			"SurfaceHolder_BadSurfaceTypeException",
			"SyncFailedException",//209
			"TimeFormatException",
			"TransformerConfigurationException",
			"TunnelRefusedException",
			"TypeNotPresentException",
			"UTFDataFormatException",//214
			"UndeclaredThrowableException",
			"UnknownFormatConversionException",
			"UnknownFormatFlagsException",
			"UnknownHostException",
			"UnknownServiceException",//219
			"UnmappableCharacterException",
			"UnrecoverableEntryException",
			"UnrecoverableKeyException",
			"UnresolvedAddressException",
			"UnsupportedAddressTypeException",//224
			"UnsupportedCharsetException",
			"UnsupportedDigestAlgorithmException",
			"UnsupportedEncodingException",
			"UnsupportedHttpVersionException",
			"UnsupportedOperationException",//229
			"WindowManager_BadTokenException",
			"WriteAbortedException",
			"XPathExpressionException",
			"XPathFactoryConfigurationException",
			"XPathFunctionException",//234
			"ZipException",
			"AccountsException",
			"AclNotFoundException",
			"AndroidException",
			"BackingStoreException",//239
			"BrokenBarrierException",
			"CertificateException_2",
			"ClassNotFoundException",
			"CloneNotSupportedException",
			"DataFormatException",//244
			"DatatypeConfigurationException",
			"DateParseException",
			"DestroyFailedException",
			"ExecutionException",
			"GeneralSecurityException",//249
			"HttpException",
			"IOException",
			"IllegalAccessException",
			"InstantiationException",
			"InterruptedException",//254
			"InvalidPreferencesFormatException",
			"InvocationTargetException",
			"JSONException",
			"LastOwnerException",
			"NoSuchFieldException",//259
			"NoSuchMethodException",
			"NotOwnerException",
			"OperationApplicationException",
			"ParseException_2",
			"ParserConfigurationException",//264
			"PrivilegedActionException",
			"RuntimeException",
			"SAXException",
			"SQLException_2",
			"Surface_OutOfResourcesException",//269
			"TimeoutException",
			"TooManyListenersException",
			"TransformerException",
			"URISyntaxException",
			"UnsupportedCallbackException",//274
			"XPathException",
			"XmlPullParserException",
			"MissingTableInPackageException",
			"MissingTableColumnException",
			"MissingDataSetException",//279
			"DbAlreadyOpenedException",
			"WrongDbVersionException",
			"DbFileAlreadyExistsException",
			"DbFileNotExistsException",
			"eRdaException",//284
			"eXmlParserException",
			"DbRecordNotFoundException",
			"eDatabaseException",
			"eFormTaskFormulasException",
			"eVirtualObjectNoParametersTask",//289
			"eNaiveEncryptionWrongDate",

	};
}
