/*
 * Declares where a ReadingViewFragment is passed in for member injection.
 */
package com.rallavia.ui.readings;

@SuppressWarnings("unchecked")
public interface ReadingViewFragment_GeneratedInjector {
  void injectReadingViewFragment(ReadingViewFragment readingViewFragment);
}
