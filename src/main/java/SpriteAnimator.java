/*
 * Parses a frame table from a resource and draws single frames by clipping a shared image to each
 * frame's rectangle. load records where each frame starts, its origin, and a default scale and
 * alpha, walking its parts only to find the next frame. drawFrame seeks the kept reader back to
 * that offset and reads the first part's rectangle. load must run before any draw or origin query.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteAnimator {

    private ResourceBank owner;

    private Image image;
    private DataReader reader;
    private int[] frameOffsets;
    private int[] originX, originY;
    private int[] scales;
    private int[] alphas;

    public SpriteAnimator(
        ResourceBank bank) {

        owner = bank;

        reader = null;
    }

    public final int getOriginX(
        int frameIndex) {
        // Fixed point with 256 as 1.0: origin 40 at scale 256 gives 40*256>>8 = 40, and at scale
        // 128 gives 20.
        return originX[frameIndex]*scales[frameIndex]>>8;
    }

    public final int getOriginY(
        int frameIndex) {
        return originY[frameIndex]*scales[frameIndex]>>8;
    }

    public final void load(
        String fileName,
        Image image) {

        this.image = image;

        DataReader resource = owner.loadResource(fileName);

        int size = resource.readUnsignedByte();
        frameOffsets = new int[size];
        originX = new int[size];
        originY = new int[size];
        scales = new int[size];
        alphas = new int[size];

        for (int i = 0; i < size; i++) {

            // The offset points at the frame's part-count byte, so drawFrame has to skip that byte
            // and both origins again.
            frameOffsets[i] = resource.position;
            int partCount = resource.readUnsignedByte();
            originX[i] = resource.readShort();
            originY[i] = resource.readShort();
            scales[i] = 256;
            alphas[i] = 0x40;

            // Skip over each part; its size depends on the part type
            for (int j = 0; j < partCount; j++) {

                int partType;
                // After the type byte, types 0 and unknown take 12 bytes. Type 1 takes 12 bytes
                // plus a flag, then 4 more if the signed flag exceeds 1. Type 2 takes 16 bytes
                // plus a flag, then 4 more if the flag equals 1. For example, type 1 with flag 3
                // uses 18 bytes.
                if ((partType = resource.readUnsignedByte()) == 0) {
                    resource.skip(12);
                } else

                if (partType == 1) {

                    resource.skip(12);

                    if (resource.readByte() > 1) {
                        resource.skip(4);
                    }

                } else

                if (partType == 2) {

                    resource.skip(16);

                    if (resource.readByte() == 1) {
                        resource.skip(4);
                    }

                } else {
                    resource.skip(12);
                }
            }
        }

        reader = resource;
    }

    public final void drawFrame(
        Graphics g,
        int x,
        int y,
        int frameIndex) {

        // Draw only once the resource is loaded
        if (frameOffsets != null && reader != null) {

            if (frameIndex < 0 || frameIndex >= frameOffsets.length) {
                return;
            }

            // Setup reader to the requested frame
            reader.position = frameOffsets[frameIndex];

            // Skip the part count
            reader.readUnsignedByte();

            // Skip X origin
            reader.readShort();

            // Skip Y origin
            reader.readShort();

            // Skip the type of the first part
            reader.readUnsignedByte();

            // Read the first part's frame rectangle and offset
            short frameX = reader.readShort();
            short frameY = reader.readShort();
            short frameWidth = reader.readShort();
            short frameHeight = reader.readShort();
            short imageX = reader.readShort();
            short imageY = reader.readShort();

            // Add translate to request position
            x += frameX;
            // Example: x=100, frameX=-8 and frameWidth=16 clip columns 92 to 107, and
            // imageX=32 draws the image at 60, so its column 32 meets the clip's left edge.
            // The clip stays set on g afterwards.
            y += frameY;

            // Clip to the frame rectangle
            g.setClip(x, y, frameWidth, frameHeight);

            // Draw the image so that only the frame's region is visible
            g.drawImage(image, x - imageX, y - imageY, Graphics.TOP | Graphics.LEFT);
        }
    }
}
