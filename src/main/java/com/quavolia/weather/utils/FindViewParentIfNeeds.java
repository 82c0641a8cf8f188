/*
 * Declares an empty public class with no fields or methods.
 */
package com.quavolia.weather.utils;

public class FindViewParentIfNeeds {
}
