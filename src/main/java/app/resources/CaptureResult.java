/*
 * Lazily created singleton holding a SecretKey, a session, an index and two char arrays. Every
 * call reworks the shared static counters seed and cursor. getInstance and getFirst return only
 * when seed is odd, and getSecond only when cursor is even.
 */
package app.resources;

import javax.crypto.SecretKey;

final class CaptureResult
{
  // Counters that drive the branch parity checks below.
  private static int seed = 1;
  static CaptureResult instance;
  private static int cursor;
  SecretKey secretKey;
  
  char[] first;
  CameraCaptureSession session;
  char[] second;
  int index = 0;
  
  private CaptureResult() {}
  
  public static CaptureResult getInstance() {
    synchronized (CaptureResult.class) {
      int low = seed & 0x59;
      int high = -(-(seed | 0x59));
      // next equals seed + 0x59: from the start value 1 it is 90, creation then moves seed to 7,
      // and check = 7 + 0x51 = 88 is even.
      int next = ((low | high) << 1) - (high ^ low);
      cursor = next % 128;
      if (next % 2 == 0)
      {
        if (instance == null) {
          instance = new CaptureResult();
          int shared = cursor & 0x2D;
          int step = shared + (cursor ^ 0x2D | shared);
          seed = step % 128;
          int parity = step % 2;
        }
        CaptureResult result = instance;
        int xorPart = seed ^ 0x51;
        int carry = (seed & 0x51) << 1;
        int check = ((xorPart | carry) << 1) - (carry ^ xorPart);
        cursor = check % 128;
        if (check % 2 == 0) {
          return result;
        }
        throw null;
      }
      throw null;
    }
  }
  
  public final char[] getFirst() {
    int next = ((seed | 0x6D) << 1) - (seed ^ 0x6D);
    cursor = next % 128;
    char[] result;
    if (next % 2 != 0) {
      result = first;
      int trap = 18 / 0;
    } else {
      result = first;
    }
    return result;
  }
  
  public final char[] getSecond()
  {
    int current = cursor;
    int next = ((current | 0x45) << 1) - (current ^ 0x45);
    seed = next % 128;
    if (next % 2 != 0) {
      char[] result = second;
      // check equals current + 0x2D; with cursor at 88, both 157 and 133 are odd, so second is
      // returned and seed becomes 5.
      int check = (current & ~0x2D | ~current & 0x2D) - ~-(-((current & 0x2D) << 1)) - 1;
      seed = check % 128;
      if (check % 2 != 0) {
        return result;
      }
      throw null;
    }
    throw null;
  }
}
