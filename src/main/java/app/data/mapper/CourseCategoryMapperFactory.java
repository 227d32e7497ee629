/*
 * Builds a CourseCategoryMapper on each get() call, taking a course mapper from the injected
 * provider.
 */
package app.data.mapper;

import l.a.a;

import ru.dorvelin.data.network.model.CourseModel;
import ru.dorvelin.domain.model.Course;

import app.common.Mapper;

public final class CourseCategoryMapperFactory implements a {
  public final a<Mapper<CourseModel, Course>> courseMapperProvider;

  public CourseCategoryMapperFactory(a<Mapper<CourseModel, Course>> courseMapperProvider) {
    this.courseMapperProvider = courseMapperProvider;
  }

  @Override
  public Object get() {
    // The provider is asked again on every call, so each new category mapper gets whatever course
    // mapper the provider hands out at that moment.
    return new CourseCategoryMapper(courseMapperProvider.get());
  }
}
