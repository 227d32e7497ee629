/*
 * Serializable course record; Lombok supplies getters, setters, equals, hashCode, a builder and an
 * all-args constructor.
 */
package ru.dorvelin.domain.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Курс
 */
@Data
@Builder
@AllArgsConstructor
public class Course implements Serializable {

    /**
     * All fields are boxed, so any field the builder leaves unset stays null.
     */
    private Long id;
    private String name;
    private String iconUrl;
    private String imageUrl;
    private String description;

    private Integer price;
    private String skuId;
    private CourseStatus status;
    private Integer type;
    private Long endTimestamp;

    private Long forumId;

    private Boolean isForumAdmin;

    private String categoryName;

    private Long categoryId;

    private Long views;

    /**
     * Separate flags: permission to download a certificate versus whether one already exists.
     */
    private Boolean canDownloadCertificate;

    private Boolean certificateExists;
}
