/*
 * Launches the app the way the system does: it reads the launcher intent from the package manager,
 * builds that activity, and lets its delay run. It then checks that the launcher started
 * MainActivity and starts home with that very intent. The only assertion is on which screen comes
 * next. The home screen's title, the set names its list shows and the labels of its visible
 * buttons are printed for a reader to inspect.
 */
package com.lanletec.studyflashcards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanletec.studyflashcards.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The app's start: the manifest's launcher, on to the home screen, and what the home screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherReachesHome() throws Exception {
        // A fresh database and reset statics, so the launcher runs as on a first start.
        Ui.reset();
        // The class comes from the manifest's launcher entry, so the test follows whichever
        // activity is declared there.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Ui.idleFor(2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Ui.start(MainActivity.class, next);
        List<String> buttons = new ArrayList<>();
        buttons(main.getWindow().getDecorView(), buttons);
        List<String> sets = Ui.shownSets(main);
        System.out.println("Home screen: " + main.getSupportActionBar().getTitle()
                + "\n  sets: " + (sets.isEmpty() ? "(none)" : String.join(", ", sets))
                + "\n  buttons: " + String.join(", ", buttons));
    }

    /**
     * Collects labels depth-first in view order; a view that is not shown is skipped together with
     * its whole subtree.
     */
    static void buttons(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof Button || view instanceof FloatingActionButton) {
            // A FloatingActionButton is not a TextView, so its text is null and its label falls
            // back to the resource entry name of its id.
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
            out.add(text != null && text.length() > 0 ? text.toString() : view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) buttons(((ViewGroup) view).getChildAt(i), out);
    }
}
