/*
 * Quiz submission for one lesson, built through Lombok.
 */
package ru.dorvelin.domain.model;

import java.util.Hashtable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class QuizSubmitData {
    private Long lessonId;
    /**
     * Hashtable throws on null keys or values.
     */
    private Hashtable<Long,Long> answers;
}
