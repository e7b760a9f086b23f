/*
 * Robolectric test of the pro-version screen, opened from the home options menu. Pressing Buy here
 * only shows "Purchase is not available", leaves the ad-free flag off and keeps the screen open;
 * only the close icon finishes it.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.*;

import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Activity.ProVersionPurchaseActivity;
import com.lanletec.studyflashcards.Util.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProVersionPurchaseActivityTest {
    @Test
    public void buyAnswersUnpaidAndAdsStay() throws Exception {
        reset();
        MainActivity main = home();
        // onOptionsItemSelected is called directly with a fake menu item, so no menu has to be
        // inflated.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_pro_version));
        ProVersionPurchaseActivity pro = next(main, ProVersionPurchaseActivity.class);
        pro.findViewById(R.id.btn_buy).performClick();
        assertEquals("Purchase is not available", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.getIsAdfree(pro));
        assertFalse(pro.isFinishing());
        pro.findViewById(R.id.iv_close).performClick();
        assertTrue(pro.isFinishing());
    }
}
