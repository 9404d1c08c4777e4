/*
 * A one-method contract that receives a SaintFragment for member injection.
 */
package com.rallavia.ui.saint;

@SuppressWarnings("unchecked")
public interface SaintFragment_GeneratedInjector {
  void injectSaintFragment(SaintFragment saintFragment);
}
