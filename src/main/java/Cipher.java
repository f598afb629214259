/**
 * MD5 (RFC 1321) on an Md5Context: digest() leaves the running hash going on,
 * so more bytes may be added after it.
 */
public final class Cipher
{
   /**
    * Left-rotation amounts, four per round; index (i >> 4) * 4 + (i & 3) picks the round and then
    * the step within it, e.g. i = 17 gives 4 + 1 = 5, so the shift is 9.
    */
   private static final int[] SHIFTS = { 7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21 };

   private static final int[] SINES = new int[64];

   static
   {
      for (int i = 0; i < 64; i++)
      {
         // Casts through long because the product can exceed Integer.MAX_VALUE; a direct
         // double-to-int cast would clamp, while long-to-int keeps the low 32 bits.
         SINES[i] = (int)(long)(Math.abs(Math.sin(i + 1)) * 4294967296.0);
      }
   }

   private Md5Context context;

   public Cipher(byte[] bytes)
   {
      init(bytes);
   }

   /**
    * Starts a fresh context, discarding earlier input, then hashes bytes.
    */
   public final void init(byte[] bytes)
   {
      context = new Md5Context();
      update(bytes);
   }

   public final void update(byte[] bytes)
   {
      // A null array throws NullPointerException here when its length is read.
      update(context, bytes, bytes.length);
   }

   public final byte[] digest()
   {
      // The padding goes into a context built from the running one, so the padding is not fed into
      // context.
      Md5Context last = new Md5Context(context);
      int used = (int)((last.bitCount >>> 3) & 0x3f);
      // Pads to 56 mod 64 and then adds 8 length bytes, e.g. used 10 gives 54 bytes, ending at 64,
      // while used 60 gives 68 bytes, ending at 128.
      byte[] padding = new byte[(used < 56 ? 56 : 120) - used + 8];
      padding[0] = (byte)0x80;
      // Read before update() below, which adds the padding's bits to bitCount.
      long bits = last.bitCount;
      for (int i = 0; i < 8; i++)
      {
         padding[padding.length - 8 + i] = (byte)(bits >>> (8 * i));
      }
      update(last, padding, padding.length);
      byte[] hash = new byte[16];
      for (int i = 0; i < 16; i++)
      {
         // Words are output low byte first: hash byte i comes from word i / 4, shifted by 8 * (i %
         // 4).
         hash[i] = (byte)(last.state[i >> 2] >>> (8 * (i & 3)));
      }
      return hash;
   }

   public static String encode(byte[] hash)
   {
      StringBuffer hex = new StringBuffer();
      for (int i = 0; i < hash.length; i++)
      {
         // & 0xf removes sign extension, so byte -1 gives "ff"; an empty array gives "".
         hex.append("0123456789abcdef".charAt((hash[i] >> 4) & 0xf));
         hex.append("0123456789abcdef".charAt(hash[i] & 0xf));
      }
      return hex.toString();
   }

   private static void update(Md5Context ctx, byte[] bytes, int length)
   {
      // Resumes filling the partial block; every full 64 bytes is transformed, and any remainder
      // waits in buffer for the next call.
      int used = (int)((ctx.bitCount >>> 3) & 0x3f);
      ctx.bitCount += (long)length << 3;
      for (int i = 0; i < length; i++)
      {
         ctx.buffer[used++] = bytes[i];
         if (used == 64)
         {
            transform(ctx);
            used = 0;
         }
      }
   }

   private static void transform(Md5Context ctx)
   {
      int[] x = new int[16];
      for (int i = 0; i < 16; i++)
      {
         // Packs each four bytes, low byte first, into one of 16 words.
         x[i] = (ctx.buffer[4 * i] & 0xff) | (ctx.buffer[4 * i + 1] & 0xff) << 8
               | (ctx.buffer[4 * i + 2] & 0xff) << 16 | (ctx.buffer[4 * i + 3] & 0xff) << 24;
      }
      int a = ctx.state[0], b = ctx.state[1], c = ctx.state[2], d = ctx.state[3];
      for (int i = 0; i < 64; i++)
      {
         int f, g;
         // Four rounds of 16 steps, each with its own mixing function and word order, e.g. i = 20
         // uses word (101 & 15) = 5.
         if (i < 16)
         {
            f = (b & c) | (~b & d);
            g = i;
         }
         else if (i < 32)
         {
            f = (d & b) | (~d & c);
            g = (5 * i + 1) & 15;
         }
         else if (i < 48)
         {
            f = b ^ c ^ d;
            g = (3 * i + 5) & 15;
         }
         else
         {
            f = c ^ (b | ~d);
            g = (7 * i) & 15;
         }
         int sum = a + f + SINES[i] + x[g];
         // Rotates the registers; b gets the rotated sum added.
         a = d;
         d = c;
         c = b;
         b += (sum << SHIFTS[(i >> 4) * 4 + (i & 3)]) | (sum >>> (32 - SHIFTS[(i >> 4) * 4 + (i & 3)]));
      }
      // Adds the block's result into the running state.
      ctx.state[0] += a;
      ctx.state[1] += b;
      ctx.state[2] += c;
      ctx.state[3] += d;
   }
}
