package com.phone.cleaner.phone.speed.booster.optimizer;

import app.lock.MaxLockApplication;

/**
 * The concrete application named in the manifest.
 */
public class CleanerApplication extends MaxLockApplication {
}
