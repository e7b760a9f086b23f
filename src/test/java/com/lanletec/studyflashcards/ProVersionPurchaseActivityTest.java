package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
        TestData.freshDb();
        MainActivity main = home();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_pro_version));
        Intent started = shadowOf(main).getNextStartedActivity();
        ProVersionPurchaseActivity pro = start(ProVersionPurchaseActivity.class, started);
        pro.findViewById(R.id.btn_buy).performClick();
        assertEquals("Purchase is not available", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.getIsAdfree(pro));
        assertFalse(pro.isFinishing());
        pro.findViewById(R.id.iv_close).performClick();
        assertTrue(pro.isFinishing());
    }
}
