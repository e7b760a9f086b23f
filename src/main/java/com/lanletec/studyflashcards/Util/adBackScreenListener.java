package com.lanletec.studyflashcards.Util;

/**
 * Called once the back-press interstitial is done (shown, failed or skipped).
 */
public interface adBackScreenListener {
    void BackScreen();
}
