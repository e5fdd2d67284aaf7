/*
 * Computes a lowercase hex MD5 digest of the package name joined with a string resource.
 * DatabaseManager uses this digest as the password for the bundled encrypted archive.
 */
package com.mellanix.homeopathyinhindi;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class Constant {

    public static final String getData(Context context) {
        try {
            String text = getString(context);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(text.getBytes());
            byte[] bytes = digest.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF turns the signed byte into 0..255, so a byte such as -1 gives
                // "ff" rather than "ffffffff".
                String hex = Integer.toHexString(bytes[i] & 0xFF);
                // Left-pads single digits, so 0x0a becomes "0a" and the 16 digest bytes always
                // give 32 characters.
                while (hex.length() < 2) {
                    hex = "0" + hex;
                }
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable.
        return "";
    }

    private static String getString(Context context) {
        return getName(context) +  context.getString(R.string.animalinfo) ;
    }

    private static String getName(Context context) {
        return context.getPackageName();
    }
}
