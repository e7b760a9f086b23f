package com.lanletec.studyflashcards.CallbackListener;

/**
 * A click callback that carries only the clicked view's id.
 */
public interface ReviewCallBackListener {
    public void onItemClicked(int id);
}
