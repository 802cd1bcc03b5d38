package cn.ixrolix.soccer.encode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The request signature: 20 characters of the AES text of the id's first and last six characters.
 */
@RunWith(RobolectricTestRunner.class)
public class SignatureUtilTest {

    /**
     * The id used is longer than six, so the first and last six characters do not overlap.
     */
    @Test
    public void signsIdsOfSixOrMoreCharacters() {
        String id = "3f2a9c10-7d4e-4b8a-9e61-0c5d2b7a1f88";
        String sig = SignatureUtil.getSignature(id);
        assertEquals(20, sig.length());
        assertEquals(sig, SignatureUtil.getSignature(id));
        // Only the first and last six characters count.
        assertEquals(sig, SignatureUtil.getSignature("3f2a9c" + "-" + "2b7a1f88"));
        assertNotEquals(sig, SignatureUtil.getSignature("3f2a9c10-7d4e-4b8a-9e61-0c5d2b7a1f89"));
        // Six characters is the shortest id that still gets a 20-character signature.
        assertEquals(20, SignatureUtil.getSignature("abcdef").length());
    }

    @Test
    public void shortOrMissingIdsGiveNoSignature() {
        // One character short of six gives an empty string rather than a signature.
        assertEquals("", SignatureUtil.getSignature("abcde"));
        assertEquals("", SignatureUtil.getSignature(""));
        // A null id also gives an empty string, not an exception.
        assertEquals("", SignatureUtil.getSignature(null));
    }
}
