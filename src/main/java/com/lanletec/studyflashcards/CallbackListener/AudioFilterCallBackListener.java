/*
 * Callback reporting a save action, identified only by an int id.
 */
package com.lanletec.studyflashcards.CallbackListener;

public interface AudioFilterCallBackListener {
    public void onSaveClicked(int id);
}
