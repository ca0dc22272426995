/*
 * Holds the integer id given to each bindable property name used by the data binding layouts,
 * running from 0 to 63 with each value used exactly once. The ids are not in name order, so look a
 * value up rather than counting lines. The InnerBrLookup table in DataBinderMapperImpl maps every
 * one of these ids back to the same name string. An id changed here must therefore change there
 * too, or convertBrIdToString will report the wrong name for it.
 */
package com.dravavik.heliang.whceandroid;

public class BR {
  /**
   * Id 0 belongs to _all, which the data binding library treats as every property at once, so a
   * named property can never take it.
   */
  public static final int _all = 0;

  public static final int absract = 43;

  public static final int adapter = 13;

  public static final int archives = 33;

  public static final int author = 15;

  /**
   * Names with a _1 suffix, such as author_1 here and date_1 further down, are separate properties
   * with their own ids (9 and 41). They are not aliases of author (15) and date (1).
   */
  public static final int author_1 = 9;

  public static final int classhour = 17;

  public static final int completes = 26;

  public static final int content = 39;

  public static final int contents = 23;

  public static final int count = 16;

  public static final int courseDetail = 61;

  public static final int courseFinished = 49;

  public static final int courseJoined = 22;

  public static final int courseLearning = 6;

  public static final int courseListBean = 4;

  public static final int courseNotFinished = 50;

  public static final int courseTypeBean = 46;

  public static final int date = 1;

  public static final int date_1 = 41;

  public static final int endDate = 3;

  public static final int examFinished = 36;

  public static final int examJoined = 21;

  public static final int examLearning = 18;

  public static final int examListBean = 51;

  public static final int examThemeListBean = 47;

  public static final int examcredithour = 27;

  public static final int id = 11;

  public static final int name = 25;

  public static final int news = 48;

  public static final int newsListContent = 12;

  public static final int pageNo = 7;

  public static final int pc = 56;

  public static final int personIntroduce = 2;

  public static final int phone = 24;

  public static final int pinlunListBean = 37;

  public static final int pollFinished = 29;

  public static final int pollcredithour = 58;

  public static final int ranking = 59;

  public static final int realname = 54;

  public static final int startDate = 28;

  public static final int status = 31;

  public static final int statusColor = 35;

  public static final int statusString = 57;

  public static final int teachers = 45;

  public static final int textString = 62;

  public static final int textstr = 10;

  public static final int times = 42;

  public static final int timesString = 8;

  public static final int title = 38;

  public static final int titleImg = 32;

  public static final int totalPage = 52;

  public static final int trainingClassListBean = 5;

  public static final int trainingclassFinished = 30;

  public static final int trainingclassJoined = 14;

  public static final int trainingclassLearning = 44;

  public static final int txt = 55;

  public static final int user = 60;

  public static final int userAchives = 40;

  public static final int userId = 53;

  public static final int userImg = 34;

  /**
   * username holds 63, the highest id here; the reverse table in DataBinderMapperImpl is sized 65,
   * above the 64 ids in use.
   */
  public static final int username = 63;

  public static final int users = 19;

  public static final int zongxueshi = 20;
}
