/*
 * An empty public class with no members, and all warnings suppressed.
 */
package com.evlezo.fragmentlearn;

@SuppressWarnings("all")
public class DataBindingTriggerClass {

}
