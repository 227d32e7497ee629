/*
 * Maps a course JSON object for Gson: each @SerializedName ties a field to a JSON key that often
 * differs from the Java name, such as cost to price, channel to forumModel or endSubscription to
 * endTimestamp. Lombok @Data adds getters, setters, equals, hashCode and toString, and the
 * @Builder constructor yields a builder that assigns every field as given.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
public class CourseModel {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String iconUrl;
    @SerializedName("image")
    private String imageUrl;
    @SerializedName("description")
    private String description;
    /**
     * Price arrives under the cost key and is kept as a String, with no numeric parsing here.
     */
    @SerializedName("cost")
    private String price;

    @SerializedName("status")
    private String status;
    @SerializedName("skuId")
    private String skuId;
    @SerializedName("usersToCourseStatuses")
    private List<UserToCourseStatusModel> userToCourseStatuses;
    @SerializedName("type")
    private String type;
    @SerializedName("endSubscription")
    private String endTimestamp;
    @SerializedName("channel")
    private ForumModel forumModel;
    /**
     * 10 - активный, запущенный
     * 9 - закончен
     */
    @SerializedName("courseStatus")
    private Integer courseStatus;

    @SerializedName("category")
    private CourseCategoryModel category;

    /**
     * A primitive long, so unlike the Integer fields it is never null; a builder call that skips
     * views leaves 0.
     */
    @SerializedName("views")
    private long views;

    @SerializedName("can_download_cert")
    private Integer canDownloadCertificate;

    @Builder
    public CourseModel(String id, String name, String iconUrl, String imageUrl, String description, String price,
                       String status, String skuId, List<UserToCourseStatusModel> userToCourseStatuses, String type,
                       String endTimestamp, ForumModel forumModel, Integer courseStatus, CourseCategoryModel category, long views, Integer canDownloadCertificate) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        this.description = description;
        this.price = price;
        this.status = status;
        this.skuId = skuId;
        this.userToCourseStatuses = userToCourseStatuses;
        this.type = type;
        this.endTimestamp = endTimestamp;
        this.forumModel = forumModel;
        this.courseStatus = courseStatus;
        this.category = category;
        this.views = views;
        this.canDownloadCertificate = canDownloadCertificate;
    }
}
