/*
 * Static helpers that OR flag groups into one int and keep fixed bit ranges of a flag value.
 */
package app.vendor.support.flags;

import android.annotation.SuppressLint;

/**
 * Packs and masks bit fields of an int flag value.
 */
public final class FlagBits {

  public static int copyFlags(int flags) {
    // Zero for the other two groups returns flags unchanged: 0x25 gives 0x25.
    return combineFlags(flags, 0, 0);
  }

  @SuppressLint({"WrongConstant"})
  public static int combineFlags(int movementFlags, int dragFlags, int swipeFlags) {
    return movementFlags | dragFlags | swipeFlags;
  }

  @SuppressLint({"WrongConstant"})
  public static int getFlagMask(int actionState) {
    // Keeps bits 3 and 4 only: 0x1F & 0x18 = 0x18.
    return actionState & 0x18;
  }

  @SuppressLint({"WrongConstant"})
  public static int getLowBitsMask(int movementFlags) {
    // Keeps bits 0 to 2: 0x2D gives 5.
    return movementFlags & 7;
  }

  @SuppressLint({"WrongConstant"})
  public static int getTypeMask(int movementFlags) {
    // Keeps bit 5 only: 0x2D gives 0x20.
    return movementFlags & 0x20;
  }
}
