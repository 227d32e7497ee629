/*
 * Implements CourseApi by calling the AuthNetwork method of the same name for courses, lessons,
 * categories, subscriptions and certificates. The one naming exception is getCourseCategory, which
 * calls getCourseByCategory. Lesson progress is the local exception: updateLessonProgress writes a
 * SessionEntity through InsertEventAction, and getLessonTime reads it back through
 * LoadEventIdCallable, so both must be given the same key string. The class holds only its seven
 * final constructor arguments and keeps no other state between calls.
 */
package app.data;

import java.util.List;

import ru.dorvelin.data.network.AuthNetwork;
import ru.dorvelin.data.network.model.CertificateResponseModel;
import ru.dorvelin.data.network.model.CourseCategoryModel;
import ru.dorvelin.data.network.model.CourseModel;
import ru.dorvelin.data.network.model.LessonModel;
import ru.dorvelin.data.network.model.QuizResultModel;
import ru.dorvelin.domain.model.CertificateResponse;
import ru.dorvelin.domain.model.Course;
import ru.dorvelin.domain.model.CourseCategory;
import ru.dorvelin.domain.model.Lesson;
import ru.dorvelin.domain.model.QuizResult;

import app.api.CourseApi;
import app.common.Mapper;
import app.common.SchedulerProvider;

/**
 * Course data from AuthNetwork, each result passed through its matching mapper and
 * database.getIoScheduler(). Only getLessonTime and updateLessonProgress use local storage
 * instead.
 */
public class CourseRepository implements CourseApi {
  /**
   * Only getIoScheduler() is used from this field, despite the field's name.
   */
  public final SchedulerProvider database;
  /**
   * Used with map for getCourse and with mapAll for getBasicCourses and getSubscriptions, so
   * single and list results get the same Course conversion.
   */
  public final Mapper<CourseModel, Course> courseMapper;
  public final Mapper<LessonModel, Lesson> lessonMapper;
  public final Mapper<QuizResultModel, QuizResult> quizResultMapper;
  /**
   * Converts the paged list in getCourseCategories with mapAll and the single result of
   * getCourseCategory with map.
   */
  public final Mapper<CourseCategoryModel, CourseCategory> courseCategoryMapper;
  public final Mapper<CertificateResponseModel, CertificateResponse> certificateMapper;
  public final AuthNetwork network;

  public CourseRepository(
      SchedulerProvider database,
      Mapper<CourseModel, Course> courseMapper,
      Mapper<LessonModel, Lesson> lessonMapper,
      Mapper<QuizResultModel, QuizResult> quizResultMapper,
      Mapper<CourseCategoryModel, CourseCategory> courseCategoryMapper,
      Mapper<CertificateResponseModel, CertificateResponse> certificateMapper,
      AuthNetwork network) {
    this.database = database;
    this.courseMapper = courseMapper;
    this.lessonMapper = lessonMapper;
    this.quizResultMapper = quizResultMapper;
    this.courseCategoryMapper = courseCategoryMapper;
    this.network = network;
    this.certificateMapper = certificateMapper;
  }

  /**
   * offset and limit reach network.getCourseCategories unchanged; no range check happens here, so
   * zero or negative values are passed on as given.
   */
  @Override
  public k.c.u_2<List<CourseCategory>> getCourseCategories(long offset, long limit) {
    return network.getCourseCategories(offset, limit)
        .e(courseCategoryMapper::mapAll)
        .i(database.getIoScheduler());
  }

  @Override
  public k.c.u_2<Lesson> getLesson(Long id) {
    return network.getLesson(id)
        .e(lessonMapper::map)
        .i(database.getIoScheduler());
  }

  @Override
  public k.c.u_2<CertificateResponse> getCertificate(Long courseId) {
    return network.getCertificate(courseId)
        .e(certificateMapper::map)
        .i(database.getIoScheduler());
  }

  /**
   * Calls network.getCourseByCategory and converts its one result with courseCategoryMapper.map
   * rather than mapAll.
   */
  @Override
  public k.c.u_2<CourseCategory> getCourseCategory(long id) {
    return network.getCourseByCategory(id)
        .e(courseCategoryMapper::map)
        .i(database.getIoScheduler());
  }

  /**
   * videoId must be the same string updateLessonProgress received as key; the value emitted is the
   * updatedAt of that SessionEntity.
   */
  @Override
  public k.c.u_2<Long> getLessonTime(String videoId) {
    // Reads local SessionEntity storage through LoadEventIdCallable. It emits 0 when no entry
    // matches videoId.
    return new k.c.a0.e.f.h_2<>(new LoadEventIdCallable(videoId))
        .i(database.getIoScheduler());
  }

  @Override
  public k.c.u_2<List<Lesson>> getLessons(Long id) {
    return network.getLessons(id)
        .e(lessonMapper::mapAll)
        .i(database.getIoScheduler());
  }

  @Override
  public k.c.u_2<Course> getCourse(Long id) {
    return network.getCourse(id).e(courseMapper::map)
        .i(database.getIoScheduler());
  }

  @Override
  public k.c.u_2<List<Course>> getBasicCourses() {
    return network.getBasicCourses()
        .e(courseMapper::mapAll)
        .i(database.getIoScheduler());
  }

  @Override
  public k.c.u_2<List<Course>> getSubscriptions() {
    return network.getSubscriptions()
        .e(courseMapper::mapAll)
        .i(database.getIoScheduler());
  }

  /**
   * Wraps InsertEventAction, which gets its own k.d.o_2 instance via R(), hands a
   * CacheEventTransaction to Q and closes it; key is what getLessonTime later matches.
   */
  @Override
  public k.c.b updateLessonProgress(String key, long startTime, long endTime) {
    return new k.c.a0.e.a.c_2(new InsertEventAction(key, startTime, endTime))
        .h(database.getIoScheduler());
  }
}
