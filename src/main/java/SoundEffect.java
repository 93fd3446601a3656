/*
 * Plays a short sound held as raw bytes, loaded from a named resource or passed in directly.
 * SoundHost.activeEffect records the effect last started, so play stops that effect before
 * starting this one.
 */
import com.nokia.mid.sound.Sound;

public final class SoundEffect {

    private Sound sound;
    private SoundHost host;
    private byte[] data;

    protected SoundEffect(
        SoundHost soundHost,
        String resourceName) {

        host = soundHost;
        data = host.loadResource(resourceName).data;
        sound = new Sound(data, 5);
    }

    public SoundEffect(
        SoundHost soundHost,
        byte[] data) {

        host = soundHost;
        this.data = data;
        sound = new Sound(this.data, 5);
    }

    public final void play() {

        if (host.activeEffect != null) {
            host.activeEffect.stop();
        }

        sound.play(1);

        host.activeEffect = this;
    }

    public final void stop() {

        sound.stop();
        host.activeEffect = null;
    }
}
