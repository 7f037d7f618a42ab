/*
 * Declares an empty class with no members, constructors or behavior.
 */
package com.evlezo.fragmentlearn.firebase

class MyFirebaseMessaging
