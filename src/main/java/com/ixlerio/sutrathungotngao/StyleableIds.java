/*
 * Holds four public static final arrays of attribute ids, one per styleable, with four, two, three
 * and nine entries in that order.
 */
package com.ixlerio.sutrathungotngao;

public final class StyleableIds {
  /* Attribute id arrays of the styleables. */
  public static final int[] styleableFirst =
    new int[] { 2130771968, 2130771969, 2130771970, 2130771971 };
  public static final int[] styleableSecond =
    new int[] { 2130771972, 2130771973 };
  public static final int[] styleableThird =
    new int[] { 2130771974, 2130771975, 2130771976 };
  public static final int[] styleableFourth =
    new int[] { 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985 };
}
