package com.dravavik.heliang.whceandroid.course;

import com.dravavik.heliang.whceandroid.application.AppApplication;
import com.dravavik.heliang.whceandroid.userInterface.RequestSerives;

import retrofit2.Call;

/**
 * 培训班课程: the courses of the training class whose "id" it receives, paged like 我的课程.
 */
public class TrainingClassCourseListActivity extends MyCourseListActivity {

    /**
     * Only the title and the request differ from 我的课程; the paging is inherited.
     */
    @Override
    protected String getListTitle() {
        return "培训班课程";
    }

    @Override
    protected Call<String> requestCourses(RequestSerives request, int pageNo, String userId) {
        // 培训班 id
        int id = getIntent().getIntExtra("id", 0);
        return request.get_trainingclass_course_list(AppApplication.sTag, pageNo, userId, id);
    }
}
