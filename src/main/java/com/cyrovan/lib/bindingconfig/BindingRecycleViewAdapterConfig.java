/*
 * Declares a class with no fields, methods or constructors of its own.
 */
package com.cyrovan.lib.bindingconfig;

public class BindingRecycleViewAdapterConfig {
}
