package com.lanletec.studyflashcards.CallbackListener;

public interface RecycleViewCallBackListener {
    /**
     * A click reports the clicked view's id and the item position.
     */
    public void onItemClicked(int id, int position);
}
