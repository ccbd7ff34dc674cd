/*
 * Integer ids for data-binding property names, one per name, counting up from 0 with no gaps and
 * no repeats. _all, at 0, stands for every property at once, as data binding's
 * notifyPropertyChanged uses it.
 */
package io.go2e.android;

public class BR {
  /**
   * 0 is reserved for _all; no named property may take it.
   */
  public static final int _all = 0;

  public static final int active = 1;

  public static final int avatarUrl = 2;

  public static final int editViewModel = 3;

  public static final int filter = 4;

  public static final int gear = 5;

  public static final int gpsLevel = 6;

  public static final int hasSelection = 7;

  public static final int isChecked = 8;

  public static final int isVisible = 9;

  public static final int listRefreshing = 10;

  public static final int loading = 11;

  public static final int menuTitle = 12;

  public static final int name = 13;

  public static final int note = 14;

  public static final int pendingLevelUp = 15;

  public static final int photo = 16;

  public static final int position = 17;

  public static final int profileVisible = 18;

  public static final int ready = 19;

  public static final int resendCountDown = 20;

  public static final int runningData = 21;

  public static final int runningDistance = 22;

  public static final int runningHistory = 23;

  public static final int shoe = 24;

  public static final int state = 25;

  public static final int submitState = 26;

  public static final int targetGear = 27;

  public static final int targetShoe = 28;

  public static final int track = 29;

  public static final int userInfo = 30;

  public static final int viewModel = 31;

  /**
   * Names are used exactly as written; the binding variable with this name is keyed by 32.
   */
  public static final int zalneVikViewModel = 32;


  /**
   * Alphabetical order starts over here, but the numbers go on from 33, so no id repeats. A new
   * name needs a number above 60, not one already taken.
   */
  public static final int checked = 33;

  public static final int count = 34;

  public static final int data = 35;

  public static final int detailInfo = 36;

  public static final int dialogData = 37;

  public static final int fieldModel = 38;

  public static final int filterState = 39;

  public static final int flag = 40;

  public static final int item = 41;

  public static final int level = 42;

  public static final int levelInfo = 43;

  public static final int levelUpState = 44;

  public static final int pointInfo = 45;

  public static final int progress = 46;

  public static final int progressCurrent = 47;

  public static final int progressInfo = 48;

  public static final int progressMax = 49;

  public static final int ratio = 50;

  public static final int runRecord = 51;

  public static final int runStats = 52;

  public static final int runningStats = 53;

  public static final int shoeItem = 54;

  public static final int sortState = 55;

  public static final int stats = 56;

  public static final int summary = 57;

  public static final int titleModel = 58;

  public static final int userData = 59;

  /**
   * The highest id, so the table holds 61 entries, 0 through 60.
   */
  public static final int zalneVik = 60;
}
