/*
 * Input for a new message: forum id, parent message id (boxed, so it may be null), text and the
 * Android Uris of files to attach.
 */
package ru.dorvelin.domain.model;

import android.net.Uri;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class NewMessageParams {
    private Long forumId;
    private Long parentMessageId;
    private String text;
    private List<Uri> attachUris;
}
