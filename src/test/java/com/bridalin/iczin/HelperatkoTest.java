/*
 * Checks helperatko.selectHexByCode against codes of six '1'/'0' characters: all 64 codes map onto
 * exactly the keys but_hex_01 to but_hex_64, the same characters in another order give a different
 * key, and codes of the wrong length or with another character give an empty key.
 */
package com.bridalin.iczin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class HelperatkoTest {

    private final helperatko helper = new helperatko();

    @Test
    public void everyCodeHasItsOwnKey() {
        Set<String> keys = new HashSet<>();
        for (int i = 0; i < 64; i++) {
            // Pads the binary digits on the left to width 6: i = 5 gives "101", then "   101",
            // then "000101".
            String code = String.format("%6s", Integer.toBinaryString(i)).replace(' ', '0');
            keys.add(helper.selectHexByCode(code));
        }
        Set<String> expected = new HashSet<>();
        for (int n = 1; n <= 64; n++) {
            expected.add(String.format("but_hex_%02d", n));
        }
        // 64 inputs equal to a set of 64 distinct keys proves the mapping is one-to-one, since any
        // repeated key would shrink the result set.
        assertEquals(expected, keys);
    }

    @Test
    public void orderOfTheCharactersMatters() {
        assertEquals("but_hex_01", helper.selectHexByCode("111111"));
        assertEquals("but_hex_02", helper.selectHexByCode("000000"));
        // "100000" and its reverse "000001" give different keys, so the position of each character
        // matters, not just how many ones there are.
        assertEquals("but_hex_23", helper.selectHexByCode("100000"));
        assertEquals("but_hex_24", helper.selectHexByCode("000001"));
    }

    @Test
    public void malformedCodeGivesEmptyKey() {
        for (String code : new String[] {"", "11111", "1111111", "11111x"}) {
            assertTrue(helper.selectHexByCode(code).isEmpty());
        }
    }
}
