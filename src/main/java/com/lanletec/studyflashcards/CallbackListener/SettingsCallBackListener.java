/*
 * Save callback carrying an int id together with a String value.
 */
package com.lanletec.studyflashcards.CallbackListener;

public interface SettingsCallBackListener {
    public void onSaveClicked(int id,String value);
}
