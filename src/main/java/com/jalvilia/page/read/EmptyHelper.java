package com.jalvilia.page.read;

public abstract class EmptyHelper {

  /**
   * Does nothing; calling it has no effect.
   */
  public static void noOp() {
    // This method intentionally left blank.
  }
}
