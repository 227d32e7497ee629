/*
 * Serializable Lombok value for one quiz answer choice: its id and text.
 */
package ru.dorvelin.domain.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public class QuizAnswer implements Serializable {
    private Long id;
    private String text;
}
