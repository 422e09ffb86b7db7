/*
 * Translates a six-character string of 0s and 1s into one of the 64 button names "but_hex_01" to
 * "but_hex_64", the same names that ShowOpisanieActivity.GetTextFromRess turns into text
 * resources. The class holds no state, so one instance can serve any number of lookups.
 */
package com.bridalin.iczin;

//сопоставление двоичного кода гексаграммы с именем кнопки

public class helperatko {

    /**
     * Lookup is a plain String switch, so the input must match a case exactly, with no trimming or
     * extra characters allowed: "111111" gives "but_hex_01" and "000000" gives "but_hex_02".
     * Anything else, including the empty string or a code of the wrong length, returns the empty
     * string, and null throws NullPointerException.
     */
    public String selectHexByCode(String codehex) {
        String textdata = new String();
        // Java rejects duplicate case labels, so the 64 six-digit cases below are all distinct and
        // together cover every pattern of six 0s and 1s; any well-formed code therefore finds a
        // name.
        switch(codehex) {
            case "111111":
            { textdata = "but_hex_01"; break; }
            case "000000":
            { textdata = "but_hex_02"; break; }
            case "010001":
            { textdata = "but_hex_03"; break; }
            case "100010":
            { textdata = "but_hex_04"; break; }
            case "010111":
            { textdata = "but_hex_05"; break; }
            case "111010":
            { textdata = "but_hex_06"; break; }
            case "000010":
            { textdata = "but_hex_07"; break; }
            case "010000":
            { textdata = "but_hex_08"; break; }
            case "110111":
            { textdata = "but_hex_09"; break; }
            case "111011":
            { textdata = "but_hex_10"; break; }
            case "000111":
            { textdata = "but_hex_11"; break; }
            case "111000":
            { textdata = "but_hex_12"; break; }
            case "111101":
            { textdata = "but_hex_13"; break; }
            case "101111":
            { textdata = "but_hex_14"; break; }
            case "000100":
            { textdata = "but_hex_15"; break; }
            case "001000":
            { textdata = "but_hex_16"; break; }
            case "011001":
            { textdata = "but_hex_17"; break; }
            case "100110":
            { textdata = "but_hex_18"; break; }
            case "000011":
            { textdata = "but_hex_19"; break; }
            case "110000":
            { textdata = "but_hex_20"; break; }
            case "101001":
            { textdata = "but_hex_21"; break; }
            case "100101":
            { textdata = "but_hex_22"; break; }
            // The numbering follows the button names, not the binary value: "100000" maps to 23
            // and "000001" to 24, so no arithmetic on the code can replace this table.
            case "100000":
            { textdata = "but_hex_23"; break; }
            case "000001":
            { textdata = "but_hex_24"; break; }
            case "111001":
            { textdata = "but_hex_25"; break; }
            case "100111":
            { textdata = "but_hex_26"; break; }
            case "100001":
            { textdata = "but_hex_27"; break; }
            case "011110":
            { textdata = "but_hex_28"; break; }
            case "010010":
            { textdata = "but_hex_29"; break; }
            case "101101":
            { textdata = "but_hex_30"; break; }
            case "011100":
            { textdata = "but_hex_31"; break; }
            case "001110":
            { textdata = "but_hex_32"; break; }
            case "111100":
            { textdata = "but_hex_33"; break; }
            case "001111":
            { textdata = "but_hex_34"; break; }
            case "101000":
            { textdata = "but_hex_35"; break; }
            case "000101":
            { textdata = "but_hex_36"; break; }
            case "110101":
            { textdata = "but_hex_37"; break; }
            case "101011":
            { textdata = "but_hex_38"; break; }
            case "010100":
            { textdata = "but_hex_39"; break; }
            case "001010":
            { textdata = "but_hex_40"; break; }
            case "100011":
            { textdata = "but_hex_41"; break; }
            case "110001":
            { textdata = "but_hex_42"; break; }
            case "011111":
            { textdata = "but_hex_43"; break; }
            case "111110":
            { textdata = "but_hex_44"; break; }
            case "011000":
            { textdata = "but_hex_45"; break; }
            case "000110":
            { textdata = "but_hex_46"; break; }
            case "011010":
            { textdata = "but_hex_47"; break; }
            case "010110":
            { textdata = "but_hex_48"; break; }
            case "011101":
            { textdata = "but_hex_49"; break; }
            case "101110":
            { textdata = "but_hex_50"; break; }
            case "001001":
            { textdata = "but_hex_51"; break; }
            case "100100":
            { textdata = "but_hex_52"; break; }
            case "110100":
            { textdata = "but_hex_53"; break; }
            case "001011":
            { textdata = "but_hex_54"; break; }
            case "001101":
            { textdata = "but_hex_55"; break; }
            case "101100":
            { textdata = "but_hex_56"; break; }
            case "110110":
            { textdata = "but_hex_57"; break; }
            case "011011":
            { textdata = "but_hex_58"; break; }
            case "110010":
            { textdata = "but_hex_59"; break; }
            case "010011":
            { textdata = "but_hex_60"; break; }
            case "110011":
            { textdata = "but_hex_61"; break; }
            case "001100":
            { textdata = "but_hex_62"; break; }
            case "010101":
            { textdata = "but_hex_63"; break; }
            // Last of the 64 cases. There is no default branch, which is why an unmatched code
            // leaves the empty string.
            case "101010":
            { textdata = "but_hex_64"; break; }
        }
        // Callers must check for an empty result, because it marks an unmatched code rather than a
        // button name; passing it on to GetTextFromRess would yield empty text.
        return textdata;
    }
}
