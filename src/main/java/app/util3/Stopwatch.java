package app.util3;

/**
 * Measures one interval at a time. Calls to start and stop must alternate, and each throws
 * IllegalStateException when called out of turn.
 */
public class Stopwatch {
    public boolean running = false;
    public long startNanos;
    public long stopNanos;
    public String tag;

    public Stopwatch() {
        tag = Stopwatch.class.getSimpleName();
    }

    public Stopwatch(String aTag) {
        tag = aTag;
    }

    public static Stopwatch create() {
        return new Stopwatch();
    }

    public static Stopwatch createTagged(String aTag) {
        return new Stopwatch(aTag);
    }

    public long elapsedMillis() {
        if (isRunning())
            throw new IllegalStateException();
        // Rounds to the nearest millisecond, so 1,500,000 ns gives 2. Before the first start both
        // stamps are 0, so the result is 0.
        return Math.round((stopNanos - startNanos) / 1000000.0);
    }

    /**
     * 
     * @return true if stopwatch is running
     */
    public boolean isRunning() {
    	return running;
    }

    /**
     * Does nothing.
     */
    public void noOp() {
        // do nothing
    }

    /**
     * Does nothing.
     */
    public void logMessage(String aMessage) {
        // do nothing
    }
    
    /**
     * The tag and message arguments of the logging variants are ignored.
     */
    public void logTagged(String aTag, String aMessage) {
        // do nothing
    }

    public void start() {
        if (isRunning()) {
            throw new IllegalStateException("");
        }
        running = true;
        startNanos = System.nanoTime();
    }
    
    /**
     * Calls {@link #start()}.
     * @param msg not used
     */
    public void startLogged(String msg){
        this.start();
    }

    public void stop() {
        if (!isRunning()) {
            throw new IllegalStateException("");
        }

        stopNanos = System.nanoTime();
        running = false;
    }

    /**
     * Calls {@link #stop()}.
     */
    public void stopSilently() {
    	this.stop();
    }

    /**
     * Calls {@link #stop()}.
     * @param msg not used
     */
    public void stopLogged(String msg) {
    	this.stop();
    }

    /**
     * Calls {@link #stop()}.
     */
    public void stopTagged(String aTag, String aMessage) {
        stop();
    }

}
