/**
 * Shared context handed to each synth part as it is built. None of them reads anything from it yet.
 */
final class SynthContext {
}
