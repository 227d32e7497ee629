/*
 * Declares course calls: certificates, categories paged by offset and limit, courses,
 * subscriptions, lessons, and reading or writing lesson time keyed by a String video id.
 */
package app.api;

import java.util.List;

import k.c.u_2;

import ru.dorvelin.domain.model.CertificateResponse;
import ru.dorvelin.domain.model.Course;
import ru.dorvelin.domain.model.CourseCategory;
import ru.dorvelin.domain.model.Lesson;

public interface CourseApi {
    /**
     * Takes a boxed Long, unlike getCourseCategory's primitive long, so the type does not rule out
     * null.
     */
    u_2<CertificateResponse> getCertificate(Long courseId);

    u_2<CourseCategory> getCourseCategory(long categoryId);
    u_2<Long> getLessonTime(String videoId);
    u_2<List<CourseCategory>> getCourseCategories(long offset, long limit);

    u_2<Lesson> getLesson(Long id);
    u_2<List<Lesson>> getLessons(Long courseId);

    u_2<Course> getCourse(Long id);

    u_2<List<Course>> getBasicCourses();
    u_2<List<Course>> getSubscriptions();
    /**
     * The video id here is a String, while getLesson takes a Long lesson id.
     */
    k.c.b updateLessonProgress(String videoId, long progress, long duration);

}
