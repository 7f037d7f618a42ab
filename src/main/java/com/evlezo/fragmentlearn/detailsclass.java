package com.evlezo.fragmentlearn;

/**
 * Only named as a list element type in Recurringactivity.
 */
public class detailsclass {
}
