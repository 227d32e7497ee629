/*
 * Implements l.a.a by building a new CourseRepository on every get(), asking each of its seven
 * stored l.a.a fields for a value at that moment. It keeps no reference to the repositories it
 * creates, so a caller that needs one shared instance has to hold on to the result itself.
 */
package app.data;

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

import app.common.Mapper;
import app.common.SchedulerProvider;

public final class CourseRepositoryFactory implements l.a.a {
    public final l.a.a<SchedulerProvider> databaseProvider;
    public final l.a.a<Mapper<CourseModel, Course>> courseMapperProvider;
    public final l.a.a<Mapper<LessonModel, Lesson>> lessonMapperProvider;
    public final l.a.a<Mapper<QuizResultModel, QuizResult>> quizResultMapperProvider;
    public final l.a.a<Mapper<CourseCategoryModel, CourseCategory>> courseCategoryMapperProvider;
    public final l.a.a<Mapper<CertificateResponseModel, CertificateResponse>> certificateMapperProvider;
    public final l.a.a<AuthNetwork> networkProvider;

    /**
     * Argument order follows the CourseRepository constructor: scheduler, then the course, lesson,
     * quiz result, category and certificate mappers, then network. The return type is Object
     * because the raw l.a.a type is implemented.
     */
    public final Object get() {
        return new CourseRepository(databaseProvider.get(),
                courseMapperProvider.get(), lessonMapperProvider.get(),
                quizResultMapperProvider.get(),
                courseCategoryMapperProvider.get(),
                certificateMapperProvider.get(), networkProvider.get());
    }

    /**
     * provider through provider7 map by position to the fields; since each Mapper provider has its
     * own type arguments, passing two of them in swapped order fails to compile.
     */
    public CourseRepositoryFactory(l.a.a<SchedulerProvider> provider,
            l.a.a<Mapper<CourseModel, Course>> provider2,
            l.a.a<Mapper<LessonModel, Lesson>> provider3,
            l.a.a<Mapper<QuizResultModel, QuizResult>> provider4,
            l.a.a<Mapper<CourseCategoryModel, CourseCategory>> provider5,
            l.a.a<Mapper<CertificateResponseModel, CertificateResponse>> provider6,
            l.a.a<AuthNetwork> provider7) {
        this.databaseProvider = provider;
        this.courseMapperProvider = provider2;
        this.lessonMapperProvider = provider3;
        this.quizResultMapperProvider = provider4;
        this.courseCategoryMapperProvider = provider5;
        this.certificateMapperProvider = provider6;
        this.networkProvider = provider7;
    }
}
