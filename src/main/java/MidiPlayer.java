/*
 * Plays one in-memory MIDI resource through an MMAPI Player, building a fresh Player on every
 * start. SoundHost.activeMidi names the instance last started. playLooped releases that instance
 * first and play only closes its own earlier player, while release clears the record and stop
 * leaves it set. Each start runs createPlayer, realize, setLoopCount, prefetch and start in that
 * order, because the loop count must be set before the player starts.
 */
import java.io.ByteArrayInputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class MidiPlayer {

    private Player player;
    private SoundHost host;
    private DataReader resource;
    private int loopCount;

    protected MidiPlayer(
        SoundHost soundHost,
        String resourceName) {

        host = soundHost;

        // The resource is read once here, and every later start wraps the same byte array in a new
        // stream.
        resource = host.loadResource(resourceName);
    }

    private void applyVolume(
        int volume) {

        if (player != null) {

            // A player that exposes no VolumeControl keeps its default level.
            VolumeControl volumeControl = (VolumeControl)player.getControl("VolumeControl");

            if (volumeControl != null) {
                volumeControl.setLevel(volume);
            }
        }
    }

    public final void playLooped(
        int nLoops) {

        // nLoops goes to Player.setLoopCount, where -1 loops indefinitely. It is also kept so
        // later play calls reuse it.
        try {

            // Setup number of times file is to be repeated
            loopCount = nLoops;

            // Release the currently active MIDI player, if any
            if (host.activeMidi != null) {
                // This may be this same instance, in which case its old player is closed before
                // the new one is built.
                host.activeMidi.release();
            }

            // Prepare player for playback
            // The Manager class is used to create a Player.
            player = Manager.createPlayer(new ByteArrayInputStream(resource.data, 0, resource.length), "audio/midi");

            // Request resources for playback
            player.realize();

            // Set loop count
            player.setLoopCount(loopCount);

            // Load audio data
            player.prefetch();

            // Start playback
            // The start method starts the data acquisition and processing.
            player.start();

            // Remember this player as the active one
            host.activeMidi = this;

            applyVolume(40);

        } catch (Exception e) {}
    }

    public final void play() {

        try {

            // Close this instance's own earlier player, if any, so that it does not go on playing
            if (player != null) {
                stop();
            }

            // Prepare player for playback
            // The Manager class is used to create a Player.
            player = Manager.createPlayer(new ByteArrayInputStream(resource.data, 0, resource.length), "audio/midi");

            // Request resources for playback
            player.realize();

            // Set loop count
            player.setLoopCount(loopCount);

            // Load audio data
            player.prefetch();

            // Start playback
            // The start method starts the data acquisition and processing.
            player.start();

            // Remember this player as the active one
            host.activeMidi = this;

            applyVolume(40);

        } catch (Exception e) {}
    }

    public final void stop() {

        try {
            // Call this only after a successful start. Before that, and after stop or release,
            // player is null, and only MediaException is caught.
            player.stop();
            player.close();
            player = null;

        } catch (MediaException e) {}
    }

    public final void release() {

        try {

            // After a stop, player is already null and only the record is cleared
            if (player != null) {
                player.stop();
                player.close();
            }
            host.activeMidi = null;
            player = null;

        } catch (MediaException e) {}
    }
}
