/*
 * Supplies Cache objects to Dagger; the factory itself is one lazily created shared instance, but
 * each get() builds a separate Cache.
 */
package com.rallavia.utils;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Cache_Factory implements Factory<Cache> {
  @Override
  public Cache get() {
    return newInstance();
  }

  public static Cache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Cache newInstance() {
    return new Cache();
  }

  // The holder class delays creating INSTANCE until create() first touches it.
  private static final class InstanceHolder {
    private static final Cache_Factory INSTANCE = new Cache_Factory();
  }
}
