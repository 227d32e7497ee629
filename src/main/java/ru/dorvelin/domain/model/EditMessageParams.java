/*
 * Immutable holder for editing a message: the message id, the replacement text and the images to
 * attach.
 */
package ru.dorvelin.domain.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public final class EditMessageParams {

  private final Long messageId;
  private final String newText;
  private final List<RemoteImage> attachImages;
}
