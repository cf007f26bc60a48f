/*
 * Formats bytes as hexadecimal text and parses such text back into bytes. The hexDump overloads
 * build a dump of 16 bytes per line, with an address column and a column of printable characters.
 * toHexString gives plain two-digit pairs with no separators. hexDump(int) and hexDump(byte) reuse
 * toHexString through intToBytes and toBytes. fromHex and hexValue do the reverse conversion.
 */
package app.resources;

@SuppressWarnings("all")
public class HexUtil {

  private final static char[] HEX_UPPER =
    {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};

  private final static char[] HEX_LOWER =
    {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};

  public static String hexDump(byte[] bytes)
  {
    if (null == bytes)
    {
      return "(null)";
    }
    return hexDump(bytes, 0, bytes.length);
  }

  public static String hexDump(byte[] bytes, int offset, int count)
  {
    if (null == bytes)
    {
      return "(null)";
    }
    StringBuilder buf = new StringBuilder();
    // Sixteen bytes go on each line, and tempBytes keeps the current line's bytes for the
    // character column.
    int bytesPerGroup = 4;
    int groupsPerLine = 4;
    int comboCount = bytesPerGroup * groupsPerLine;

    byte[] tempBytes = new byte[comboCount];
    int groupIndex = 0;

    buf.append("\n0x");
    // The address comes from hexDump(int) as eight upper-case digits, so offset 16 prints as
    // 0x00000010.
    buf.append(hexDump(offset));

    for (int i = offset; i < offset + count; i++)
    {
      // A full line is closed only when the next byte arrives: its 16 characters are written, then
      // a new address line starts at i.
      if (groupIndex == comboCount)
      {
        buf.append(" ");
        for (int j = 0; j < comboCount; j++)
        {
          // Bytes are signed, so values 0x80 and up fail this test and print '.', as do control
          // bytes, space and 0x7E.
          if (tempBytes[j] > 0x20 && tempBytes[j] < 0x7E)
          {
            buf.append(new String(tempBytes, j, 1));
          }
          else
          {
            buf.append(".");
          }
        }
        groupIndex = 0;
        buf.append("\n0x");
        buf.append(hexDump(i));
      }

      byte b = bytes[i];
      buf.append(" ");
      // Masking with 0xF0 before the unsigned shift keeps the sign bits out: byte 0xAB (-85) gives
      // index 0xA and then 0xB, which prints "AB".
      buf.append(HEX_UPPER[((b & 0xF0) >>> 4)]);
      buf.append(HEX_UPPER[b & 0x0F]);
      tempBytes[groupIndex++] = b;
    }

    if (groupIndex != comboCount)
    {
      // Each missing byte would have taken three chars (" XX"), plus one separator space. With 20
      // bytes, 4 land on the last line, so (16-4)*3+1 = 37 spaces line its characters up under the
      // full line above.
      for (int w = 0, len = (comboCount - groupIndex) * 3 + 1; w < len; w++)
      {
        buf.append(" ");
      }
      for (int j = 0; j < groupIndex; j++)
      {
        if (tempBytes[j] > 0x20 && tempBytes[j] < 0x7E)
        {
          buf.append(new String(tempBytes, j, 1));
        }
        else
        {
          buf.append(".");
        }
      }
    }

    return buf.toString();
  }

  public static String hexDump(byte value)
  {
    return toHexString(toBytes(value));
  }

  public static String toHexString(byte[] data)
  {
    return toHexString(data, 0, data.length, true);
  }

  public static String toHexString(byte[] data, boolean upper)
  {
    return toHexString(data, 0, data.length, upper);
  }

  public static String toHexString(byte[] data, int offset, int count)
  {
    return toHexString(data, offset, count, true);
  }

  public static String toHexString(byte[] data, int offset, int count, boolean upper)
  {
    final char[] hex = upper ? HEX_UPPER : HEX_LOWER;

    // Each byte gives exactly two chars, so {0x0F, 0xA0} becomes "0FA0" or "0fa0".
    char[] cbuf = new char[count * 2];

    int cidx = 0;

    for (int idx = offset; idx < offset + count; idx++)
    {
      byte b = data[idx];

      cbuf[cidx++] = hex[((b & 0xF0) >>> 4)];
      cbuf[cidx++] = hex[b & 0x0F];
    }

    return new String(cbuf);
  }

  public static String hexDump(int value)
  {
    return toHexString(intToBytes(value));
  }

  private static int hexValue(char c)
  {
    if (c >= '0' && c <= '9')
    {
      return c - '0';
    }
    if (c >= 'A' && c <= 'F')
    {
      return c - 'A' + 10;
    }
    if (c >= 'a' && c <= 'f')
    {
      return c - 'a' + 10;
    }
    throw new RuntimeException("Invalid hex char '" + c + "'");
  }

  public static byte[] fromHex(String src)
  {
    int slen = src.length();
    // Expects an even length, since an odd one makes charAt(i + 1) throw on the last char. Any
    // non-hex char throws from hexValue. For example, "1aFF" gives {0x1A, 0xFF}.
    byte buf[] = new byte[slen / 2];

    for (int i = 0; i < slen; i += 2)
    {
      buf[i / 2] = (byte) ((hexValue(src.charAt(i)) << 4) | hexValue(src.charAt(i + 1)));
    }

    return buf;
  }

  public static StringBuilder appendHex(StringBuilder buf, byte val, boolean upper)
  {
    final char[] hex = upper ? HEX_UPPER : HEX_LOWER;

    // The & 0x0F after the signed shift drops the sign-extended bits, matching the unsigned shift
    // used elsewhere.
    buf.append(hex[((val >> 4) & 0x0F)]);
    buf.append(hex[val & 0x0F]);

    return buf;
  }

  public static byte[] toBytes(byte value)
  {
    return new byte[] { value };
  }

  public static byte[] intToBytes(int value)
  {
    byte[] buf = new byte[4];

    // The order is big-endian: 0x12345678 becomes {0x12, 0x34, 0x56, 0x78}.
    buf[3] = (byte) ((value) & 0xFF);
    buf[2] = (byte) ((value >> 8) & 0xFF);
    buf[1] = (byte) ((value >> 16) & 0xFF);
    buf[0] = (byte) ((value >> 24) & 0xFF);

    return buf;
  }
}
