/*
 * Shows one sprite frame at the centre of the screen while the music plays looped. A digit key
 * 0-9 makes that digit the frame shown and plays the effect.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class GameScreen extends Canvas {

    public MidiPlayer music;

    private SpriteAnimator sprites;
    private SoundEffect effect;
    private int frame;

    public GameScreen() throws IOException {

        SoundHost host = new SoundHost();

        sprites = new SpriteAnimator(host);
        sprites.load("sprites", Image.createImage("/sprites.png"));

        effect = new SoundEffect(host, "effect");

        music = new MidiPlayer(host, "music");
        music.playLooped(-1);
    }

    protected void paint(
        Graphics g) {

        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());

        sprites.drawFrame(g, getWidth() / 2, getHeight() / 2, frame);
    }

    protected void keyPressed(
        int keyCode) {

        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {

            frame = keyCode - KEY_NUM0;
            effect.play();
            repaint();
        }
    }
}
