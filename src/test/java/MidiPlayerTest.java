/*
 * Plays music.vth through two MidiPlayers sharing one SoundHost, and checks which one
 * SoundHost.activeMidi records and the state of each one's Player.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;

import javax.microedition.media.Player;

import org.junit.Test;

public final class MidiPlayerTest {

    @Test
    public void playLoopedReleasesTheLastAndStopKeepsTheRecord() throws Exception {

        SoundHost host = new SoundHost();
        MidiPlayer first = new MidiPlayer(host, "music");
        MidiPlayer second = new MidiPlayer(host, "music");

        first.playLooped(2);
        Player firstPlayer = player(first);
        assertSame(first, host.activeMidi);
        assertEquals(Player.STARTED, firstPlayer.getState());

        second.playLooped(2);
        assertSame(second, host.activeMidi);
        // Starting the second player closes the first one's Player and nulls its field, because
        // the host records only one active MIDI player.
        assertEquals(Player.CLOSED, firstPlayer.getState());
        assertNull(player(first));

        // stop nulls this player's own Player but leaves host.activeMidi pointing at it.
        second.stop();
        assertSame(second, host.activeMidi);
        assertNull(player(second));

        first.playLooped(2);
        assertSame(first, host.activeMidi);
        Player restarted = player(first);
        assertEquals(Player.STARTED, restarted.getState());

        // play on an already started player closes the old Player and starts a new one.
        first.play();
        assertEquals(Player.CLOSED, restarted.getState());
        assertEquals(Player.STARTED, player(first).getState());

        first.release();
        assertNull(host.activeMidi);
        assertNull(player(first));
    }

    static Player player(
        MidiPlayer midiPlayer) throws Exception {

        // Reads the private field by reflection; a renamed field makes getDeclaredField throw
        // NoSuchFieldException, which fails every test that calls this helper, including
        // GameMIDletTest.
        Field field = MidiPlayer.class.getDeclaredField("player");
        field.setAccessible(true);
        return (Player)field.get(midiPlayer);
    }
}
