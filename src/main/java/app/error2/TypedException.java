/*
 * Checked exception that records an integer type code, a general status code that defaults to
 * StatusCodes.STATUS_500, a location number, its creation time in epoch milliseconds and a handled
 * flag. Constructors that take a Throwable get the type from ErrorCodes.errorCode. getMessage
 * returns this class's own message field instead of the detail message stored by Throwable.
 */
package app.error2;

public class TypedException extends Exception
{
	public static final long VERSION = 1L;
  public int generalCode = StatusCodes.STATUS_500;
	public long timestamp = System.currentTimeMillis();
	public int type;
	public String message;
	public long errorLocation;
	public boolean handled = false;

	/**
	 * @return the generalCode
	 */
	public int getGeneralCode()
	{
		return generalCode;
	}

	/**
	 * @return the errorLocation
	 */
	public long getErrorLocation()
	{
		return errorLocation;
	}

	/**
	 * @return the timestamp
	 */
	public long getTimestamp()
	{
		return timestamp;
	}

	/**
	 * @return the type
	 */
	public int getType()
	{
		return type;
	}

	/**
	 * @return the message
	 */
	@Override
  public String getMessage()
	{
		// The (int, long) and (int, long, int) constructors leave message null, so this method
		// returns null and Throwable.toString shows only the class name.
		return message;
	}

	public String getName() { return ErrorCodes.codeName(type); }

	/**
	 * @return the handled
	 */
	public boolean isHandled()
	{
		return handled;
	}

	public void clearHandled()
	{
		this.handled = false;
	}

	public void markHandled()
	{
		this.handled = true;
	}

	public TypedException(String aMessage, long aErrorLocation)
	{
		// Type 0 matches ErrorConstants.UNKNOWN_ERROR.
		this(0, aMessage, aErrorLocation, StatusCodes.STATUS_500);
	}

	public TypedException(int aType, long aErrorLocation)
	{
		this(aType, aErrorLocation, StatusCodes.STATUS_500);
	}

	public TypedException(int aType, long aErrorLocation, int aGeneral)
	{
		this.type = aType;
		this.errorLocation = aErrorLocation;
		this.generalCode = aGeneral;
	}

	public TypedException(int aType, String msg, long aErrorLocation, int aGeneral)
	{
		super(msg);
		this.type = aType;
		this.message = msg;
		this.errorLocation = aErrorLocation;
		this.generalCode = aGeneral;
	}

	public TypedException(Throwable ex, long aErrorLocation)
	{
		this(ex, aErrorLocation, StatusCodes.STATUS_500);
	}

	public TypedException(Throwable ex, long aErrorLocation, int aGeneral)
	{
		super(ex);
		this.type = ErrorCodes.errorCode(ex);
		// Throwable(Throwable) would report the cause's toString as the detail, but because
		// getMessage is overridden, this class reports the cause's own message.
		this.message = ex.getMessage();
		this.errorLocation = aErrorLocation;
		this.generalCode = aGeneral;
	}

	public TypedException(Throwable ex, String aMessage, long aErrorLocation, int aGeneral)
	{
		super(aMessage, ex);
		this.type = ErrorCodes.errorCode(ex);
		this.message = aMessage;
		this.errorLocation = aErrorLocation;
		this.generalCode = aGeneral;
	}
}
