/**
 * Bundles one track's playback state with its own LFO, filter oscillator and sixteen envelopes.
 * All of these are created in the constructor, so none of them is null after construction.
 */
final class Track {

    public byte[] header;
    public short flags;
    public int offset, length, phase, step;
    public LfoState lfo;
    public Oscillator filter;
    public int tick, duration, elapsed;
    public short volumeStart, volumeEnd, panStart, panEnd;
    public byte waveform, mode, keyLow, keyHigh;
    public EnvelopeData[] envelopes;

    public Track(
        SynthContext synthContext) {

        header = new byte[4];
        lfo = new LfoState(synthContext);
        filter = new Oscillator(synthContext);
        envelopes = new EnvelopeData[16];

        for (int i = 0; i < 16; i++) {
            envelopes[i] = new EnvelopeData(synthContext);
        }
    }
}
