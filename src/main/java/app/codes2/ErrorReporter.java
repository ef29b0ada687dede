package app.codes2;

/**
 * <p>Klasa pozwalająca na obsługę błędów</p>
 */

public class ErrorReporter {

	/**
	 * Action codes passed as aActionAfter to onErrorDispatch. For example, showErrorWithOption
	 * sends ACTION_RETURN (2).
	 */
	public static final int ACTION_NONE = 0;
	public static final int ACTION_DISMISS = 1;
	public static final int ACTION_RETURN = 2;
	public static final int ACTION_CALLBACK = 3;
	
	/**
	 * One static listener for the whole process. While it is null, every dispatching method throws
	 * NullPointerException.
	 */
	public static ErrorListener errorListener;

	private ErrorReporter() {}

	/**
	 * Przekazuje kod błędu z ogólnym numerem 500.
	 * @param aType
	 * @param aErrorLocation
	 * @throws Exception
	 */
	public static void throwErrorCode(int aType, long aErrorLocation)  throws Exception {
		// Uses the general number 500. Never returns normally, because sendErrorCode always
		// throws.
		sendErrorCode(aType, aErrorLocation, 500);
		// listener powinien rzucić wyjątek
		throw null;
	}
	
	/**
	 * eu.pelravex.system.exceptions.eCommErr.mShowErrorListener should be set to something, before calling
	 * this method.
	 * @param aType
	 * @param aErrorLocation
	 * @param aGeneralNumber
	 * @throws Exception
	 */
	public static void sendErrorCode(int aType, long aErrorLocation, int aGeneralNumber)  throws Exception {
		
		// Never returns normally: the listener is expected to throw, and if it returns instead,
		// throw null raises a NullPointerException. The same rule holds for sendErrorText,
		// sendError and sendErrorMessage.
		if(errorListener != null){
			  errorListener.onErrorCode(aType, aErrorLocation, aGeneralNumber);
			  // listener powinien rzucić wyjątek
			  throw null;
		}else{
			throw new NullPointerException("eu.pelravex.system.exceptions.eCommErr.mShowErrorListener is not set ");
			
		}
	}
	

	

	public static void sendErrorText(int aType, String aMessage, long aErrorLocation)  throws Exception {
		if(errorListener != null){
			errorListener.onErrorText(aType, aMessage, aErrorLocation);
			// listener powinien rzucić wyjątek
			throw null;
		}else{
			throw new NullPointerException("eu.pelravex.system.exceptions.eCommErr.mShowErrorListener is not set ");
			
		}
	}

	
	/**
	 * <p>Przekazuje wyjątek do listenera razem z akcją i callbackiem</p>
	 * @param aThrowable 
	 * @param aLocation miejsce powstania wyjatku
	 * @param aActionAfter kod powrotu
	 * @param aActionAfterOk Runnable ktory jest wykonywany po zamnkieciu okienka
	 */
	public static void dispatchError(final Throwable aThrowable, final int aLocation, final int aActionAfter, final Runnable aActionAfterOk) {
		// Unlike the send methods, this returns normally once the listener returns, and declares
		// no checked exception, so the show* helpers can be called without a try block.
		if(errorListener != null){
			errorListener.onErrorDispatch(aThrowable, aLocation, aActionAfter, aActionAfterOk);
		}else{
			throw new NullPointerException("eu.pelravex.system.exceptions.eCommErr.mShowErrorListener is not set ");
			
		}
	}
	
	
	/**
	 * Przekazuje wyjątek do listenera z ogólnym numerem 500.
	 * @param aThrowable
	 * @param errorLocation
	 * @throws Exception
	 */
	public static void throwError(Throwable aThrowable, int errorLocation)  throws Exception {
		// Passes 500 as the general code; sendError always throws, so callers never continue past
		// this call.
		sendError(aThrowable, errorLocation, 500);
		// listener powinien rzucić wyjątek
		throw null;
	}
	
	
	public static void sendError(Throwable aThrowable, int errorLocation, int aGeneralCode) throws Exception  {
		
		if(errorListener != null){
			errorListener.onThrowable(aThrowable, errorLocation, aGeneralCode);
			// listener powinien rzucić wyjątek
			throw null;
		}else{
			throw new NullPointerException("eu.pelravex.system.exceptions.eCommErr.mShowErrorListener is not set ");
			
		}
	}

	/**
	 * Przekazuje do listenera błąd z komunikatem.
	 * @param aType
	 * @param aErrorLocation
	 * @param aErrorMessage tresc komunikatu
	 * @throws Exception
	 */
	public static void sendErrorMessage(int aType, long aErrorLocation, String aErrorMessage)  throws Exception {
		if(errorListener != null){
			errorListener.onErrorWithMessage(aType, aErrorLocation, aErrorMessage);
			// listener powinien rzucić wyjątek
			throw null;
		}else{
			throw new NullPointerException("eu.pelravex.system.exceptions.eCommErr.mShowErrorListener is not set ");
			
		}
	}
	
	/**
	 * <p> customowa impplementacja errrora - error listener </p> 
	 */	
	public static void setErrorListener(ErrorListener aErrorlistener){
		// Replaces any earlier listener. Passing null makes every later report throw
		// NullPointerException.
		errorListener = aErrorlistener;
	}
	 /***
	  * <p> interfejs do kustomizacji errorow</p>
	  */
	public interface ErrorListener {
		
		/**
		 * @param aThrowable
		 * @param aLocation
		 * @param aActionAfterClose
		 * @param aActionAfterOk
		 */
		public void onErrorDispatch(Throwable aThrowable, int aLocation, final int aActionAfterClose,
				Runnable aActionAfterOk);
		
		public void onThrowable(Throwable aThrowable, int errorLocation, int aGeneralCode) throws Exception;
		public void onErrorCode(int aType, long aErrorLocation, int aGeneralNumber)  throws Exception;
		public void onErrorText(int aType, String aMessage, long aErrorLocation)  throws Exception;
		public void onErrorWithMessage(int aType, long aErrorLocation, String aErrorMessage)  throws Exception;
	}

	
	
	/**
	 * ACTION_NONE with no callback.
	 */
	public static void showError(final Throwable aThrowable, final int aLocation) {
		dispatchError(aThrowable, aLocation, ACTION_NONE, null);
	}

	public static void showErrorWithOption(final Throwable aThrowable, final int aLocation) {
		dispatchError(aThrowable, aLocation, ACTION_RETURN, null);
	}

	public static void showErrorWithCallback(final Throwable aThrowable, final int aLocation, final Runnable aActionAfterOk) {
		// ACTION_CALLBACK together with the Runnable the listener runs after OK.
		dispatchError(aThrowable, aLocation, ACTION_CALLBACK, aActionAfterOk);
	}
	
	public static void showErrorWithAction(final Throwable aThrowable, final int aLocation, final int aActionAfter) {
		dispatchError(aThrowable, aLocation, aActionAfter, null);
	}
	

}
