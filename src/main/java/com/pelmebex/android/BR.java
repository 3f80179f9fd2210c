/*
 * Integer ids of the data-binding variables and bindable properties, passed as the variableId of
 * setVariable and in property-change notifications. Each id is distinct, and a stored id keeps its
 * meaning only while these numbers stay as they are. Ids 1 to 26 run in alphabetical order, and
 * ids 27 to 33 start a second alphabetical run.
 */
package com.pelmebex.android;

public class BR {
  /**
   * A change reported with id 0 makes bindings treat every property as changed at once.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int baseCardVM = 2;

  public static final int chapterItemVM = 3;

  public static final int courseActivityVM = 4;

  public static final int dialectVM = 5;

  public static final int displayNumTextVisibility = 6;

  public static final int drawerOption = 7;

  public static final int eslCourseVM = 8;

  public static final int findOrgAccessMangoVM = 9;

  public static final int findOrgInfoVM = 10;

  public static final int findOrgLibraryDetailsActivityVM = 11;

  public static final int getReviewText = 12;

  public static final int lessonVM = 13;

  public static final int miniIconBgDrawable = 14;

  public static final int miniIconDrawable = 15;

  public static final int organizationModel = 16;

  public static final int pathwayActivityVM = 17;

  public static final int progressBackground = 18;

  public static final int reviewIconVisibility = 19;

  public static final int reviewRLIconDrawable = 20;

  public static final int reviewRLIconVisible = 21;

  public static final int reviewTextVisibility = 22;

  public static final int signupSuccessOrFailVM = 23;

  public static final int slide = 24;

  public static final int subscriptionVM = 25;

  public static final int unitVM = 26;

  public static final int actionIcon = 27;

  public static final int alpha = 28;

  public static final int backgroundIcon = 29;

  public static final int checkVisibility = 30;

  public static final int circleDrawable = 31;

  public static final int progressVisibility = 32;

  public static final int statusText = 33;
}
