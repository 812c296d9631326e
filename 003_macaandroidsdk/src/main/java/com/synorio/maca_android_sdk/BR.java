/*
 * Integer ids for binding variables and observed properties; setVariable matches ids such as vm,
 * and 0 (_all) is the field id that onFieldChange handlers accept as any change.
 */
package com.synorio.maca_android_sdk;

public class BR {
  public static final int _all = 0;

  public static final int cm = 1;

  public static final int counselingLink = 2;

  public static final int counselingSession = 3;

  public static final int coupon = 4;

  public static final int group = 5;

  public static final int interpret = 6;

  public static final int issuedCoupon = 7;

  public static final int pro = 8;

  public static final int sellerSaleTemplateAssociations = 9;

  public static final int type = 10;

  public static final int view = 11;

  public static final int vm = 12;
}
