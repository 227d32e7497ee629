/*
 * Wraps a list of QuizSubmitAnswerModel entries under the single JSON key answers.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class QuizAnswersModel {

	@SerializedName("answers")
	private List<QuizSubmitAnswerModel> answers;
}
