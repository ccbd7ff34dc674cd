package io.go2e.android;

public class BR {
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

  public static final int zalneVikViewModel = 32;

}
