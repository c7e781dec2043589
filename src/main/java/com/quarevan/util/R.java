package com.quarevan.util;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int util_toast_bg = 2131166029;

    private drawable() {}
  }
}
