/*
 * Callback passing a chosen action's int id together with a row position.
 */
package com.lanletec.studyflashcards.CallbackListener;

public interface BottomSheetActionListener {
    public void BottomSheetCallBackListener(int id, int position);
}
