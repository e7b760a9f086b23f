package com.lanletec.studyflashcards.CallbackListener;

/**
 * A click callback that carries only the item position.
 */
public interface ReviewCallBackListener {
    public void onItemClicked(int pos);
}
