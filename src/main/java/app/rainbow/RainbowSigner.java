package app.rainbow;

import org.bouncycastle.util.Arrays;

/**
 * Groups products by their field value into SIZE accumulator rows, then evaluate folds those rows
 * back into one output vector.
 */
public class RainbowSigner {
    public final int SIZE = 256;
    public FieldArithmetic arithmetic;
    public org.bouncycastle.pqc.crypto.rainbow.c key;

    public RainbowSigner(org.bouncycastle.pqc.crypto.rainbow.c key){
        arithmetic = new FieldArithmetic();
        this.key = key;
    }

    /**
     * Spezialized Evaluate methode for the accumulators. Expects a two dimensional short array. The first array must have a length of exactly 256.
     *
     * @param a the array to evaluate
     *
     * @return the evaluated array
     */
    public final short[] evaluate(short[][] a) {
        short[] res = new short[key.e()];

        // Each of the 8 passes sums the rows whose index has bit i set and weights that sum by 1
        // << i. Row 5, for example, is added in passes 0 and 2 with weights 1 and 4. Row 0 is
        // never read, so zero-valued buckets drop out.
        for (int i = 0; i < 8; i++) {
            int res_pos = (int) Math.pow(2, i);

            short[] tmpRes = new short[key.e()];

            for (int j = res_pos; j < SIZE; j += res_pos * 2) {
                for (int k = 0; k < res_pos; k++) {
                    tmpRes = arithmetic.addVectors(tmpRes, a[j + k]);
                }
            }
            res = arithmetic.addVectors(res, arithmetic.multiplyVector((short) res_pos, tmpRes));
        }

        return res;
    }

    /**
     * Calculates the accumulators.
     *
     * @param m           the message to insert
     * @param h           the factors the message is multiplied with
     * @param cube        the cube to calculate them with
     * @param bigHSetSize the size of the cube
     *
     * @return the calculated accumulator
     */
    public final short[][] calculateAccumulators(short[] m, short[] h, short[][][] cube, int bigHSetSize) {
        // Initlialize an Accumulator
        short[][] accumulators = new short[SIZE][bigHSetSize];
        // The cube must be shaped [bigHSetSize][h.length][m.length], otherwise this throws. An
        // empty cube fails earlier, on cube[0].
        if ((h.length != cube[0].length) || (m.length != cube[0][0].length) || (cube.length != bigHSetSize))
            throw new RuntimeException("Accumulator calculation not possible!");

        short[] _tmp;
        for (int i = 0; i < h.length; i++) {
            _tmp = arithmetic.multiplyVector(h[i], m);
            for (int j = 0; j < m.length; j++) {
                for (int k = 0; k < cube.length; k++) {
                    // Each coefficient goes into the row named by the product h[i]*m[j], so
                    // products must lie in 0..SIZE-1. Zero products are skipped because evaluate
                    // never reads row 0.
                    if (_tmp[j] != 0) {
                        accumulators[_tmp[j]][k] = GaloisField.add(accumulators[_tmp[j]][k], cube[k][i][j]);
                    }
                }
            }
        }

        return accumulators;
    }

    public short[] evaluateMessage(org.bouncycastle.pqc.crypto.rainbow.e publicKey, short[] message) {
        // The message serves as both factor vectors, and the result has key.e() entries.
        return evaluate(calculateAccumulators(message, message, publicKey.d, key.e()));
    }

    public short[] signMessage(org.bouncycastle.pqc.crypto.rainbow.e publicKey, short[] message) {
        int _v1 = key.j();
        int _o1 = key.h();
        int _o2 = key.i();

        // Each row is replaced below by the _o1 columns of accum1 followed by the _o2 columns of
        // accum2.
        short[][] accum = new short[SIZE][_o1 + _o2];

        // Split the input into the vinegar part and the two oil parts
        short[] x = Arrays.copyOfRange(message, 0, _v1);
        short[] y1 = Arrays.copyOfRange(message, _v1, _v1 + _o1);
        // y2 takes everything after the first _v1 + _o1 entries, so its length must match the cube
        // widths used with it, or calculateAccumulators throws.
        short[] y2 = Arrays.copyOfRange(message, _v1 + _o1, message.length);

        // The random parts of the public key are regenerated from its seed, so the order of the calls matters
        DigestRandom random = new DigestRandom(publicKey.e, publicKey.e().a());

        // Part One
        short[][] accum1 = calculateAccumulators(x, x, RainbowUtils.randomCube(random, _o1, _v1, _v1, true), _o1);
        // Cubes drawn with true hold entries only where the row index is at most the column index.
        short[][][] tmpCube = RainbowUtils.randomCube(random, _o1, _v1, _o1, false);
        accum1 = arithmetic.addMatrices(accum1, calculateAccumulators(y1, x, tmpCube, _o1));
        accum1 = arithmetic.addMatrices(accum1, calculateAccumulators(y2, x, publicKey.H, _o1));
        accum1 = arithmetic.addMatrices(accum1, calculateAccumulators(y1, y1, publicKey.L, _o1));
        accum1 = arithmetic.addMatrices(accum1, calculateAccumulators(y2, y1, publicKey.M, _o1));
        accum1 = arithmetic.addMatrices(accum1, calculateAccumulators(y2, y2, publicKey.N, _o1));

        // Part Two
        short[][] accum2 = calculateAccumulators(x, x, RainbowUtils.randomCube(random, _o2, _v1, _v1, true), _o2);
        tmpCube = RainbowUtils.randomCube(random, _o2, _v1, _o1, false);
        accum2 = arithmetic.addMatrices(accum2, calculateAccumulators(y1, x, tmpCube, _o2));
        tmpCube = RainbowUtils.randomCube(random, _o2, _v1, _o2, false);
        accum2 = arithmetic.addMatrices(accum2, calculateAccumulators(y2, x, tmpCube, _o2));
        tmpCube = RainbowUtils.randomCube(random, _o2, _o1, _o1, true);
        accum2 = arithmetic.addMatrices(accum2, calculateAccumulators(y1, y1, tmpCube, _o2));
        tmpCube = RainbowUtils.randomCube(random, _o2, _o1, _o2, false);
        accum2 = arithmetic.addMatrices(accum2, calculateAccumulators(y2, y1, tmpCube, _o2));
        accum2 = arithmetic.addMatrices(accum2, calculateAccumulators(y2, y2, publicKey.Q, _o2));

        // Rows are joined per field value, so one evaluate call yields all _o1 + _o2 outputs.
        for (int i = 0; i < SIZE; i++) {
            accum[i] = Arrays.concatenate(accum1[i], accum2[i]);
        }

        return evaluate(accum);
    }
}
