package ru.dorvelin.data.network.model;

import c.p.d.b0.b;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class QuizAnswerModel {

	@b("id")
	private String id;

	@b("question")
	private String questionId;

	/**
	 * Field names differ from annotation values: question for questionId, name for text.
	 */
	@b("name")
	private String text;
}
