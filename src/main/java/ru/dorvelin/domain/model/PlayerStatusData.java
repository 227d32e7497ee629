package ru.dorvelin.domain.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * One player status event: the status, the podcast id it is about and its payload (a Podcast, a
 * Seek, a PodcastError or a Throwable). Twin of PlayerCommandData.
 */
@Data
@Builder
@AllArgsConstructor
public class PlayerStatusData {
  public PlayerStatus status;
  public long id;
  public Serializable data;

  @Data
  @Builder
  @AllArgsConstructor
  public static class Seek implements Serializable {
    public int position;
    public int duration;
  }
}
