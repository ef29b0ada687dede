/*
 * Scores a QR module matrix, with 1 as a dark cell and 0 as a light one, under four separate
 * penalty rules: runs of five or more equal cells, 2x2 equal blocks, finder-like 1:1:3:1:1
 * patterns beside a light margin, and an imbalance of dark cells. isMasked tells which cells a
 * mask pattern from 0 to 7 selects. Each compute method reads the matrix array and does not change
 * it.
 */
package app.qrcode2;

/**
 * <p>Computes the penalty scores of QR code masks and evaluates the mask patterns.</p>
 */
public final class MaskPenalty
{
	private MaskPenalty()
	{
	}

	public static final int N1 = 3;
	public static final int N2 = 3;
	public static final int N3 = 40;

	public static final int N4 = 10;

	/**
	 * @return the total penalty value
	 */
	public static int computeRunPenalty(ByteMatrix matrix)
	{
		// Row runs and column runs are scored separately and added together.
		return runPenalty(matrix, true) + runPenalty(matrix, false);
	}

	public static int runPenalty(ByteMatrix matrix, boolean isHorizontal)
	{
		int penalty = 0;
		final int firstLimit, secondLimit;
		if (isHorizontal)
		{
			firstLimit = matrix.getHeight();
			secondLimit = matrix.getWidth();
		}
		else
		{
			firstLimit = matrix.getWidth();
			secondLimit = matrix.getHeight();
		}

		byte[][] internalArray = matrix.getArray();

		for (int i = 0; i < firstLimit; i++)
		{
			int numSameBitCells = 0;
			// -1 never equals a 0 or 1 cell, so the first cell of each line always starts a new
			// run.
			byte prevBit = -1;
			for (int j = 0; j < secondLimit; j++)
			{
				final byte bit = isHorizontal ? internalArray[i][j] : internalArray[j][i];
				if (bit == prevBit)
				{
					numSameBitCells += 1;
				}
				else
				{
					if (numSameBitCells >= 5)
					{
						// A run of n cells (n at least 5) adds n - 2: three for five cells, plus
						// one for each extra cell, so a run of 7 adds 5.
						penalty += numSameBitCells - 2;
					}
					numSameBitCells = 1;
					prevBit = bit;
				}
			}

			// A run that reaches the end of the line is scored here, since no differing cell
			// follows to close it.
			if (numSameBitCells >= 5)
			{
				penalty += numSameBitCells - 2;
			}
		}
		return penalty;
	}

	/**
	 * <p>Penalize 2x2 blocks of the same type of color.</p>
	 *
	 * @return 3*count
	 */
	public static int computeBlockPenalty(ByteMatrix matrix)
	{
		byte[][] matrixBytes = matrix.getArray();
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		int count = 0;
		// The loops stop one short so that x+1 and y+1 stay in range. Overlapping blocks count
		// separately: a uniform 3x3 area holds four blocks, giving 12.
		for (int y = 0; y < height - 1; y++)
		{
			for (int x = 0; x < width - 1; x++)
			{
				byte value = matrixBytes[y][x];
				if (value == matrixBytes[y][x + 1] && value == matrixBytes[y + 1][x] && value == matrixBytes[y + 1][x + 1])
				{
					count++;
				}
			}
		}
		return N2 * count;
	}

	/**
	 * <p>Look for 1:1:3:1:1 ratio (dark:light:dark:light:dark) pattern in input matrix. For example:</p>
	 *
	 * {@code
	 * 000010000
	 * 000101000
	 * 111010111
	 * 000101000
	 * 000010000
	 * }
	 *
	 * <p>Penalty is N3 for each such pattern.</p>
	 *
	 * @return N3 * number of pattern occurrences
	 */
	public static int computeFinderPenalty(ByteMatrix matrix)
	{
		byte[][] matrixBytes = matrix.getArray();
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		int count = 0;
		for (int y = 0; y < height; y++)
		{
			for (int x = 0; x < width; x++)
			{
				// x + 6 < width keeps the seven-cell pattern in bounds. The four-cell light
				// margins may run past the edge, because out-of-range cells count as light.
				byte[] matrixBytesY = matrixBytes[y];
				// horizontal
				if (x + 6 < width &&
							matrixBytesY[x] == 1 &&
							matrixBytesY[x + 1] == 0 &&
							matrixBytesY[x + 2] == 1 &&
							matrixBytesY[x + 3] == 1 &&
							matrixBytesY[x + 4] == 1 &&
							matrixBytesY[x + 5] == 0 &&
							matrixBytesY[x + 6] == 1 &&
					  (isRangeWhiteHorizontal(matrixBytesY, x - 4, x) ||
								 isRangeWhiteHorizontal(matrixBytesY, x + 7, x + 11)))
				{
					count++;
				}
				// vertical
				if (y + 6 < height &&
							matrixBytes[y][x] == 1 &&
							matrixBytes[y + 1][x] == 0 &&
							matrixBytes[y + 2][x] == 1 &&
							matrixBytes[y + 3][x] == 1 &&
							matrixBytes[y + 4][x] == 1 &&
							matrixBytes[y + 5][x] == 0 &&
							matrixBytes[y + 6][x] == 1 &&
					  (isRangeWhiteVertical(matrixBytes, x, y - 4, y) ||
								 isRangeWhiteVertical(matrixBytes, x, y + 7, y + 11)))
				{
					count++;
				}
			}
		}
		// Horizontal and vertical matches are counted separately, so one position can add 2 * N3.
		return count * N3;
	}

	/**
	 * <p>Calculate Ntot as % of dark pixels.</p>
	 */
	public static int computeBalancePenalty(ByteMatrix matrix)
	{
		byte[][] array = matrix.getArray();
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		int numDarkCells = 0;
		for (int y = 0; y < height; y++)
		{
			byte[] arrayY = array[y];
			for (int x = 0; x < width; x++)
			{
				int value = arrayY[x];
				if (value == 1)
				{
					numDarkCells += 1;
				}
			}
		}
		int numTotalCells = matrix.getWidth() * matrix.getHeight();
		// This gives the distance of the dark share from 50% in whole 5% steps, rounded down. For
		// 21x21 = 441 cells with 250 dark: |500 - 441| * 10 / 441 = 1, so the penalty is 10.
		int fivePercentVariances = Math.abs(numDarkCells * 2 - numTotalCells) * 10 / numTotalCells;
		return fivePercentVariances * N4;
	}

	/**
	 * @return true if the cell at the given position (x, y) should be masked
	 */
	public static boolean isMasked(int mask, int x, int y)
	{
		int result;
		// A cell is selected when its formula gives 0. Under mask 5, x=2 and y=3 give 6 % 3 + (6 &
		// 1) = 0, so that cell is selected.
		switch (mask)
		{
			case 0:
				result = (y + x) % 2;
				break;
			case 1:
				result = y % 2;
				break;
			case 2:
				result = x % 3;
				break;
			case 3:
				result = (x + y) % 3;
				break;
			case 4:
				result = (y / 2 + x / 3) % 2;
				break;
			case 5:
				result = (y * x) % 3 + ((y * x) & 1);
				break;
			case 6:
				result = ((y * x) % 3 + (y * x) % 2) % 2;
				break;
			case 7:
				result = ((y * x) % 3 + (y + x) % 2) % 2;
				break;
			default:
				// Any mask outside 0 to 7 is rejected.
				throw new IllegalArgumentException("Invalid mask pattern: " + mask);
		}
		return result == 0;
	}

	public static boolean isRangeWhiteHorizontal(byte[] entries, int start, int end)
	{
		for (int i = start; i < end; i++)
		{
			// Indices outside the row count as light, so a margin that runs off the edge still
			// passes.
			if (i >= 0 && i < entries.length && entries[i] == 1)
			{
				return false;
			}
		}
		return true;
	}

	public static boolean isRangeWhiteVertical(byte[][] values, int x, int start, int end)
	{
		for (int y = start; y < end; y++)
		{
			if (y >= 0 && y < values.length && values[y][x] == 1)
			{
				return false;
			}
		}
		return true;
	}

}
