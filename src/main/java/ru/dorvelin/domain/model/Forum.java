/*
 * Serializable forum record tied to a course, with its status, unread count, admin flag and view
 * count.
 */
package ru.dorvelin.domain.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class Forum implements Serializable {

  private Long id;
  private String name;
  private CourseStatus status;
  private Long courseId;
  private Integer unread;
  private Boolean isAdmin;
  /**
   * Primitive, so it is 0 rather than null when unset.
   */
  private long views;
}
