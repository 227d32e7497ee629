/*
 * Command kinds that PlayerCommandData carries in its status field.
 */
package ru.dorvelin.domain.model;

public enum PlayerCommand {
  PLAY,
  STOP,
  NEW_TRACK,
  SEEK
}
