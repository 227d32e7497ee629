/*
 * Wraps a PlayerCommand with an untyped Serializable payload; the nested Seek and Track classes
 * implement Serializable so either can be stored in data, and readers must cast it back.
 */
package ru.dorvelin.domain.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class PlayerCommandData {
  public PlayerCommand status;
  public Serializable data;

  @Data
  @Builder
  @AllArgsConstructor
  public static class Seek implements Serializable{
    public float position;
  }

  @Data
  @Builder
  @AllArgsConstructor
  public static class Track implements Serializable{
    public Podcast podcast;
  }
}
