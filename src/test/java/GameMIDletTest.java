/*
 * Starts GameMIDlet in the emulator without a window, paints its screen into an Image after a
 * digit key, and pauses and resumes it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public final class GameMIDletTest {

    @Test
    public void digitKeyShowsThatFrameAndPauseStopsTheMusic() throws Exception {

        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "GameMIDlet"});

        // The emulator starts the MIDlet on another thread
        GameScreen screen = null;
        // Polls up to 100 times, 100 ms apart, so it waits about ten seconds at most; if no MIDlet
        // appears, screen stays null and the first screen.getWidth() call throws
        // NullPointerException.
        for (int i = 0; i < 100 && screen == null; i++) {
            Thread.sleep(100);
            if (MIDletBridge.getCurrentMIDlet() != null) {
                // The cast holds only while the current Displayable is the GameScreen that
                // startApp set.
                screen = (GameScreen)Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
            }
        }

        Image image = Image.createImage(screen.getWidth(), screen.getHeight());
        screen.paint(image.getGraphics());
        // paint fills white and then draws frame 0 at the centre, so this pixel is the sprite's
        // colour, not the background.
        assertEquals(0xff0000, centre(image));

        screen.keyPressed(Canvas.KEY_NUM2);
        screen.paint(image.getGraphics());
        assertEquals(0x0000ff, centre(image));

        GameMIDlet midlet = (GameMIDlet)MIDletBridge.getCurrentMIDlet();
        midlet.pauseApp();
        assertNull(MidiPlayerTest.player(screen.music));

        // screen is already set, so startApp takes its resume branch and calls music.play()
        // instead of building a new screen.
        midlet.startApp();
        assertEquals(Player.STARTED, MidiPlayerTest.player(screen.music).getState());
    }

    private static int centre(
        Image image) {

        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, image.getWidth() / 2, image.getHeight() / 2, 1, 1);
        // The mask drops the alpha byte of the ARGB pixel, so 0xffff0000 compares as 0xff0000.
        return pixel[0] & 0xffffff;
    }
}
