/*
 * Two public mutable boolean flags in a serializable holder, with four shared preset instances;
 * NONE and EMPTY hold the same values but are distinct objects.
 */
package app.cache;

import java.io.Serializable;

public class FlagPair implements Serializable
{
	public static FlagPair DEFAULT = new FlagPair( false, true );
	public static FlagPair NONE = new FlagPair( false, false );
	public static FlagPair FIRST_ONLY = new FlagPair( true, false );
	public static FlagPair EMPTY = new FlagPair( false, false );

	public boolean first;
	public boolean second;

	public FlagPair( final boolean first, final boolean second )
	{
		super();
		this.first = first;
		this.second = second;
	}
}
