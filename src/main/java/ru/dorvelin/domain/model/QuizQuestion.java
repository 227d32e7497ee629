/*
 * Serializable quiz question holding its id, text and list of QuizAnswer choices, with
 * Lombok-generated accessors and builder.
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
public class QuizQuestion implements Serializable {
    private Long id;
    private String text;
    private List<QuizAnswer> answers;
}
