/*
 * Turns status strings into a two-state lesson progress value.
 */
package ru.dorvelin.domain.model;

public enum LessonStatus {

  NEW, COMPLETED;

  public static LessonStatus getValueFromString(final String string) {
    // Only "passed" or "viewed" give COMPLETED; null or any other string gives NEW.
    return string != null && (string.equals("passed") || string.equals("viewed")) ? LessonStatus.COMPLETED : LessonStatus.NEW;
  }
}
