/*
 * Loads the hand-made frames.vth, whose first frame has parts of types 0, 1 and 2 with both values
 * of their flags, and records what drawFrame does on a Graphics.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public final class SpriteAnimatorTest {

    @Test
    public void loadSkipsEachPartTypeAndDrawFrameClipsToTheFirstPart() {

        SpriteAnimator animator = new SpriteAnimator(new ResourceBank());
        animator.load("frames", null);

        // Frame 1's origin is read right only when every part of frame 0 was skipped by its size
        assertEquals(10, animator.getOriginX(0));
        assertEquals(20, animator.getOriginY(0));
        assertEquals(30, animator.getOriginX(1));
        assertEquals(40, animator.getOriginY(1));

        RecordingGraphics g = new RecordingGraphics();
        animator.drawFrame(g, 100, 50, 1);
        assertEquals("clip 96,44 8x12; image 64,28 anchor 20; ", g.calls);

        RecordingGraphics outOfRange = new RecordingGraphics();
        animator.drawFrame(outOfRange, 100, 50, 2);
        animator.drawFrame(outOfRange, 100, 50, -1);
        assertEquals("", outOfRange.calls);
    }

    private static final class RecordingGraphics extends Graphics {

        String calls = "";

        public void setClip(
            int x,
            int y,
            int width,
            int height) {
            calls += "clip " + x + "," + y + " " + width + "x" + height + "; ";
        }

        public void drawImage(
            Image image,
            int x,
            int y,
            int anchor) {
            calls += "image " + x + "," + y + " anchor " + anchor + "; ";
        }
    }
}
