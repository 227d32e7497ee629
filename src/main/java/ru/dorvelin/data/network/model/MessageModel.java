/*
 * Gson-mapped forum message that holds its replies as a nested list of the same type, forming a
 * tree, along with author and images.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor
@Data
@Builder
public class MessageModel {

    @SerializedName("id")
    private long id;

    @SerializedName("parent_id")
    private Long parentId;

    /**
     * JSON "createdAt" lands here; a primitive long is 0 when the key is absent.
     */
    @SerializedName("createdAt")
    private long timestamp;

    /**
     * The message body comes from the "mappedMessage" key.
     */
    @SerializedName("mappedMessage")
    private String text;

    @SerializedName("author")
    private UserModel author;

    @SerializedName("comments")
    private List<MessageModel> nestedMessages;

    /**
     * These flags stay as raw strings with no conversion to boolean.
     */
    @SerializedName("is_deleted")
    private String isDeleted;

    @SerializedName("hidden")
    private String hidden;

    @SerializedName("new")
    private boolean isNew;

    @SerializedName("admin")
    private String isAdminMessage;

    @SerializedName("images")
    private List<RemoteImageModel> images;
}
