package com.crashlytics.android;

/**
 * Stand-in for Crashlytics, which no registry here serves. It reports nothing.
 */
public class Crashlytics {
}
