package com.rallavia;

/**
 * A class that forces data binding to trigger its code generation.
 */
public class DataBindingTriggerClass {
}
