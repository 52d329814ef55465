/*
 * Fixed integer ids for the data binding variables, numbered 0 to 11; InnerBrLookup in
 * DataBinderMapperImpl maps the same numbers back to these names.
 */
package com.queue.customer;

public class BR {
  public static final int _all = 0;

  public static final int centerTitle = 1;

  public static final int date = 2;

  public static final int isShowBtn = 3;

  public static final int isShowWaiting = 4;

  public static final int messageTxt = 5;

  public static final int model = 6;

  public static final int modelUser = 7;

  public static final int showProgressBar = 8;

  public static final int time = 9;

  public static final int title = 10;

  public static final int vActivity = 11;
}
