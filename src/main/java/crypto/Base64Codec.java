/*
 * Converts between byte arrays and standard Base64 text that uses the `alphabet` table and '='
 * padding. `encode` packs each 3 bytes into four 6-bit indices and inserts a space after every 45
 * input bytes. `decodeInto` reverses this by skipping whitespace between 4-character groups and
 * mapping characters through `charToValue`, and `decode` collects that output into an array.
 */
package crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class Base64Codec {
    /**
     * Position in this table is the 6-bit value, so `charToValue` is its inverse.
     */
    public static final char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
            .toCharArray();

    public static byte[] decode(String base64) {
        var byteArray = new ByteArrayOutputStream();
        try {
            decodeInto(base64, byteArray);
        }catch (IOException e) {
            // The caught exception is replaced by a RuntimeException without a message or cause.
            throw new RuntimeException();
        }
        var data = byteArray.toByteArray();
        try {
            byteArray.close();
        } catch (IOException e){
            System.err.printf("Error while decoding BASE64: %s%n", e.toString());
        }
        return data;
    }

    /**
     * Returns 0..63 for alphabet characters and 0 for '=', so padding adds zero bits; any other
     * character throws.
     */
    public static int charToValue(char c) {
        if ('A' <= c && c <= 'Z') {
            return c - 'A';
        } else if ('a' <= c && c <= 'z') {
            return c - 'a' + 26;
        } else if ('0' <= c && c <= '9') {
            return c - '0' + 52;
        } else if (c == '+') {
            return 62;
        } else if (c == '/') {
            return 63;
        } else if (c == '=') {
            return 0;
        } else {
            throw new RuntimeException("unexpected code: " + c);
        }
    }

    /**
     * Decodes a BASE64 string and writes the decoded bytes into the provided OutputStream.
     *
     * @param base64 the BASE64 string
     * @param os the output stream
     */
    public static void decodeInto(String base64, OutputStream os) throws IOException {
        var len = base64.length();
        var i = 0;

        // Each pass must find four characters at i; a shorter trailing group makes `charAt` throw
        // StringIndexOutOfBoundsException.
        while (true) {
            // Skip any whitespace before the next group
            while (i < len && base64.charAt(i) <= ' ') {
                i++;
            }
            if (i == len) {
                break;
            }
            // Example: "TWE=" gives 19<<18 + 22<<12 + 4<<6 + 0 = 5071104, which writes 77 and 97
            // and then stops at the '='.
            var tri = (charToValue(base64.charAt(i)) << 18) +
                    (charToValue(base64.charAt(i + 1)) << 12) +
                    (charToValue(base64.charAt(i + 2)) << 6) +
                    charToValue(base64.charAt(i + 3));

            os.write((tri >> 16) & 255);
            // A '=' in the third slot means the group held one byte; anything after the padding is
            // ignored.
            if (base64.charAt(i + 2) == '=') {
                break;
            }
            os.write((tri >> 8) & 255);
            if (base64.charAt(i + 3) == '=') {
                break;
            }
            os.write(tri & 255);

            i += 4;
        }
    }

    /**
     * Encodes a byte array into BASE64
     */
    public static String encode(byte[] data) {
        int len = data.length;
        var sb = new StringBuffer(data.length * 3 / 2);
        // The loop runs while three bytes remain; for inputs shorter than 3, limit is negative and
        // only the tail branches run.
        var limit = len - 3;
        var i = 0;
        while (i <= limit) {
            var d = ((data[i] & 0xFF) << 16) | ((data[i + 1] & 0xFF) << 8) | (data[i + 2] & 0xFF);

            sb.append(alphabet[(d >> 18) & 0x3F]);
            sb.append(alphabet[(d >> 12) & 0x3F]);
            sb.append(alphabet[(d >> 6) & 0x3F]);
            sb.append(alphabet[d & 0x3F]);

            i += 3;
            // A space after every 15 groups (45 input bytes)
            if (i % 45 == 0) {
                sb.append(" ");
            }
        }

        // Example: five bytes leave i=3 after the loop, so the last two bytes give three
        // characters plus one '='.
        if (i == len - 2) {
            var d = ((data[i++] & 0xFF) << 16) | ((data[i] & 0xFF) << 8);

            sb.append(alphabet[(d >> 18) & 0x3F]);
            sb.append(alphabet[(d >> 12) & 0x3F]);
            sb.append(alphabet[(d >> 6) & 0x3F]);
            sb.append("=");
        } else if (i == len - 1) {
            var d = ((data[i++] & 0xFF) << 16);

            sb.append(alphabet[(d >> 18) & 0x3F]);
            sb.append(alphabet[(d >> 12) & 0x3F]);
            sb.append("==");
        }
        return sb.toString();
    }
}
