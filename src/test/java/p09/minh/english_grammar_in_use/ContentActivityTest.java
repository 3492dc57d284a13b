/*
 * Robolectric tests that launch ContentActivity with a "Content" bundle holding lessonNum and
 * check which lesson it shows. press opens the activity, clears the ad view's recorded request and
 * clicks a button. assertShows then checks the title, the loaded asset page and a fresh ad
 * request.
 */
package p09.minh.english_grammar_in_use;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    static ContentActivity open(int lessonNum) {
        Bundle bundle = new Bundle();
        bundle.putInt("lessonNum", lessonNum);
        return Robolectric.buildActivity(ContentActivity.class, new Intent().putExtra("Content", bundle)).setup().get();
    }

    static ContentActivity press(int lessonNum, int buttonId) {
        ContentActivity activity = open(lessonNum);
        // Clearing the request made during setup lets assertShows prove that the click itself
        // loaded a new ad.
        activity.adView.request = null;
        activity.findViewById(buttonId).performClick();
        return activity;
    }

    static void assertShows(ContentActivity activity, int lessonNum) {
        // The title counts from one while the asset file counts from zero, so lesson 5 shows
        // "Lesson 6" and loads 5.html.
        assertEquals("Lesson " + (lessonNum + 1), activity.show_lesson_num.getText().toString());
        assertEquals("file:///android_asset/grammar/" + lessonNum + ".html", activity.webView.getUrl());
        assertNotNull(activity.adView.request);
    }

    @Test
    public void opensLesson() {
        ContentActivity activity = open(5);
        assertShows(activity, 5);
        assertFalse(activity.getActionBar().isShowing());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void nextShowsNextLessonAndClosesOnLast() {
        assertShows(press(5, R.id.next_content), 6);
        // Next on lesson 53 must finish the activity instead of showing another lesson.
        assertTrue(press(53, R.id.next_content).isFinishing());
    }

    @Test
    public void backShowsPreviousLessonAndClosesOnFirst() {
        assertShows(press(5, R.id.back_content), 4);
        assertTrue(press(0, R.id.back_content).isFinishing());
    }
}
