/*
 * Stand-in for the Nokia UI API's Sound, which no registry serves. It keeps the sound's bytes and
 * hands them on to MIDP's Manager as a WAV Player (type 5 is WAV, the only type played here).
 * Where the machine has no audio line Manager throws, and the sound then plays nothing, as a phone
 * with its sound off.
 */
package com.nokia.mid.sound;

import java.io.ByteArrayInputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public final class Sound {

    private byte[] data;
    private Player player;

    public Sound(
        byte[] data,
        int type) {
        this.data = data;
    }

    public final void play(
        int loop) {

        try {

            player = Manager.createPlayer(new ByteArrayInputStream(data), "audio/x-wav");
            player.setLoopCount(loop);
            player.start();

        } catch (Exception e) {
            player = null;
        }
    }

    public final void stop() {

        if (player != null) {

            try {
                player.stop();
            } catch (Exception e) {}

            player.close();
            player = null;
        }
    }
}
