package com.alratec.sdk;

public final class R {
  private R() {
  }
}
