/**
 * Holds MD5 hashing state: four words set to the standard MD5 initial values, a bit count and a
 * 64-byte block buffer. The copy constructor duplicates all three from another context.
 */
final class Md5Context
{
   int[] state;

   long bitCount;

   byte[] buffer = new byte[64];

   public Md5Context()
   {
      bitCount = 0;
      state = new int[4];
      state[0] = 0x67452301;
      state[1] = 0xefcdab89;
      state[2] = 0x98badcfe;
      state[3] = 0x10325476;
   }

   public Md5Context(Md5Context copy)
   {
      this();
      for (int i = 0; i < buffer.length; i++)
      {
         buffer[i] = copy.buffer[i];
      }
      for (int i = 0; i < state.length; i++)
      {
         state[i] = copy.state[i];
      }
      bitCount = copy.bitCount;
   }
}
