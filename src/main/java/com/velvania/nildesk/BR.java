/*
 * Gives each binding variable name a fixed int id from 0 to 19. InnerBrLookup in
 * DataBinderMapperImpl maps these same ids back to the same names, so an id added or renumbered
 * here must change there as well.
 */
package com.velvania.nildesk;

public class BR {
  /**
   * Id 0 is named _all and is the only id whose name does not end in VM.
   */
  public static final int _all = 0;

  public static final int allVM = 1;

  public static final int atprocessVM = 2;

  public static final int dangerVM = 3;

  public static final int dashboardVM = 4;

  public static final int dashfilteredVM = 5;

  public static final int detailVM = 6;

  public static final int favVM = 7;

  public static final int fdetailVM = 8;

  public static final int filterVM = 9;

  public static final int forgotVM = 10;

  public static final int loginVM = 11;

  public static final int mainVM = 12;

  public static final int myticketsVM = 13;

  public static final int pendingVM = 14;

  public static final int profileVM = 15;

  public static final int settingsVM = 16;

  public static final int ticketdetailVM = 17;

  public static final int ticketsidleVM = 18;

  public static final int unsolvedVM = 19;
}
