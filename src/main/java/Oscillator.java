/**
 * Stores two slots of long state: index i of each array, and row i of the 2x3 coefficients table,
 * belong to slot i.
 */
final class Oscillator {

    public long[] frequencies;
    public long[] amplitudes;
    public int order, depth, shape;
    public long[][] coefficients;
    public long[] accumulators;
    public long[] steps;

    public Oscillator(
        SynthContext synthContext) {

        frequencies = new long[2];
        amplitudes = new long[2];
        coefficients = new long[2][3];
        accumulators = new long[2];
        steps = new long[2];
    }
}
