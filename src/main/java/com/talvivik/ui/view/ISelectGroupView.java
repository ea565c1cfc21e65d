/*
 * Delivers the group list with a title, and a UserGroupExamUpdate result with an int position.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.model.UserGroupExamUpdate;

import java.util.List;

public interface ISelectGroupView extends IView {
    void onGroupListSuccess( List<GroupList> groupListArrayList, String title);

    void onUserGroupExamUpdate(UserGroupExamUpdate userGroupExamUpdate, int pos);
}
