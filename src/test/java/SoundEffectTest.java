/*
 * Plays two effects, one built from a resource name and one from bytes, through one SoundHost and
 * checks which one SoundHost.activeEffect records.
 */
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public final class SoundEffectTest {

    @Test
    public void playTakesTheRecordAndStopClearsIt() {

        SoundHost host = new SoundHost();
        SoundEffect named = new SoundEffect(host, "effect");
        SoundEffect fromBytes = new SoundEffect(host, host.loadResource("effect").data);

        named.play();
        assertSame(named, host.activeEffect);

        fromBytes.play();
        assertSame(fromBytes, host.activeEffect);

        fromBytes.stop();
        assertNull(host.activeEffect);
    }
}
