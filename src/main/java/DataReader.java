/*
 * Loads a slice of a bundled resource file into a byte array and decodes it through one forward
 * cursor. Callers pull bytes, little-endian shorts and ints, and inverted zero-terminated strings
 * in the order they were written, or move the cursor with skip or by setting position.
 */
import java.io.InputStream;

public final class DataReader {

    public byte[] data;
    int position;
    int length;

    protected DataReader(
        DataReader dataReader) {
        // Shares the other reader's byte array instead of copying it, so both see the same bytes
        // while this one starts its own cursor at 0.
        length = dataReader.length;
        data = dataReader.data;
        position = 0;
    }

    protected DataReader(
        String resourceName,
        int offset,
        int length) {
        position = 0;
        this.length = length;

        try {

            InputStream is = getClass().getResourceAsStream("/" + resourceName + ".vth");
            // The offset lets several resources sit in one file.
            is.skip(offset);

            // A zero length means the length is stored as a 24-bit little-endian prefix
            if (length == 0) {

                int b1 = is.read() & 0xff;
                int b2 = is.read() & 0xff;
                int b3 = is.read() & 0xff;

                // Example: prefix bytes 0x10, 0x02, 0x00 give 0x000210 = 528 bytes to read.
                this.length = (b2 << 8 | b1) | (b3 << 16);
            }

            data = new byte[this.length];

            for (int i = 0; i < this.length; i++) {

                data[i] = (byte)is.read();
            }

            is.close();

        } catch (Exception ex) {}
    }

    public final void skip(
        int bytes) {
        position += bytes;
    }

    public final byte readByte() {
        return data[position++];
    }

    public final int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public final short readShort() {

        int b1 = data[position++] & 0xff;
        int b2 = data[position++] & 0xff;

        // Low byte comes first, and bytes 0xFF, 0xFF read as -1 because the result is narrowed to
        // a signed short.
        return (short) (b2 << 8 | b1);
    }

    public final int readInt() {

        int b1 = data[position++] & 0xff;
        int b2 = data[position++] & 0xff;
        int b3 = data[position++] & 0xff;
        int b4 = data[position++] & 0xff;

        return b4 << 24 | b3 << 16 | b2 << 8 | b1;
    }

    public final String readString() {

        String result = "";
        int character;
        do {

            // Characters are stored inverted (255 - value), terminated by zero
            if ((character = data[position++] & 0xff) != 0) {

                // A stored 190 becomes character 65, 'A'. The zero test runs before inversion, so
                // a stored 255 yields character 0 without ending the string.
                character = (char)(255 - (character & 0xff));
                result = result + (char)character;
            }

        } while (character != 0);

        return result;
    }
}
