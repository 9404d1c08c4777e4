/*
 * A single entry point that takes a DaysFragment to have its members injected.
 */
package com.rallavia.ui.days;

@SuppressWarnings("unchecked")
public interface DaysFragment_GeneratedInjector {
  void injectDaysFragment(DaysFragment daysFragment);
}
