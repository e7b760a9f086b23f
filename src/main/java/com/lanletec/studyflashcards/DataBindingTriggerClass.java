/*
 * An empty class with no fields, methods or behaviour of its own.
 */
package com.lanletec.studyflashcards;

public class DataBindingTriggerClass {}
