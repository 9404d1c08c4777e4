/*
 * A one-method contract that accepts a NotificationListFragment for member injection.
 */
package com.rallavia.ui.notifications;

@SuppressWarnings("unchecked")
public interface NotificationListFragment_GeneratedInjector {
  void injectNotificationListFragment(NotificationListFragment notificationListFragment);
}
