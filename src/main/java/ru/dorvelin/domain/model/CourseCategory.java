/*
 * Serializable category grouping a list of courses, with Lombok accessors and a builder.
 */
package ru.dorvelin.domain.model;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class CourseCategory implements Serializable {
    private long id;

    private String name;

    private String image;

    private List<Course> courses;

    /**
     * As a primitive, this is false unless set, and Lombok names its getter isAllPodcasts.
     */
    private boolean isAllPodcasts;
}
