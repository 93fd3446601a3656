/**
 * Holds a bounding rectangle plus fixed eight-slot X and Y point arrays allocated once per
 * instance.
 */
final class EnvelopeData {

    public short rectLeft, rectTop, rectRight, rectBottom;

    public int[] pointsX;
    public int[] pointsY;

    public EnvelopeData(
        SynthContext synthContext) {

        pointsX = new int[8];
        pointsY = new int[8];
    }
}
