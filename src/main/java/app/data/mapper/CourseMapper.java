/*
 * Converts network course models into domain Course objects and parses string ids, prices, types
 * and timestamps into numbers. Unlike the other list mappers, mapAll pairs the models with
 * CourseFilter.INSTANCE before the step that runs map on them. map derives a status from per-user
 * data and flattens optional forum and category sub-objects into plain fields. It returns null
 * when a parse inside its builder fails.
 */
package app.data.mapper;

import android.text.TextUtils;

import c.f.a.f.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import ru.dorvelin.data.network.model.CourseModel;
import ru.dorvelin.data.network.model.UserToCourseStatusModel;
import ru.dorvelin.domain.model.Course;
import ru.dorvelin.domain.model.CourseStatus;

import app.common.Mapper;

public class CourseMapper implements Mapper<CourseModel, Course> {

    @Override
    public List<Course> mapAll(List<CourseModel> models) {
        if (models == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a iterator = new c.f.a.e.a<>(models);
        // CourseFilter.INSTANCE is paired with the raw iterator ahead of the map step, so it works
        // on CourseModel items rather than on mapped courses. This ordering is the only difference
        // from the other mappers' mapAll.
        CourseFilter filter = CourseFilter.INSTANCE;
        b filtered = new b<>(iterator, filter);
        c.f.a.c.b function = (c.f.a.c.b<CourseModel, Course>) this::map;
        c_2 mapped = new c_2<>(filtered, function);
        c.f.a.c.c_2 predicate = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new b(mapped, predicate)).M();
    }

    @Override
    public Course map(CourseModel model) {
        if (model == null) {
            return null;
        }
        String status = model.getStatus();
        List<UserToCourseStatusModel> userToCourseStatuses = model.getUserToCourseStatuses();
        // the first per-user status overrides the course status
        if (userToCourseStatuses != null && userToCourseStatuses.size() > 0) {
            status = userToCourseStatuses.get(0).getStatus().getStatus();
        }
        // Zero means no end time when the string is null or empty. A non-empty string is parsed as
        // a long, so "1500" gives 1500.
        long endTimestamp = 0;
        if (!TextUtils.isEmpty(model.getEndTimestamp())) {
            endTimestamp = Long.parseLong(model.getEndTimestamp());
        }
        // forumId stays null and isForumAdmin stays false when the course has no forum model. The
        // category fields below follow the same pattern.
        Long forumId = null;
        boolean isForumAdmin = false;
        if (model.getForumModel() != null) {
            forumId = model.getForumModel().getId();
            isForumAdmin = model.getForumModel().isAdmin();
        }

        String categoryName = null;
        Long categoryId = null;
        if (model.getCategory() != null) {
            categoryName = model.getCategory().getName();
            categoryId = model.getCategory().getId();
        }
        // Long.parseLong on the id and Integer.parseInt on price and type throw for null or
        // non-numeric strings, such as a price of "free". The catch turns that into a null course
        // instead of an error.
        try {
            // canDownloadCertificate is true only when the raw value equals 1, while
            // certificateExists only checks that a value is present. So 1 gives true and true, 0
            // gives false and true, and null gives false and false.
            return Course.builder()
                    .id(Long.parseLong(model.getId()))
                    .name(model.getName())
                    .iconUrl(model.getIconUrl())
                    .imageUrl(model.getImageUrl())
                    .description(model.getDescription())
                    .price(Integer.parseInt(model.getPrice()))
                    .status(CourseStatus.getValueFromString(status))
                    .skuId(model.getSkuId())
                    .type(Integer.parseInt(model.getType()))
                    .endTimestamp(endTimestamp)
                    .forumId(forumId)
                    .isForumAdmin(isForumAdmin)
                    .categoryId(categoryId)
                    .views(model.getViews())
                    .categoryName(categoryName)
                    .canDownloadCertificate(Integer.valueOf(1).equals(model.getCanDownloadCertificate()))
                    .certificateExists(model.getCanDownloadCertificate() != null)
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

}
