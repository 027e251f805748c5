package com.mellevia.yaodian.yuanzhilindayaofang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {
    @Test
    public void splitByLengthAndSubstringSafe() {
        assertEquals(Arrays.asList("abc", "def", "g"), StringUtils.splitByLength("abcdefg", 3));
        // A length that divides exactly leaves no empty piece at the end.
        assertEquals(Arrays.asList("abc", "def"), StringUtils.splitByLength("abcdef", 3));
        // An out-of-range substring gives null instead of throwing.
        assertNull(StringUtils.substringSafe("abc", 4, 6));
    }

    @Test
    public void md5() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", StringUtils.md5("abc"));
        // Empty input gives an empty string, not a hash.
        assertEquals("", StringUtils.md5(""));
    }

    @Test
    public void isUrlAndExtractDomain() {
        assertTrue(StringUtils.isUrl("https://m.pharmacy.example/order?id=1"));
        assertFalse(StringUtils.isUrl("pharmacy order 1"));
        // Subdomains are dropped; only the last two labels remain.
        assertEquals("pharmacy.com", StringUtils.extractDomain("http://m.pharmacy.com/order"));
        assertEquals("pharmacy.com", StringUtils.extractDomain("https://pharmacy.com/order"));
        // A host with no dot gives null.
        assertNull(StringUtils.extractDomain("http://localhost:8080/"));
        assertEquals("ccb.com", StringUtils.extractDomain("http://www.ccb.com/pay"));
    }
}
