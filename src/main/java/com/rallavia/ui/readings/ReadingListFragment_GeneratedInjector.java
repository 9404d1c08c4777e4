/*
 * A single method that takes a ReadingListFragment to inject its members.
 */
package com.rallavia.ui.readings;

@SuppressWarnings("unchecked")
public interface ReadingListFragment_GeneratedInjector {
  void injectReadingListFragment(ReadingListFragment readingListFragment);
}
