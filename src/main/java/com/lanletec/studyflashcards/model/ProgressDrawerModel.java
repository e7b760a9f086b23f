/*
 * Mutable holder of three public int counters, each zero until assigned.
 */
package com.lanletec.studyflashcards.model;

public class ProgressDrawerModel {

    public int newAdded;

    public int cardStudied;

    public int reviewCompleted;
}
