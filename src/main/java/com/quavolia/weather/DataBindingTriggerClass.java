/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.quavolia.weather;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
