package ru.dorvelin.data.network.model;

import c.p.d.b0.b;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class QuizAnswersModel {

	/**
	 * Holds QuizSubmitAnswerModel items, not QuizAnswerModel; the list may be null.
	 */
	@b("answers")
	private List<QuizSubmitAnswerModel> answers;
}
