/*
 * Declares a single method, injectIBreviary, that takes the IBreviary instance to inject.
 */
package com.rallavia;

public interface IBreviary_GeneratedInjector {
  void injectIBreviary(IBreviary iBreviary);
}
