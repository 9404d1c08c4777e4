/*
 * Exception type with no message, cause or fields of its own.
 */
package com.rallavia

class LocalDayNotFoundException : Exception()
