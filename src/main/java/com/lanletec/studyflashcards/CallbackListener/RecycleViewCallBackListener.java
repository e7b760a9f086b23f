package com.lanletec.studyflashcards.CallbackListener;

public interface RecycleViewCallBackListener {
    /**
     * A click reports both the item position and the page it sits on.
     */
    public void onItemClicked(int pos, int page);
}
