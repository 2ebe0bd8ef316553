/*
 * Keeps the single delegate passed to the constructor in a final field.
 */
package com.google.android.gms.measurement.a;

import com.google.android.gms.c.e.lw;

public class a {

  private final lw a;

  public a(lw delegate) {
    this.a = delegate;
  }

}
