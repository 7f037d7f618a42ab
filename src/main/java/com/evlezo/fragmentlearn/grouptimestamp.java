package com.evlezo.fragmentlearn;

/**
 * Only named as a list element type in WidgetOnlyActivity.
 */
public class grouptimestamp {
}
