/*
 * Bundles a CourseModel, a StudyLogModel and a list of suggested CourseModel entries. It
 * implements Serializable, so Java serialization succeeds only if every non-null field value is
 * serializable as well.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

import java.io.Serializable;
import java.util.List;

public class TrainResultModel implements ProguardKeep, Serializable {
    private CourseModel courseInfo;
    private StudyLogModel studyLog;
    /**
     * The field keeps the list passed to the setter, not a copy, and is null until set.
     */
    private List<CourseModel> suggestCourse;


    public List<CourseModel> getSuggestCourse() {
        return suggestCourse;
    }

    public void setSuggestCourse(List<CourseModel> suggestCourse) {
        this.suggestCourse = suggestCourse;
    }

    public StudyLogModel getStudyLog() {
        return studyLog;
    }

    public void setStudyLog(StudyLogModel studyLog) {
        this.studyLog = studyLog;
    }

    public CourseModel getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(CourseModel courseInfo) {
        this.courseInfo = courseInfo;
    }
}
