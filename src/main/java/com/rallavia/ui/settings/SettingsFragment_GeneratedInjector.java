/*
 * Declares the injection entry point that accepts a SettingsFragment.
 */
package com.rallavia.ui.settings;

@SuppressWarnings("unchecked")
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
