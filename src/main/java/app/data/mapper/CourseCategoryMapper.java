/*
 * Turns network course-category models into domain CourseCategory objects and hands each
 * category's course list to an injected course mapper. mapAll runs map over a list using a c.f.a
 * chain. map copies id, image and name and wraps the build in a catch-all, so a failing category
 * becomes null.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import ru.dorvelin.data.network.model.CourseCategoryModel;
import ru.dorvelin.data.network.model.CourseModel;
import ru.dorvelin.domain.model.Course;
import ru.dorvelin.domain.model.CourseCategory;

import app.common.Mapper;

public class CourseCategoryMapper implements Mapper<CourseCategoryModel, CourseCategory> {

    /**
     * Injected through the constructor and used by map for the nested courses. If it is left null,
     * the call throws inside map's try and every non-null category maps to null.
     */
    public Mapper<CourseModel, Course> courseMapper;

    public CourseCategoryMapper(Mapper<CourseModel, Course> courseMapper) {
        this.courseMapper = courseMapper;
    }

    @Override
    public List<CourseCategory> mapAll(List<CourseCategoryModel> models) {
        if (models == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a iterator = new c.f.a.e.a<>(models);
        b function = (b<CourseCategoryModel, CourseCategory>) this::map;
        c_2 mapped = new c_2<>(iterator, function);
        c.f.a.c.c_2 predicate = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mapped, predicate)).M();
    }

    @Override
    public CourseCategory map(CourseCategoryModel model) {
        if (model == null) {
            return null;
        }
        // Any exception here is swallowed, including one thrown while mapping the nested courses,
        // and the whole category is returned as null.
        try {
            return CourseCategory.builder()
                    .id(model.getId())
                    .image(model.getImage())
                    .courses(courseMapper.mapAll(model.getCourses()))
                    .name(model.getName())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }
}
