/*
 * Declares ImageVideoHelper as a singleton object with no members.
 */
package com.evlezo.fragmentlearn.utils

object ImageVideoHelper
