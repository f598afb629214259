/**
 * Converts between strings and Base64 text over the A–Z, a–z, 0–9, +, / alphabet with '=' padding.
 * encode treats each char as one byte, zero-pads to a multiple of three and turns each group of
 * three into four alphabet chars. decode packs each four chars back into three bytes and drops one
 * byte per trailing '='.
 */
public final class Base64
{

    public static String encode(String s)
    {
        char chars[] = s.toCharArray();
        // zero-pad the input to a multiple of three chars
        char padded[] = new char[3 * ((chars.length + 2) / 3)];
        System.arraycopy(chars, 0, padded, 0, chars.length);
        chars = padded;
        char group[] = new char[4];
        char out[] = new char[4 * ((chars.length + 2) / 3)];
        // Example: "Ma" is padded to 77, 97, 0, giving six-bit groups 19, 22, 4, 0 and so "TWEA",
        // whose last char the padding loop below turns into '=' for "TWE=".
        for(int i = 0; i < (chars.length + 2) / 3; i++)
        {
            group[0] = (char)(chars[i * 3] >>> 2);
            group[1] = (char)((chars[i * 3] & 3) << 4 | chars[i * 3 + 1] >>> 4);
            group[2] = (char)((chars[i * 3 + 1] & 0xf) << 2 | chars[i * 3 + 2] >>> 6);
            group[3] = (char)(chars[i * 3 + 2] & 0x3f);
            for(int j = 0; j < group.length; j++)
            {
                out[j + i * 4] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(group[j]);
            }

        }

        // one '=' per padding char added above
        int padding = chars.length - s.length();
        for(int k = out.length - padding; k < out.length; k++)
        {
            out[k] = '=';
        }

        return new String(out);
    }

    public static String decode(String s)
    {
        if(s.length() % 4 != 0)
        {
            throw new RuntimeException("failed!");
        }
        int groups = s.length() / 4;
        int padding = 0;
        if(s.endsWith("=="))
        {
            padding = 2;
        } else
        if(s.endsWith("="))
        {
            padding = 1;
        }
        byte out[] = new byte[3 * groups];
        byte group[] = new byte[4];
        for(int j = 0; j < groups; j++)
        {
            for(int k = 0; k < group.length; k++)
            {
                // '=' is not in the alphabet, so indexOf gives -1 and Math.max maps it to 0; the
                // zero bytes this yields are cut off by padding at the end. "TWE=" gives 19, 22,
                // 4, 0, then bytes 77, 97, 0, and returns "Ma".
                group[k] = (byte)Math.max(0, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(s.charAt(j * 4 + k)));
            }

            out[j * 3] = (byte)(group[0] << 2 | group[1] >>> 4);
            out[j * 3 + 1] = (byte)((group[1] & 0xf) << 4 | group[2] >>> 2);
            out[j * 3 + 2] = (byte)((group[2] & 3) << 6 | group[3]);
        }

        return new String(out, 0, out.length - padding);
    }
}
