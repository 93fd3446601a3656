/*
 * Reads the hand-made reader.vth (two bytes, then a 24-bit length prefix, then 13 bytes) once as
 * a slice and once through its prefix, and decodes it in order through one cursor.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public final class DataReaderTest {

    @Test
    public void readsSliceOrPrefixAndDecodesInOrder() {

        DataReader slice = new DataReader("reader", 5, 13);
        DataReader prefixed = new DataReader("reader", 2, 0);

        assertEquals(13, prefixed.length);
        assertArrayEquals(slice.data, prefixed.data);

        assertEquals(-128, prefixed.readByte());
        assertEquals(128, prefixed.readUnsignedByte());
        assertEquals(-1, prefixed.readShort());
        assertEquals(0x12345678, prefixed.readInt());
        prefixed.skip(2);
        assertEquals("Hi", prefixed.readString());
        assertEquals(13, prefixed.position);

        // The copy shares the bytes and starts its own cursor at 0
        DataReader copy = new DataReader(prefixed);
        assertSame(prefixed.data, copy.data);
        assertEquals(-128, copy.readByte());
    }
}
