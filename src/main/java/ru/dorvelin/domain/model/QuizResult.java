/*
 * Quiz outcome: a pass flag plus the right and total answer counts.
 */
package ru.dorvelin.domain.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public class QuizResult {
    private boolean passed;
    private int rightAnswers;
    private int allAnswers;
}
