/*
 * Plain mutable holder of three int counts (total sets, memorized cards and not-memorized cards),
 * each with a getter and setter; nothing here checks that the counts agree with one another.
 */
package com.lanletec.studyflashcards.model;

public class SetsCardCountModel {

    private int totalSets;

    private int memorized;

    private int notMemorized;

    public int getTotalSets() {
        return totalSets;
    }

    public void setTotalSets(int totalSets) {
        this.totalSets = totalSets;
    }

    public int getMemorized() {
        return memorized;
    }

    public void setMemorized(int memorized) {
        this.memorized = memorized;
    }

    public int getNotMemorized() {
        return notMemorized;
    }

    public void setNotMemorized(int notMemorized) {
        this.notMemorized = notMemorized;
    }
}
