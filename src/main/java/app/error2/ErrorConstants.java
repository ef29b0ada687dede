/*
 * Defines integer error codes and a parallel table of exception simple names, where each code is
 * the position of its name in exceptionNames. Any type that implements ErrorConstants inherits
 * every constant as a plain identifier, because interface fields are implicitly public, static and
 * final. The table runs from index 0 to 289, so it holds 290 names. The largest constant,
 * E_VIRTUAL_OBJECT_NO_PARAMETERS_TASK, is 289. Some positions have a name but no constant, and
 * some names appear at more than one position.
 */
package app.error2;

/**
 * The constants are compile-time int constants, so Java copies their values into any class that
 * reads them, and changing a value here also requires recompiling those classes. Index 7 holds
 * "ConnectionNotFoundException", and indices 19, 21, 25, 26 and 27 also hold names. No constant in
 * this interface has any of those values, so those names can be reached only through a literal
 * index.
 */
public interface ErrorConstants
{
	// Each code is an index into exceptionNames
	public static final int 
      UNKNOWN_ERROR = 0
    , NULL_POINTER_EXCEPTION = 1
    , ARITHMETIC_EXCEPTION = 2
    , ARRAY_INDEX_OUT_OF_BOUNDS_EXCEPTION = 3
    , ARRAY_STORE_EXCEPTION = 4
    , CLASS_CAST_EXCEPTION = 5
    , CLASS_NOT_FOUND_EXCEPTION = 6
    , ILLEGAL_ARGUMENT_EXCEPTION = 8
    , EMPTY_STACK_EXCEPTION = 9
    , EOF_EXCEPTION = 10
    , ILLEGAL_ACCESS_EXCEPTION = 11
    , ILLEGAL_MONITOR_STATE_EXCEPTION = 12
    , ILLEGAL_STATE_EXCEPTION = 13
    , ILLEGAL_THREAD_STATE_EXCEPTION = 14
    , INDEX_OUT_OF_BOUNDS_EXCEPTION = 15
    , INSTANTIATION_EXCEPTION = 16
    , INTERRUPTED_EXCEPTION = 17
    , INTERRUPTED_IO_EXCEPTION = 18
    , IO_EXCEPTION = 20
    , NEGATIVE_ARRAY_SIZE_EXCEPTION = 22
    , NO_SUCH_ELEMENT_EXCEPTION = 23
    , OUT_OF_MEMORY_ERROR = 24
    , SECURITY_EXCEPTION = 28
    , STRING_INDEX_OUT_OF_BOUNDS_EXCEPTION = 29
    , NUMBER_FORMAT_EXCEPTION = 30
    , UNSUPPORTED_ENCODING_EXCEPTION = 31
    , UTF_DATA_FORMAT_EXCEPTION = 32
    , E_FAV_EXCEPTION = 33
    , MISSING_PACKAGE_EXCEPTION = 34
    , SWITCH_INDEX_OUT_OF_BOUNDS_EXCEPTION = 35
    , ACCESS_CONTROL_EXCEPTION = 36
    , ACTIVITY_NOT_FOUND_EXCEPTION = 37
    , ALREADY_CONNECTED_EXCEPTION = 38
    , ANDROID_RUNTIME_EXCEPTION = 39
    , ANNOTATION_TYPE_MISMATCH_EXCEPTION = 40
    , ASYNCHRONOUS_CLOSE_EXCEPTION = 44
    , AUTHENTICATION_EXCEPTION = 45
    , AUTHENTICATOR_EXCEPTION = 46
    , BAD_PADDING_EXCEPTION = 47
    , BAD_PARCELABLE_EXCEPTION = 48
    , BATCH_UPDATE_EXCEPTION = 49
    , BIND_EXCEPTION = 50
    , BUFFER_OVERFLOW_EXCEPTION = 51
    , BUFFER_UNDERFLOW_EXCEPTION = 52
    , CRL_EXCEPTION = 53
    , CANCELLATION_EXCEPTION = 54
    , CANCELLED_KEY_EXCEPTION = 55
    , CERT_PATH_BUILDER_EXCEPTION = 56
    , CERT_PATH_VALIDATOR_EXCEPTION = 57
    , CERT_STORE_EXCEPTION = 58
    , CERTIFICATE_ENCODING_EXCEPTION = 59
    , CERTIFICATE_EXCEPTION = 60
    , CERTIFICATE_EXPIRED_EXCEPTION = 61
    , CERTIFICATE_NOT_YET_VALID_EXCEPTION = 62
    , CERTIFICATE_PARSING_EXCEPTION = 63
    , CHAR_CONVERSION_EXCEPTION = 64
    , CHARACTER_CODING_EXCEPTION = 65
    , CIRCULAR_REDIRECT_EXCEPTION = 66
    , CLIENT_PROTOCOL_EXCEPTION = 68
    , CLOSED_BY_INTERRUPT_EXCEPTION = 69
    , CLOSED_CHANNEL_EXCEPTION = 70
    , CLOSED_SELECTOR_EXCEPTION = 71
    , CONCURRENT_MODIFICATION_EXCEPTION = 72
    , CONNECT_EXCEPTION = 73
    , CONNECT_TIMEOUT_EXCEPTION = 74
    , CONNECTION_CLOSED_EXCEPTION = 75
    , CONNECTION_PENDING_EXCEPTION = 76
    , CONNECTION_POOL_TIMEOUT_EXCEPTION = 77
    , CURSOR_INDEX_OUT_OF_BOUNDS_EXCEPTION = 78
    , DOM_EXCEPTION = 79
    , DATA_TRUNCATION = 80
    , DEAD_OBJECT_EXCEPTION = 81
    , DIGEST_EXCEPTION = 82
    , DUPLICATE_FORMAT_FLAGS_EXCEPTION = 83
    , ENUM_CONSTANT_NOT_PRESENT_EXCEPTION = 86
    , EXEMPTION_MECHANISM_EXCEPTION = 87
    , FILE_LOCK_INTERRUPTION_EXCEPTION = 88
    , FILE_NOT_FOUND_EXCEPTION = 89
    , FORMAT_FLAGS_CONVERSION_MISMATCH_EXCEPTION = 90
    , FORMATTER_CLOSED_EXCEPTION = 91
    , GL_EXCEPTION = 92
    , HTTP_HOST_CONNECT_EXCEPTION = 93
    , HTTP_RESPONSE_EXCEPTION = 94
    , HTTP_RETRY_EXCEPTION = 95
    , ILLEGAL_BLOCK_SIZE_EXCEPTION = 97
    , ILLEGAL_BLOCKING_MODE_EXCEPTION = 98
    , ILLEGAL_CHARSET_NAME_EXCEPTION = 99
    , ILLEGAL_FORMAT_CODE_POINT_EXCEPTION = 100
    , ILLEGAL_FORMAT_CONVERSION_EXCEPTION = 101
    , ILLEGAL_FORMAT_EXCEPTION = 102
    , ILLEGAL_FORMAT_FLAGS_EXCEPTION = 103
    , ILLEGAL_FORMAT_PRECISION_EXCEPTION = 104
    , ILLEGAL_FORMAT_WIDTH_EXCEPTION = 105
    , ILLEGAL_SELECTOR_EXCEPTION = 107
    , INCOMPLETE_ANNOTATION_EXCEPTION = 110
    , INFLATE_EXCEPTION = 112
    , INPUT_MISMATCH_EXCEPTION = 113
    , INTENT_FILTER_MALFORMED_MIME_TYPE_EXCEPTION = 114
    , INTENT_SENDER_SEND_INTENT_EXCEPTION = 115
    , INVALID_ALGORITHM_PARAMETER_EXCEPTION = 117
    , INVALID_CLASS_EXCEPTION = 118
    , INVALID_CREDENTIALS_EXCEPTION = 119
    , INVALID_KEY_EXCEPTION = 120
    , INVALID_KEY_SPEC_EXCEPTION = 121
    , INVALID_MARK_EXCEPTION = 122
    , INVALID_OBJECT_EXCEPTION = 123
    , INVALID_PARAMETER_EXCEPTION = 124
    , INVALID_PARAMETER_SPEC_EXCEPTION = 125
    , INVALID_PROPERTIES_FORMAT_EXCEPTION = 126
    , JAR_EXCEPTION = 127
    , KEY_EXCEPTION = 128
    , KEY_MANAGEMENT_EXCEPTION = 129
    , KEY_STORE_EXCEPTION = 130
    , LS_EXCEPTION = 131
    , LOGIN_EXCEPTION = 132
    , MALFORMED_CHALLENGE_EXCEPTION = 133
    , MALFORMED_CHUNK_CODING_EXCEPTION = 134
    , MALFORMED_COOKIE_EXCEPTION = 135
    , MALFORMED_INPUT_EXCEPTION = 136
    , MALFORMED_PARAMETERIZED_TYPE_EXCEPTION = 137
    , MALFORMED_URL_EXCEPTION = 138
    , METHOD_NOT_SUPPORTED_EXCEPTION = 139
    , MISSING_FORMAT_ARGUMENT_EXCEPTION = 140
    , MISSING_FORMAT_WIDTH_EXCEPTION = 141
    , MISSING_RESOURCE_EXCEPTION = 142
    , NTLM_ENGINE_EXCEPTION = 143
    , NETWORK_ERROR_EXCEPTION = 145
    , NO_CONNECTION_PENDING_EXCEPTION = 146
    , NO_HTTP_RESPONSE_EXCEPTION = 147
    , NO_ROUTE_TO_HOST_EXCEPTION = 148
    , NO_SUCH_ALGORITHM_EXCEPTION = 149
    , NO_SUCH_PADDING_EXCEPTION = 151
    , NO_SUCH_PROVIDER_EXCEPTION = 152
    , NON_READABLE_CHANNEL_EXCEPTION = 153
    , NON_REPEATABLE_REQUEST_EXCEPTION = 154
    , NON_WRITABLE_CHANNEL_EXCEPTION = 155
    , NOT_ACTIVE_EXCEPTION = 156
    , NOT_SERIALIZABLE_EXCEPTION = 157
    , NOT_YET_BOUND_EXCEPTION = 158
    , NOT_YET_CONNECTED_EXCEPTION = 159
    , OBJECT_STREAM_EXCEPTION = 162
    , OPERATION_CANCELED_EXCEPTION = 163
    , OPTIONAL_DATA_EXCEPTION = 164
    , OVERLAPPING_FILE_LOCK_EXCEPTION = 165
    , PACKAGE_MANAGER_NAME_NOT_FOUND_EXCEPTION = 166
    , PARCEL_FORMAT_EXCEPTION = 167
    , PARSE_EXCEPTION = 168
    , PATTERN_SYNTAX_EXCEPTION = 169
    , PENDING_INTENT_CANCELED_EXCEPTION = 170
    , PORT_UNREACHABLE_EXCEPTION = 171
    , PROTOCOL_EXCEPTION = 172
    , PROVIDER_EXCEPTION = 173
    , READ_ONLY_BUFFER_EXCEPTION = 174
    , RECEIVER_CALL_NOT_ALLOWED_EXCEPTION = 175
    , REDIRECT_EXCEPTION = 176
    , REJECTED_EXECUTION_EXCEPTION = 177
    , REMOTE_EXCEPTION = 178
    , REMOTE_VIEWS_ACTION_EXCEPTION = 179
    , RESOURCES_NOT_FOUND_EXCEPTION = 180
    , SAX_NOT_RECOGNIZED_EXCEPTION = 181
    , SAX_NOT_SUPPORTED_EXCEPTION = 182
    , SAX_PARSE_EXCEPTION = 183
    , SQL_EXCEPTION = 184
    , SQL_WARNING = 185
    , SQLITE_ABORT_EXCEPTION = 186
    , SQLITE_CONSTRAINT_EXCEPTION = 187
    , SQLITE_DATABASE_CORRUPT_EXCEPTION = 188
    , SQLITE_DISK_IO_EXCEPTION = 189
    , SQLITE_DONE_EXCEPTION = 190
    , SQLITE_EXCEPTION = 191
    , SQLITE_FULL_EXCEPTION = 192
    , SQLITE_MISUSE_EXCEPTION = 193
    , SSL_EXCEPTION = 194
    , SSL_HANDSHAKE_EXCEPTION = 195
    , SSL_KEY_EXCEPTION = 196
    , SSL_PEER_UNVERIFIED_EXCEPTION = 197
    , SSL_PROTOCOL_EXCEPTION = 198
    , SETTINGS_SETTING_NOT_FOUND_EXCEPTION = 200
    , SHORT_BUFFER_EXCEPTION = 201
    , SIGNATURE_EXCEPTION = 202
    , SOCKET_EXCEPTION = 203
    , SOCKET_TIMEOUT_EXCEPTION = 204
    , STALE_DATA_EXCEPTION = 205
    , STREAM_CORRUPTED_EXCEPTION = 206
    , SURFACE_HOLDER_BAD_SURFACE_TYPE_EXCEPTION = 208
    , SYNC_FAILED_EXCEPTION = 209
    , TIME_FORMAT_EXCEPTION = 210
    , TRANSFORMER_CONFIGURATION_EXCEPTION = 211
    , TUNNEL_REFUSED_EXCEPTION = 212
    , TYPE_NOT_PRESENT_EXCEPTION = 213
    , UNDECLARED_THROWABLE_EXCEPTION = 215
    , UNKNOWN_FORMAT_CONVERSION_EXCEPTION = 216
    , UNKNOWN_FORMAT_FLAGS_EXCEPTION = 217
    , UNKNOWN_HOST_EXCEPTION = 218
    , UNKNOWN_SERVICE_EXCEPTION = 219
    , UNMAPPABLE_CHARACTER_EXCEPTION = 220
    , UNRECOVERABLE_ENTRY_EXCEPTION = 221
    , UNRECOVERABLE_KEY_EXCEPTION = 222
    , UNRESOLVED_ADDRESS_EXCEPTION = 223
    , UNSUPPORTED_ADDRESS_TYPE_EXCEPTION = 224
    , UNSUPPORTED_CHARSET_EXCEPTION = 225
    , UNSUPPORTED_DIGEST_ALGORITHM_EXCEPTION = 226
    , UNSUPPORTED_HTTP_VERSION_EXCEPTION = 228
    , UNSUPPORTED_OPERATION_EXCEPTION = 229
    , WINDOW_MANAGER_BAD_TOKEN_EXCEPTION = 230
    , WRITE_ABORTED_EXCEPTION = 231
    , XPATH_EXPRESSION_EXCEPTION = 232
    , XPATH_FACTORY_CONFIGURATION_EXCEPTION = 233
    , XPATH_FUNCTION_EXCEPTION = 234
    , ZIP_EXCEPTION = 235
    , ACCOUNTS_EXCEPTION = 236
    , ACL_NOT_FOUND_EXCEPTION = 237
    , ANDROID_EXCEPTION = 238
    , BACKING_STORE_EXCEPTION = 239
    , BROKEN_BARRIER_EXCEPTION = 240
    , CERTIFICATE_EXCEPTION_2 = 241
    , CLONE_NOT_SUPPORTED_EXCEPTION = 243
    , DATA_FORMAT_EXCEPTION = 244
    , DATATYPE_CONFIGURATION_EXCEPTION = 245
    , DATE_PARSE_EXCEPTION = 246
    , DESTROY_FAILED_EXCEPTION = 247
    , EXECUTION_EXCEPTION = 248
    , GENERAL_SECURITY_EXCEPTION = 249
    , HTTP_EXCEPTION = 250
    , INVALID_PREFERENCES_FORMAT_EXCEPTION = 255
    , INVOCATION_TARGET_EXCEPTION = 256
    , JSON_EXCEPTION = 257
    , LAST_OWNER_EXCEPTION = 258
    , NO_SUCH_FIELD_EXCEPTION = 259
    , NO_SUCH_METHOD_EXCEPTION = 260
    , NOT_OWNER_EXCEPTION = 261
    , OPERATION_APPLICATION_EXCEPTION = 262
    , PARSE_EXCEPTION_2 = 263
    , PARSER_CONFIGURATION_EXCEPTION = 264
    , PRIVILEGED_ACTION_EXCEPTION = 265
    , RUNTIME_EXCEPTION = 266
    , SAX_EXCEPTION = 267
    , SQL_EXCEPTION_2 = 268
    , SURFACE_OUT_OF_RESOURCES_EXCEPTION = 269
    , TIMEOUT_EXCEPTION = 270
    , TOO_MANY_LISTENERS_EXCEPTION = 271
    , TRANSFORMER_EXCEPTION = 272
    , URI_SYNTAX_EXCEPTION = 273
    , UNSUPPORTED_CALLBACK_EXCEPTION = 274
    , XPATH_EXCEPTION = 275
    , XML_PULL_PARSER_EXCEPTION = 276
    , MISSING_TABLE_IN_PACKAGE_EXCEPTION = 277
    , MISSING_TABLE_COLUMN_EXCEPTION = 278
    , MISSING_DATA_SET_EXCEPTION = 279
    , DB_ALREADY_OPENED_EXCEPTION = 280
    , WRONG_DB_VERSION_EXCEPTION = 281
    , DB_FILE_ALREADY_EXISTS_EXCEPTION = 282
    , DB_FILE_NOT_EXISTS_EXCEPTION = 283
    , E_RDA_EXCEPTION = 284
    , E_XML_PARSER_EXCEPTION = 285
    , DB_RECORD_NOT_FOUND_EXCEPTION = 286
    , E_DATABASE_EXCEPTION = 287
    , E_FORM_TASK_FORMULAS_EXCEPTION = 288
    , E_VIRTUAL_OBJECT_NO_PARAMETERS_TASK = 289
  ;
  
	/**
	 * A name's position must equal its code: NULL_POINTER_EXCEPTION is 1 and exceptionNames[1] is
	 * "NullPointerException", and CERTIFICATE_EXCEPTION_2 is 241 and exceptionNames[241] is
	 * "CertificateException_2". Inserting or removing an entry shifts every later name away from
	 * its constant, so a new code goes at the end, with a name at index 290 and a constant of 290.
	 * For repeated names, the constants shown use the lower position, as with ARITHMETIC_EXCEPTION
	 * at 2 even though "ArithmeticException" also sits at 41. Reading with a code below 0 or above
	 * 289 throws ArrayIndexOutOfBoundsException. The array reference is final, but its elements
	 * can still be reassigned.
	 */
	public static final String[] exceptionNames = {
		/*0*/ "Unknown"
		/*1*/ ,"NullPointerException"
		/*2*/ ,"ArithmeticException"
		/*3*/ ,"ArrayIndexOutOfBoundsException"
		/*4*/ ,"ArrayStoreException"
		/*5*/ ,"ClassCastException"
		/*6*/ ,"ClassNotFoundException"
		/*7*/ ,"ConnectionNotFoundException"
		/*8*/ ,"IllegalArgumentException"
		/*9*/ ,"EmptyStackException"
		/*10*/ ,"EOFException"
		/*11*/ ,"IllegalAccessException"
		/*12*/ ,"IllegalMonitorStateException"
		/*13*/ ,"IllegalStateException"
		/*14*/ ,"IllegalThreadStateException"
		/*15*/ ,"IndexOutOfBoundsException"
		/*16*/ ,"InstantiationException"
		/*17*/ ,"InterruptedException"
		/*18*/ ,"InterruptedIOException"
		/*19*/ ,"InvalidRecordIDException"
		/*20*/ ,"IOException"
		/*21*/ ,"MIDletStateChangeException"
		/*22*/ ,"NegativeArraySizeException"
		/*23*/ ,"NoSuchElementException"
		/*24*/ ,"OutOfMemoryError"
		/*25*/ ,"RecordStoreFullException"
		/*26*/ ,"RecordStoreNotFoundException"
		/*27*/ ,"RecordStoreNotOpenException"
		/*28*/ ,"SecurityException"
		/*29*/ ,"StringIndexOutOfBoundsException"
		/*30*/ ,"NumberFormatException"
		/*31*/ ,"UnsupportedEncodingException"
		/*32*/ ,"UTFDataFormatException"
		/*33*/ ,"eFavException"
		/*34*/ ,"MissingPackageException"
		/*35*/ ,"SwitchIndexOutOfBoundsException"
		/*36*/ ,"AccessControlException"
		/*37*/ ,"ActivityNotFoundException"
		/*38*/ ,"AlreadyConnectedException"
		/*39*/ ,"AndroidRuntimeException"
		/*40*/ ,"AnnotationTypeMismatchException"
		/*41*/ ,"ArithmeticException"
		/*42*/ ,"ArrayIndexOutOfBoundsException"
		/*43*/ ,"ArrayStoreException"
		/*44*/ ,"AsynchronousCloseException"
		/*45*/ ,"AuthenticationException"
		/*46*/ ,"AuthenticatorException"
		/*47*/ ,"BadPaddingException"
		/*48*/ ,"BadParcelableException"
		/*49*/ ,"BatchUpdateException"
		/*50*/ ,"BindException"
		/*51*/ ,"BufferOverflowException"
		/*52*/ ,"BufferUnderflowException"
		/*53*/ ,"CRLException"
		/*54*/ ,"CancellationException"
		/*55*/ ,"CancelledKeyException"
		/*56*/ ,"CertPathBuilderException"
		/*57*/ ,"CertPathValidatorException"
		/*58*/ ,"CertStoreException"
		/*59*/ ,"CertificateEncodingException"
		/*60*/ ,"CertificateException"
		/*61*/ ,"CertificateExpiredException"
		/*62*/ ,"CertificateNotYetValidException"
		/*63*/ ,"CertificateParsingException"
		/*64*/ ,"CharConversionException"
		/*65*/ ,"CharacterCodingException"
		/*66*/ ,"CircularRedirectException"
		/*67*/ ,"ClassCastException"
		/*68*/ ,"ClientProtocolException"
		/*69*/ ,"ClosedByInterruptException"
		/*70*/ ,"ClosedChannelException"
		/*71*/ ,"ClosedSelectorException"
		/*72*/ ,"ConcurrentModificationException"
		/*73*/ ,"ConnectException"
		/*74*/ ,"ConnectTimeoutException"
		/*75*/ ,"ConnectionClosedException"
		/*76*/ ,"ConnectionPendingException"
		/*77*/ ,"ConnectionPoolTimeoutException"
		/*78*/ ,"CursorIndexOutOfBoundsException"
		/*79*/ ,"DOMException"
		/*80*/ ,"DataTruncation"
		/*81*/ ,"DeadObjectException"
		/*82*/ ,"DigestException"
		/*83*/ ,"DuplicateFormatFlagsException"
		/*84*/ ,"EOFException"
		/*85*/ ,"EmptyStackException"
		/*86*/ ,"EnumConstantNotPresentException"
		/*87*/ ,"ExemptionMechanismException"
		/*88*/ ,"FileLockInterruptionException"
		/*89*/ ,"FileNotFoundException"
		/*90*/ ,"FormatFlagsConversionMismatchException"
		/*91*/ ,"FormatterClosedException"
		/*92*/ ,"GLException"
		/*93*/ ,"HttpHostConnectException"
		/*94*/ ,"HttpResponseException" 
		/*95*/ ,"HttpRetryException" 
		/*96*/ ,"IllegalArgumentException"
		/*97*/ ,"IllegalBlockSizeException"
		/*98*/ ,"IllegalBlockingModeException"
		/*99*/ ,"IllegalCharsetNameException"
		/*100*/ ,"IllegalFormatCodePointException"
		/*101*/ ,"IllegalFormatConversionException"
		/*102*/ ,"IllegalFormatException"
		/*103*/ ,"IllegalFormatFlagsException"
		/*104*/ ,"IllegalFormatPrecisionException"
		/*105*/ ,"IllegalFormatWidthException"
		/*106*/ ,"IllegalMonitorStateException"
		/*107*/ ,"IllegalSelectorException"
		/*108*/ ,"IllegalStateException"
		/*109*/ ,"IllegalThreadStateException"
		/*110*/ ,"IncompleteAnnotationException"
		/*111*/ ,"IndexOutOfBoundsException"
		/*112*/ ,"InflateException"
		/*113*/ ,"InputMismatchException"
		/*114*/ ,"IntentFilter_MalformedMimeTypeException"
		/*115*/ ,"IntentSender_SendIntentException"
		/*116*/ ,"InterruptedIOException"
		/*117*/ ,"InvalidAlgorithmParameterException"
		/*118*/ ,"InvalidClassException"
		/*119*/ ,"InvalidCredentialsException"
		/*120*/ ,"InvalidKeyException"
		/*121*/ ,"InvalidKeySpecException"
		/*122*/ ,"InvalidMarkException"
		/*123*/ ,"InvalidObjectException"
		/*124*/ ,"InvalidParameterException"
		/*125*/ ,"InvalidParameterSpecException"
		/*126*/ ,"InvalidPropertiesFormatException"
		/*127*/ ,"JarException"
		/*128*/ ,"KeyException"
		/*129*/ ,"KeyManagementException"
		/*130*/ ,"KeyStoreException"
		/*131*/ ,"LSException"
		/*132*/ ,"LoginException"
		/*133*/ ,"MalformedChallengeException"
		/*134*/ ,"MalformedChunkCodingException"
		/*135*/ ,"MalformedCookieException"
		/*136*/ ,"MalformedInputException"
		/*137*/ ,"MalformedParameterizedTypeException"
		/*138*/ ,"MalformedURLException"
		/*139*/ ,"MethodNotSupportedException"
		/*140*/ ,"MissingFormatArgumentException"
		/*141*/ ,"MissingFormatWidthException"
		/*142*/ ,"MissingResourceException"
		/*143*/ ,"NTLMEngineException"
		/*144*/ ,"NegativeArraySizeException"
		/*145*/ ,"NetworkErrorException"
		/*146*/ ,"NoConnectionPendingException"
		/*147*/ ,"NoHttpResponseException"
		/*148*/ ,"NoRouteToHostException"
		/*149*/ ,"NoSuchAlgorithmException"
		/*150*/ ,"NoSuchElementException"
		/*151*/ ,"NoSuchPaddingException"
		/*152*/ ,"NoSuchProviderException"
		/*153*/ ,"NonReadableChannelException"
		/*154*/ ,"NonRepeatableRequestException"
		/*155*/ ,"NonWritableChannelException"
		/*156*/ ,"NotActiveException"
		/*157*/ ,"NotSerializableException"
		/*158*/ ,"NotYetBoundException"
		/*159*/ ,"NotYetConnectedException"
		/*160*/ ,"NullPointerException"
		/*161*/ ,"NumberFormatException"
		/*162*/ ,"ObjectStreamException"
		/*163*/ ,"OperationCanceledException"
		/*164*/ ,"OptionalDataException"
		/*165*/ ,"OverlappingFileLockException"
		/*166*/ ,"PackageManager_NameNotFoundException"
		/*167*/ ,"ParcelFormatException"
		/*168*/ ,"ParseException"
		/*169*/ ,"PatternSyntaxException"
		/*170*/ ,"PendingIntent_CanceledException"
		/*171*/ ,"PortUnreachableException"
		/*172*/ ,"ProtocolException"
		/*173*/ ,"ProviderException"
		/*174*/ ,"ReadOnlyBufferException"
		/*175*/ ,"ReceiverCallNotAllowedException"
		/*176*/ ,"RedirectException"
		/*177*/ ,"RejectedExecutionException"
		/*178*/ ,"RemoteException"
		/*179*/ ,"RemoteViews_ActionException"
		/*180*/ ,"Resources_NotFoundException"
		/*181*/ ,"SAXNotRecognizedException"
		/*182*/ ,"SAXNotSupportedException"
		/*183*/ ,"SAXParseException"
		/*184*/ ,"SQLException"
		/*185*/ ,"SQLWarning"
		/*186*/ ,"SQLiteAbortException"
		/*187*/ ,"SQLiteConstraintException"
		/*188*/ ,"SQLiteDatabaseCorruptException"
		/*189*/ ,"SQLiteDiskIOException"
		/*190*/ ,"SQLiteDoneException"
		/*191*/ ,"SQLiteException"
		/*192*/ ,"SQLiteFullException"
		/*193*/ ,"SQLiteMisuseException"
		/*194*/ ,"SSLException"
		/*195*/ ,"SSLHandshakeException"
		/*196*/ ,"SSLKeyException"
		/*197*/ ,"SSLPeerUnverifiedException"
		/*198*/ ,"SSLProtocolException"
		/*199*/ ,"SecurityException"
		/*200*/ ,"Settings_SettingNotFoundException"
		/*201*/ ,"ShortBufferException"
		/*202*/ ,"SignatureException"
		/*203*/ ,"SocketException"
		/*204*/ ,"SocketTimeoutException"
		/*205*/ ,"StaleDataException"
		/*206*/ ,"StreamCorruptedException"
		/*207*/ ,"StringIndexOutOfBoundsException"
		/*208*/ ,"SurfaceHolder_BadSurfaceTypeException"
		/*209*/ ,"SyncFailedException"
		/*210*/ ,"TimeFormatException"
		/*211*/ ,"TransformerConfigurationException"
		/*212*/ ,"TunnelRefusedException"
		/*213*/ ,"TypeNotPresentException"
		/*214*/ ,"UTFDataFormatException"
		/*215*/ ,"UndeclaredThrowableException"
		/*216*/ ,"UnknownFormatConversionException"
		/*217*/ ,"UnknownFormatFlagsException"
		/*218*/ ,"UnknownHostException"
		/*219*/ ,"UnknownServiceException"
		/*220*/ ,"UnmappableCharacterException"
		/*221*/ ,"UnrecoverableEntryException"
		/*222*/ ,"UnrecoverableKeyException"
		/*223*/ ,"UnresolvedAddressException"
		/*224*/ ,"UnsupportedAddressTypeException"
		/*225*/ ,"UnsupportedCharsetException"
		/*226*/ ,"UnsupportedDigestAlgorithmException"
		/*227*/ ,"UnsupportedEncodingException" 
		/*228*/ ,"UnsupportedHttpVersionException"
		/*229*/ ,"UnsupportedOperationException" 
		/*230*/ ,"WindowManager_BadTokenException"
		/*231*/ ,"WriteAbortedException"
		/*232*/ ,"XPathExpressionException"
		/*233*/ ,"XPathFactoryConfigurationException"
		/*234*/ ,"XPathFunctionException"
		/*235*/ ,"ZipException"
		/*236*/ ,"AccountsException"
		/*237*/ ,"AclNotFoundException"
		/*238*/ ,"AndroidException"
		/*239*/ ,"BackingStoreException"
		/*240*/ ,"BrokenBarrierException"
		/*241*/ ,"CertificateException_2"
		/*242*/ ,"ClassNotFoundException"
		/*243*/ ,"CloneNotSupportedException"
		/*244*/ ,"DataFormatException"
		/*245*/ ,"DatatypeConfigurationException"
		/*246*/ ,"DateParseException"
		/*247*/ ,"DestroyFailedException"
		/*248*/ ,"ExecutionException"
		/*249*/ ,"GeneralSecurityException"
		/*250*/ ,"HttpException"
		/*251*/ ,"IOException"
		/*252*/ ,"IllegalAccessException"
		/*253*/ ,"InstantiationException"
		/*254*/ ,"InterruptedException"
		/*255*/ ,"InvalidPreferencesFormatException"
		/*256*/ ,"InvocationTargetException"
		/*257*/ ,"JSONException"
		/*258*/ ,"LastOwnerException"
		/*259*/ ,"NoSuchFieldException"
		/*260*/ ,"NoSuchMethodException"
		/*261*/ ,"NotOwnerException"
		/*262*/ ,"OperationApplicationException"
		/*263*/ ,"ParseException_2"
		/*264*/ ,"ParserConfigurationException"
		/*265*/ ,"PrivilegedActionException"
		/*266*/ ,"RuntimeException"
		/*267*/ ,"SAXException"
		/*268*/ ,"SQLException_2"
		/*269*/ ,"Surface_OutOfResourcesException"
		/*270*/ ,"TimeoutException"
		/*271*/ ,"TooManyListenersException"
		/*272*/ ,"TransformerException"
		/*273*/ ,"URISyntaxException"
		/*274*/ ,"UnsupportedCallbackException"
		/*275*/ ,"XPathException"
		/*276*/ ,"XmlPullParserException"
		/*277*/ ,"MissingTableInPackageException"
		/*278*/ ,"MissingTableColumnException"
		/*279*/ ,"MissingDataSetException"
		/*280*/ ,"DbAlreadyOpenedException"
		/*281*/ ,"WrongDbVersionException"
		/*282*/ ,"DbFileAlreadyExistsException"
		/*283*/ ,"DbFileNotExistsException"
		/*284*/ ,"eRdaException"
		/*285*/ ,"eXmlParserException"
		/*286*/ ,"DbRecordNotFoundException"
		/*287*/ ,"eDatabaseException"
    /*288*/, "eFormTaskFormulasException"
    /*289*/, "eVirtualObjectNoParametersTask"
  };
}
