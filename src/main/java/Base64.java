public final class Base64
{

    public static String encode(String s)
    {
        char ac[] = s.toCharArray();
        // zero-pad the input to a multiple of three chars
        char padded[] = new char[3 * ((ac.length + 2) / 3)];
        System.arraycopy(ac, 0, padded, 0, ac.length);
        ac = padded;
        char group[] = new char[4];
        char out[] = new char[4 * ((ac.length + 2) / 3)];
        for(int i = 0; i < (ac.length + 2) / 3; i++)
        {
            group[0] = (char)(ac[i * 3] >>> 2);
            group[1] = (char)((ac[i * 3] & 3) << 4 | ac[i * 3 + 1] >>> 4);
            group[2] = (char)((ac[i * 3 + 1] & 0xf) << 2 | ac[i * 3 + 2] >>> 6);
            group[3] = (char)(ac[i * 3 + 2] & 0x3f);
            for(int j = 0; j < group.length; j++)
            {
                out[j + i * 4] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(group[j]);
            }

        }

        // one '=' per padding char added above
        int i = ac.length - s.length();
        for(int k = out.length - i; k < out.length; k++)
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
        int l = s.length() / 4;
        int i = 0;
        if(s.endsWith("=="))
        {
            i = 2;
        } else
        if(s.endsWith("="))
        {
            i = 1;
        }
        byte abyte0[] = new byte[3 * l];
        byte abyte1[] = new byte[4];
        for(int j = 0; j < l; j++)
        {
            for(int k = 0; k < abyte1.length; k++)
            {
                abyte1[k] = (byte)Math.max(0, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(s.charAt(j * 4 + k)));
            }

            abyte0[j * 3] = (byte)(abyte1[0] << 2 | abyte1[1] >>> 4);
            abyte0[j * 3 + 1] = (byte)((abyte1[1] & 0xf) << 4 | abyte1[2] >>> 2);
            abyte0[j * 3 + 2] = (byte)((abyte1[2] & 3) << 6 | abyte1[3]);
        }

        return new String(abyte0, 0, abyte0.length - i);
    }

    public Base64()
    {
    }
}
