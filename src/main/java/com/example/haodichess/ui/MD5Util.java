/*
 * Turns text into a lower-case hex MD5 string: the text is encoded with the named charset, hashed,
 * and each digest byte is written as two hex digits.
 */
package com.example.haodichess.ui;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * Lower-case hex MD5 of the text's bytes in the given charset.
     */
    public static String MD5Encode(String origin, String charsetname) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(origin.getBytes(Charset.forName(charsetname)));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking with 0xff treats the byte as unsigned, so -1 prints as ff; the 16-byte
            // digest always gives 32 characters.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
