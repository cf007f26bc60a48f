/*
 * Encodes bytes to unpadded URL-safe Base64 and decodes text written in either the standard or the
 * URL-safe alphabet. Character ranges are tested with sign-bit masks rather than lookup tables.
 * encode packs three bytes into 24 bits and emits four characters through encodeSixBit. decode
 * gathers up to four valid characters into 24 bits, emits up to three bytes, and skips every other
 * byte.
 */
package app.resources;

import java.util.Arrays;

public final class CaptureRequest
{
  private static boolean assertionsDisabled = true;
  
  CaptureRequest() {}
  
  // Maps a 6-bit value to its URL-safe Base64 character without data-dependent branches.
  private static byte encodeSixBit(int value)
  {
    if (!assertionsDisabled && ((value < 0) || (value > 63))) {
      throw new AssertionError();
    }
    // Each (x >>> 63) on a long is 1 exactly when x is negative, which turns the range tests into
    // 0/1 flags. The form (flag - 1 & v) ^ v keeps v when the flag is 1 and gives 0 otherwise, so
    // only one ORed term survives. For example, 52 passes only the digit test and becomes 52 - 52
    // + 48 = '0', while 62 makes minusCheck zero and selects '-'.
    long longValue = value;
    int minusCheck = value ^ 0x3E;
    int underscoreCheck = value ^ 0x3F;
    int diffUc = value + 65;
    int diffLc = value - 26 + 97;
    int diffNum = value - 52 + 48;
    byte outcome = (byte)(diffNum ^ ((int)(longValue - 62L >>> 63) & (int)(51L - longValue >>> 63)) - 1 & diffNum
      | ((int)(longValue - 26L >>> 63) - 1 & diffUc ^ diffUc
      | ((int)(25L - longValue >>> 63) & (int)(longValue - 52L >>> 63)) - 1 & diffLc ^ diffLc)
      | ((~minusCheck & minusCheck - 1) >>> 63) - 1 & 0x2D ^ 0x2D
      | ((~underscoreCheck & underscoreCheck - 1) >>> 63) - 1 & 0x5F ^ 0x5F);
    
    return outcome;
  }
  
  // Encodes to unpadded URL-safe Base64.
  public static String encode(byte[] binaryData)
  {
    int dataLength = binaryData != null ? binaryData.length : 0;
    if (dataLength == 0) { return "";
    }
    
    int threeBytesCount = dataLength / 3;
    int numberThreeBlocks = threeBytesCount * 3;
    
    // Each full block gives four characters, and a tail of r bytes gives r + 1; for example, 5
    // bytes give 4 + 3 = 7 characters with no padding.
    int finalOutNumber = dataLength == 0 ? 0 : (threeBytesCount << 2) + 
      (dataLength % 3 != 0 ? dataLength % 3 + 1 : 0);
    byte[] encodedOut = new byte[finalOutNumber];
    

    int inCursor = 0; int outCursor = 0;
    while (inCursor < numberThreeBlocks) {
      int val = (binaryData[(inCursor++)] & 0xFF) << 16;
      val |= (binaryData[(inCursor++)] & 0xFF) << 8;
      val |= binaryData[(inCursor++)] & 0xFF;
      
      encodedOut[(outCursor++)] = encodeSixBit(val >>> 18 & 0x3F);
      encodedOut[(outCursor++)] = encodeSixBit(val >>> 12 & 0x3F);
      encodedOut[(outCursor++)] = encodeSixBit(val >>> 6 & 0x3F);
      encodedOut[(outCursor++)] = encodeSixBit(val & 0x3F);
    }
    
    int remainder = dataLength - numberThreeBlocks;
    if (remainder > 0) {
      // The one or two tail bytes are shifted so the 6-bit fields sit at shifts 12, 6 and 0. With
      // a single byte only two fields are written, and the second one holds that byte's low two
      // bits moved up by four.
      int last = (binaryData[inCursor] & 0xFF) << 10;
      if (remainder == 2) last |= (binaryData[(dataLength - 1)] & 0xFF) << 2;
      encodedOut[(outCursor++)] = encodeSixBit(last >> 12);
      encodedOut[(outCursor++)] = encodeSixBit(last >>> 6 & 0x3F);
      if (remainder == 2) encodedOut[(outCursor++)] = encodeSixBit(last & 0x3F);
    }
    return new String(encodedOut, RequestQueue.UTF_8);
  }
  
  // Decodes Base64 text in either the standard or the URL-safe alphabet; other characters are skipped.
  public static byte[] decode(String encodedData)
  {
    if ((encodedData == null) || (encodedData.isEmpty())) return new byte[0];
    // Six bits per input character, rounded down, sets the buffer size; "QUI" gives 18 bits, so 2
    // bytes, and decodes to "AB".
    byte[] inputBytes = encodedData.getBytes(RequestQueue.UTF_8);long outputLength = inputBytes.length * 6L >> 3;
    if (outputLength != (int)outputLength) {
      throw new IllegalArgumentException(outputLength + " cannot be cast to int without changing its value.");
    }
    byte[] decodedData = new byte[(int)outputLength];
    
    int newOut = 0; for (int inPosition = 0; inPosition < inputBytes.length;) {
      int numberChars = 0;int encodedVal = 0; for (; 
          (numberChars < 4) && (inPosition < inputBytes.length); inPosition++) {
        byte charInput = inputBytes[inPosition];
        long op1 = charInput;
        
        // Each flag is 1 when the byte lies in A-Z, a-z or 0-9, equals '-' or '+' (62), or equals
        // '_' or '/' (63). Bytes of multi-byte UTF-8 characters are negative, match no flag, and
        // so give -1.
        int sub4048 = (int)(64L - op1 >>> 63);
        int notSub2348 = (int)(op1 - 91L >>> 63);
        int valOverlapSixAndCapAlph = sub4048 & notSub2348;
        int valOverlapSixAndSmAlph = (int)(op1 - 123L >>> 63) & (int)(96L - op1 >>> 63);
        int valOverlapEightAndA = (int)(op1 - 58L >>> 63) & (int)(47L - op1 >>> 63);
        int valOverlapMinusAndPlus = ((charInput ^ 0x2D) - 1 & (charInput ^ 0x2D ^ 0xFFFFFFFF)) >>> 63 | ((charInput ^ 0x2B) - 1 & (charInput ^ 0x2B ^ 0xFFFFFFFF)) >>> 63;
        int valOverlapUnderAndSlash = ((charInput ^ 0x5F) - 1 & (charInput ^ 0x5F ^ 0xFFFFFFFF)) >>> 63 | ((charInput ^ 0x2F) - 1 & (charInput ^ 0x2F ^ 0xFFFFFFFF)) >>> 63;
        
        int valCapAlphabet = charInput - 65;
        int valSmAlphabet = charInput - 97 + 26;
        int valA = charInput - 48 + 52;
        int valMinus = 62;
        int valUnderscore = 63;
        // -1 for characters outside both alphabets
        int val = (valOverlapSixAndSmAlph | valOverlapSixAndCapAlph | valOverlapEightAndA | valOverlapMinusAndPlus | valOverlapUnderAndSlash) - 1 ^ 0
          | (valA ^ valOverlapEightAndA - 1 & valA
          | (valOverlapSixAndCapAlph - 1 & valCapAlphabet ^ valCapAlphabet | valSmAlphabet ^ valOverlapSixAndSmAlph - 1 & valSmAlphabet)
          | valOverlapMinusAndPlus - 1 & valMinus ^ valMinus
          | valOverlapUnderAndSlash - 1 & valUnderscore ^ valUnderscore);
        
        if (!assertionsDisabled && ((val < -1) || (val > 63))) {
          throw new AssertionError();
        }
        
        // Only valid characters advance numberChars, so '=' padding and other bytes are skipped
        // and the group keeps filling from later input.
        if (val >= 0) {
          encodedVal |= val << 18 - numberChars++ * 6;
        }
      }
      // A group of n valid characters yields n - 1 bytes and a lone leftover character yields
      // none; Arrays.copyOf then drops the unused end of the buffer.
      if (numberChars >= 2) {
        decodedData[(newOut++)] = ((byte)(encodedVal >> 16));
        if (numberChars >= 3) {
          decodedData[(newOut++)] = ((byte)(encodedVal >> 8));
          if (numberChars >= 4) decodedData[(newOut++)] = ((byte)encodedVal);
        }
      }
    }
    return Arrays.copyOf(decodedData, newOut);
  }
}
