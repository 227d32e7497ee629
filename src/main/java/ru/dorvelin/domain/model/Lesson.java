/*
 * Serializable lesson record holding its course link, name and description, a main video plus
 * further videos, progress status and quiz questions.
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
public class Lesson implements Serializable {

  private Long id;
  private Long courseId;
  private String name;
  private String description;
  private RemoteVideo mainVideo;
  private List<RemoteVideo> videos;
  private LessonStatus status;
  private String courseName;
  private List<QuizQuestion> questions;
}
