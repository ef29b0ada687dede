package app.concurrent.futures;

/**
 * Exposes three int readings: a count, a set of flags and a size.
 */
public interface Measurable {
	public int getCount();

	public int getFlags();

	public int getSize();
}
