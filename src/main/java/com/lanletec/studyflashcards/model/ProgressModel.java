/*
 * Mutable holder of three public long fields and three int counts, all zero by default.
 */
package com.lanletec.studyflashcards.model;

public class ProgressModel {

    public long Createdtime;

    public long Duetoreview;

    public long startedOn;

    public int correct;

    public int wrong;

    public int studied;
}
