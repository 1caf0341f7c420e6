/*
 * An empty public class with no fields or methods, holding no state.
 */
package com.cyrovan.mmk;

public class DataBindingInfo {
}
