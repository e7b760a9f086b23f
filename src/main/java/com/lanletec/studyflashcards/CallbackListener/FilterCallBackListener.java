/*
 * Argument-free callback that only signals a save was clicked.
 */
package com.lanletec.studyflashcards.CallbackListener;

public interface FilterCallBackListener {
    public void onSaveClicked();
}
