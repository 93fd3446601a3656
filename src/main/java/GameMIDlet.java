/*
 * The program's start: shows the game screen, which loads the sprites and plays the music. Pausing
 * stops the music and coming back plays it again.
 */
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public final class GameMIDlet extends MIDlet {

    private GameScreen screen;

    protected void startApp() throws MIDletStateChangeException {

        // Coming back from a pause
        if (screen != null) {
            screen.music.play();
            return;
        }

        try {
            screen = new GameScreen();
        } catch (IOException e) {
            throw new MIDletStateChangeException(e.getMessage());
        }

        Display.getDisplay(this).setCurrent(screen);
    }

    protected void pauseApp() {
        screen.music.stop();
    }

    protected void destroyApp(
        boolean unconditional) {
    }
}
