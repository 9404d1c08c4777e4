/*
 * Declares the injection entry point for a NotificationViewFragment; it returns nothing.
 */
package com.rallavia.ui.notifications;

@SuppressWarnings("unchecked")
public interface NotificationViewFragment_GeneratedInjector {
  void injectNotificationViewFragment(NotificationViewFragment notificationViewFragment);
}
