/*
 * Every hook has an empty body, so a subclass overrides only the steps it needs, and each hook
 * receives the AppCompatActivity as an argument.
 */
package com.nordanex.thor.lifecycle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Work tied to the host activity's lifecycle; BaseActivity forwards each callback to every task.
 */
public abstract class ActivityLifecycleTask {

    public void onCreate(AppCompatActivity activity) {
    }

    public void onStart(AppCompatActivity activity) {
    }

    public void onResume(AppCompatActivity activity) {
    }

    public void onPause(AppCompatActivity activity) {
    }

    public void onStop(AppCompatActivity activity) {
    }

    public void onDestroy(AppCompatActivity activity) {
    }
}
