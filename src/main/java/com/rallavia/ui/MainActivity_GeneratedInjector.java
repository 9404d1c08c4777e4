/*
 * A one-method contract that receives a MainActivity for member injection and returns nothing.
 */
package com.rallavia.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
