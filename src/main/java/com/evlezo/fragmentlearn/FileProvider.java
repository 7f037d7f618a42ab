/*
 * Subclasses the AndroidX FileProvider without adding or overriding anything, so it behaves the
 * same under its own class name.
 */
package com.evlezo.fragmentlearn;

public class FileProvider extends androidx.core.content.FileProvider {
}
