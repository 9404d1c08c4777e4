/*
 * Declares where a HomeFragment is handed over for its members to be injected.
 */
package com.rallavia.ui.home;

@SuppressWarnings("unchecked")
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
