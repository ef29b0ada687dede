package app.protocol2;

public class ConnectorException extends Exception
{
    /** Przyczyna błędu łącznika. */
    public Throwable cause;

    /**
     * Tworzy exception z komunikatem informującym o problemie.
     * @param message komunikat
     */
    public ConnectorException(String message)
    {
        super(message);
    }
    
    /**
     * Zwraca przyczyne wyjatku. Jesli metoda zwroci null oznacza to, ze nie znam przyczyny
     * wyjatku.
     */
    public Throwable getCause()
    {
        // This is null when the one-argument constructor was used.
        return cause;
    }

    /**
     * Tworzy exception z komunikatem oraz przyczyną wyjątku.
     * @param message komunikat
     * @param cause przyczyna
     */
    public ConnectorException(String message, Throwable cause)
    {
        // The cause is kept in the field, not passed to super, so only the getCause override
        // exposes it.
        super(message);
        this.cause = cause;
    }
}
