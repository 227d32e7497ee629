/*
 * Mutable Lombok data class with a builder and an all-fields constructor; nestedMessages holds
 * child messages of the same type, so messages form a tree.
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
public class Message implements Serializable {
  private long id;
  private Long parentId;
  private long timestamp;
  private String text;

  private User author;
  private boolean isDeleted;
  private boolean isNew;
  private boolean hidden;
  private boolean isAdminMessage;
  private List<RemoteImage> images;
  private List<Message> nestedMessages;
}
