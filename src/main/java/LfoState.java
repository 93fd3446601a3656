/**
 * Holds a track's low-frequency oscillator. Nothing is read from it yet, so it holds no state.
 */
final class LfoState {

    public LfoState(
        SynthContext synthContext) {
    }
}
