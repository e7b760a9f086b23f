/*
 * Integer ids for data-binding variables, with zero standing for every property.
 */
package com.lanletec.studyflashcards;

public class BR {
  public static final int _all = 0;

  public static final int arrayList = 1;

  public static final int category = 2;

  public static final int data = 3;

  public static final int model = 4;
}
