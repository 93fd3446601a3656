/*
 * Loads resources for the sound classes and records the MIDI player and the sound effect last
 * started, so that a new start can stop or release the one before it.
 */
public final class SoundHost extends ResourceBank {

    public MidiPlayer activeMidi;
    public SoundEffect activeEffect;
}
