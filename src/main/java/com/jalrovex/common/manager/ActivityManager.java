/*
 * Tracks the app's activities from lifecycle callbacks, using a static list plus the most recently
 * created or resumed activity. Activities are added when created and removed when destroyed.
 * getCurrentAct prefers the tracked current activity and otherwise searches the list from newest
 * to oldest for one that is not finishing. removeAll and exit only call finish; entries leave the
 * list later, in onActivityDestroyed.
 */
package com.jalrovex.common.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    private static Activity current;

    public static Activity getCurrentAct() {
        if (current != null && !current.isFinishing()) {
            return current;
        }
        // Walking backwards finds the most recently created live activity; the result is null when
        // the list is empty or every entry is finishing.
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            if (!ACTIVITIES.get(i).isFinishing()) {
                return ACTIVITIES.get(i);
            }
        }
        return null;
    }

    public static void removeAll(Activity kept) {
        // Iterates over a copy, so changes to ACTIVITIES while the loop runs cannot disturb it.
        for (Activity act : new ArrayList<>(ACTIVITIES)) {
            if (act != kept) {
                act.finish();
            }
        }
    }

    public static void exit() {
        // Passing null keeps nothing, because no tracked activity equals null.
        removeAll(null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ACTIVITIES.add(activity);
        // A new activity becomes current even before it is resumed.
        current = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ACTIVITIES.remove(activity);
        if (current == activity) {
            current = null;
        }
    }
}
