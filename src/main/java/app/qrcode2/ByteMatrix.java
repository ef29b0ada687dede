package app.qrcode2;

/**
 * <p>A class which wraps a 2D array of bytes. The default usage is signed. If you want to use it as a
 * unsigned container, it's up to you to do byteValue & 0xff at each location.</p>
 */
public final class ByteMatrix
{

	public final byte[][] bytes;
	public final int width;
	public final int height;

	public ByteMatrix(int width, int height)
	{
		// Stored row first as bytes[y][x], while every accessor takes x before y.
		bytes = new byte[height][width];
		this.width = width;
		this.height = height;
	}

	public void fill(byte value)
	{
		for (int y = 0; y < height; ++y)
		{
			for (int x = 0; x < width; ++x)
			{
				bytes[y][x] = value;
			}
		}
	}

	public byte get(int x, int y)
	{
		return bytes[y][x];
	}

	public byte[][] getArray()
	{
		return bytes;
	}

	public int getHeight()
	{
		return height;
	}

	public int getWidth()
	{
		return width;
	}

	public void set(int x, int y, byte value)
	{
		bytes[y][x] = value;
	}

	public void setInt(int x, int y, int value)
	{
		// Keeps only the low 8 bits, so 300 is stored as 44.
		bytes[y][x] = (byte) value;
	}

	public void setBool(int x, int y, boolean value)
	{
		bytes[y][x] = (byte) (value ? 1 : 0);
	}

	@Override
	public String toString()
	{
		// Capacity assumes two characters per cell; the newlines may make the buffer grow
		// slightly.
		StringBuilder result = new StringBuilder(2 * width * height + 2);
		for (int y = 0; y < height; ++y)
		{
			for (int x = 0; x < width; ++x)
			{
				switch (bytes[y][x])
				{
					case 0:
						result.append(" 0");
						break;
					case 1:
						result.append(" 1");
						break;
					// Any value other than 0 or 1 prints as two spaces, keeping columns aligned.
					default:
						result.append("  ");
						break;
				}
			}
			result.append('\n');
		}
		return result.toString();
	}

}
