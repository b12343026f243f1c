package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.util

object CameraLockManager {

    /**
     * Volatile lets isBusy read the flag without locking, but the value may change right after the
     * read.
     */
    @Volatile
    private var isCameraBusy = false

    /**
     * Try to acquire a lock for the camera.
     * @return true if the lock was successfully acquired, false if the camera is already in use.
     */
    @Synchronized
    fun tryLock(): Boolean {
        return if (!isCameraBusy) {
            isCameraBusy = true
            true
        } else {
            false
        }
    }

    /**
     * Release the camera lock.
     */
    @Synchronized
    fun releaseLock() {
        isCameraBusy = false
    }

    /**
     * Checks if the camera is currently in use.
     * @return true if the camera is in use, false otherwise.
     */
    fun isBusy() = isCameraBusy
}
