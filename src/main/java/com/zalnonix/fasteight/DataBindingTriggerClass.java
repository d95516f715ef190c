/*
 * An empty public class in the app package, with no fields or methods.
 */
package com.zalnonix.fasteight;

public class DataBindingTriggerClass {
}
