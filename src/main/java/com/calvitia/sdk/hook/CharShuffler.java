package com.calvitia.sdk.hook;

public class CharShuffler {
  public static int index;
  public static int count;
  public static final Object LOCK = new Object();

  // Chars whose key bit matches fill the first four slots, the others follow them
  public static char[] shuffle(long key, char[] chars, int bit) {
    char[] shuffledChars = new char[chars.length];
    int realIndex = 0;
    int fakeIndex = 4;
    for (int i = 0; i < chars.length; i++) {
      if ((key >>> i & 1) == bit && realIndex < 4 || fakeIndex >= shuffledChars.length) {
        shuffledChars[realIndex++] = chars[i];
      } else {
        shuffledChars[fakeIndex++] = chars[i];
      }
    }
    return shuffledChars;
  }
}
