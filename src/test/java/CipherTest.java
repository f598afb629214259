/*
 * Checks that Cipher with encode gives the standard MD5 hex digests held by the assertions,
 * including one for an 80-byte input. It also checks that digest can be taken midway: update then
 * goes on from the bytes fed so far, and init starts over.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CipherTest {
    /**
     * Hashes the text's bytes in one go through the constructor.
     */
    private static String md5(String text) {
        return Cipher.encode(new Cipher(text.getBytes()).digest());
    }

    @Test
    public void equalsStandardMd5() {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", md5(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", md5("abc"));
        // 80 bytes: more than one 64-byte block, and padding that takes a block of its own
        assertEquals("57edf4a22be3c955ac49da2e2107b67a",
                md5("12345678901234567890123456789012345678901234567890123456789012345678901234567890"));
    }

    @Test
    public void digestTakenMidwayLeavesTheHashGoingOn() {
        Cipher cipher = new Cipher("message ".getBytes());
        assertEquals(md5("message "), Cipher.encode(cipher.digest()));
        cipher.update("digest".getBytes());
        // The digest of both pieces together, "message digest", since the earlier digest did not
        // end the hash.
        assertEquals("f96b697d7cb7938d525a2f31aaf161d0", Cipher.encode(cipher.digest()));
        cipher.init("abc".getBytes());
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Cipher.encode(cipher.digest()));
    }
}
