package com.talvivik;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps data binding property ids to their names. Only the lookup table is held here; the class
 * adds no other behaviour.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder class, so the table is built only on first access to sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 72 equals the number of entries (ids 0 to 71), so the array never has to
     * grow. Raise it when adding an id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(72);

    static {
      // SparseArray keeps its keys sorted, so the order of these puts has no effect. Each name
      // must match its bindable property exactly, including its spelling.
      sKeys.put(1, "Mainitem");
      // Id 0 is the data binding id that stands for all properties.
      sKeys.put(0, "_all");
      sKeys.put(2, "activity");
      sKeys.put(3, "activstatus");
      sKeys.put(4, "blog");
      sKeys.put(5, "bookmarked");
      sKeys.put(6, "clickItem");
      sKeys.put(7, "color");
      sKeys.put(8, "count");
      sKeys.put(9, "courseName");
      sKeys.put(10, "currentDate");
      sKeys.put(11, "dlbAwnserStatus");
      sKeys.put(12, "dlbAwnserVisitedStatus");
      sKeys.put(13, "dlbTeansBookmark");
      sKeys.put(14, "dlbTeansReview");
      sKeys.put(15, "drawableType");
      sKeys.put(16, "dtsAnsMarked");
      sKeys.put(17, "dtsFlag");
      sKeys.put(18, "expired");
      sKeys.put(19, "faqData");
      sKeys.put(20, "fragment");
      sKeys.put(21, "fromBookmark");
      sKeys.put(22, "fromSolution");
      sKeys.put(23, "fromTeacher");
      sKeys.put(24, "headerClickListener");
      sKeys.put(25, "homedata");
      sKeys.put(26, "image");
      sKeys.put(27, "img");
      sKeys.put(28, "index");
      sKeys.put(29, "isCategorySelected");
      sKeys.put(30, "isCurrent");
      sKeys.put(31, "isMainList");
      sKeys.put(32, "isMyExercise");
      sKeys.put(33, "isMyQues");
      sKeys.put(34, "isProfileShow");
      sKeys.put(35, "item");
      sKeys.put(36, "itemClickListener");
      sKeys.put(37, "like");
      sKeys.put(38, "listener");
      sKeys.put(39, "mcqAttemptedAns");
      sKeys.put(40, "message");
      sKeys.put(41, "messge");
      sKeys.put(42, "model");
      sKeys.put(43, "myLke");
      sKeys.put(44, "onCourseDetailClick");
      sKeys.put(45, "optPer");
      sKeys.put(46, "penDriveSelected");
      sKeys.put(47, "pkgTitle");
      sKeys.put(48, "playing");
      sKeys.put(49, "prevListSize");
      sKeys.put(50, "reply");
      sKeys.put(51, "sdCardSelected");
      sKeys.put(52, "selected");
      sKeys.put(53, "selectedTab");
      sKeys.put(54, "showCheckBox");
      sKeys.put(55, "subTitle");
      sKeys.put(56, "subjectIndex");
      sKeys.put(57, "teacherImg");
      sKeys.put(58, "teacherName");
      sKeys.put(59, "testIsAttempted");
      sKeys.put(60, "testScore");
      sKeys.put(61, "testcount");
      sKeys.put(62, "text");
      sKeys.put(63, "timeSpend");
      sKeys.put(64, "title");
      sKeys.put(65, "topicBookmark");
      sKeys.put(66, "topper");
      sKeys.put(67, "totalComment");
      sKeys.put(68, "totalLike");
      sKeys.put(69, "type");
      sKeys.put(70, "user");
      sKeys.put(71, "videoThumbnial");
    }
  }

}
